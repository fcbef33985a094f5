/*
 * Models data in three nested layers. The outer object holds code, msg, requestId, charge and a
 * ResultDTO. ResultDTO holds its own msg and status plus a Data, and Data holds keyword, num and
 * an ArrayList of ListDTO items. The outer code is a String while the inner status is an int, and
 * the two msg fields are separate, so a success check must read the level it means. Nothing is
 * computed or validated, and unset fields read null, 0 or false.
 */
package com.lanvaria.app.NetWork.respond;

import java.util.ArrayList;

public class ZiXunTopData {

    /**
     * Held as text, so it compares with equals. It is unrelated to the int status inside
     * ResultDTO.
     */
    private String code;
    private String msg;
    private ResultDTO result;
    private String requestId;
    /**
     * Defaults to false when never set.
     */
    private boolean charge;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResultDTO getResult() {
        return result;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isCharge() {
        return charge;
    }

    public void setCharge(boolean charge) {
        this.charge = charge;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created without an outer ZiXunTopData instance. It carries
     * its own msg and status, separate from the outer code and msg.
     */
    public static class ResultDTO {

        private String msg;
        private Data result;
        /**
         * An int that reads 0 when unset. Nothing here relates it to the outer code String.
         */
        private int status;

        public String getMsg() {
            return msg;
        }

        public Data getResult() {
            return result;
        }

        public int getStatus() {
            return status;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setResult(Data result) {
            this.result = result;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * This nested class is named Data and is reached as ResultDTO.Data. Its result field is a
         * single object, not a list.
         */
        public static class Data {

            private String keyword;
            /**
             * Declared as ArrayList, not List, so setList accepts only an ArrayList. A list from
             * List.of or Collections.emptyList cannot be passed in without copying it first.
             */
            private ArrayList<ListDTO> list;
            /**
             * Stored separately from list. It is not derived from list.size(), so the two can
             * differ, and it reads 0 when unset.
             */
            private int num;

            public String getKeyword() {
                return keyword;
            }

            /**
             * Returns the stored ArrayList itself, so items added or removed through it change
             * this object.
             */
            public ArrayList<ListDTO> getList() {
                return list;
            }

            public int getNum() {
                return num;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public void setList(ArrayList<ListDTO> list) {
                this.list = list;
            }

            public void setNum(int num) {
                this.num = num;
            }

            /**
             * One item of the list. Each of its ten fields is independent, and nothing is derived
             * or checked.
             */
            public static class ListDTO {

                /**
                 * addtime is an int, while time is a separate String. Neither is computed from the
                 * other.
                 */
                private int addtime;
                private String category;
                private String content;
                private String gallery;
                private String pic;
                private String src;
                private String time;
                private String title;
                /**
                 * url and weburl are two distinct fields, and setting one leaves the other
                 * unchanged.
                 */
                private String url;
                private String weburl;

                public int getAddtime() {
                    return addtime;
                }

                public String getCategory() {
                    return category;
                }

                public String getContent() {
                    return content;
                }

                public String getGallery() {
                    return gallery;
                }

                public String getPic() {
                    return pic;
                }

                public String getSrc() {
                    return src;
                }

                public String getTime() {
                    return time;
                }

                public String getTitle() {
                    return title;
                }

                public String getUrl() {
                    return url;
                }

                public String getWeburl() {
                    return weburl;
                }

                public void setAddtime(int addtime) {
                    this.addtime = addtime;
                }

                public void setCategory(String category) {
                    this.category = category;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setGallery(String gallery) {
                    this.gallery = gallery;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public void setSrc(String src) {
                    this.src = src;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setWeburl(String weburl) {
                    this.weburl = weburl;
                }
            }
        }
    }
}
