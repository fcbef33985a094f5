package com.lanvaria.app.NetWork.request;

import java.util.ArrayList;

/**
 * Team sports list. code and size arrive as JSON strings ("200", "1"), so they stay Strings. Only
 * the entry fields the list row and the detail screen read are mapped.
 */
public class YunDongData {

    private String code;
    private String msg;
    private ArrayList<ResBean> res;
    private String size;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ResBean> getRes() {
        return res;
    }

    public String getSize() {
        return size;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRes(ArrayList<ResBean> res) {
        this.res = res;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public static class ResBean {

        private String address;
        private String descs;
        private String distance;
        private String nickname;
        /**
         * The number of people signed up. An int, so it reads 0 when unset.
         */
        private int realnum;
        private String reportstatus;
        private String sportname;
        private String sporttime;
        /**
         * Begin and end keep the leading space the server sends, e.g. " 2019-12-01 12:00:00".
         */
        private String sporttimebegin;
        private String sporttimeend;
        private String title;

        public String getAddress() {
            return address;
        }

        public String getDescs() {
            return descs;
        }

        public String getDistance() {
            return distance;
        }

        public String getNickname() {
            return nickname;
        }

        public int getRealnum() {
            return realnum;
        }

        public String getReportstatus() {
            return reportstatus;
        }

        public String getSportname() {
            return sportname;
        }

        public String getSporttime() {
            return sporttime;
        }

        public String getSporttimebegin() {
            return sporttimebegin;
        }

        public String getSporttimeend() {
            return sporttimeend;
        }

        public String getTitle() {
            return title;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDescs(String descs) {
            this.descs = descs;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRealnum(int realnum) {
            this.realnum = realnum;
        }

        public void setReportstatus(String reportstatus) {
            this.reportstatus = reportstatus;
        }

        public void setSportname(String sportname) {
            this.sportname = sportname;
        }

        public void setSporttime(String sporttime) {
            this.sporttime = sporttime;
        }

        public void setSporttimebegin(String sporttimebegin) {
            this.sporttimebegin = sporttimebegin;
        }

        public void setSporttimeend(String sporttimeend) {
            this.sporttimeend = sporttimeend;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
