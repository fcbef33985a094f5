package com.lanvaria.app.NetWork.request;

import java.util.ArrayList;

/**
 * Team sports list: {"res":[...]}. Only the entry fields the list row and the detail screen read
 * are mapped; other JSON keys are ignored by the parser.
 */
public class YunDongData {

    /**
     * Null when the body has no "res" array, so getRes returns null and must be checked before
     * use.
     */
    private ArrayList<ResBean> res;

    public ArrayList<ResBean> getRes() {
        return res;
    }

    /**
     * Field names match the JSON keys exactly, all lower case. A renamed field is left null, or 0
     * for realnum.
     */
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
        /**
         * sporttime is the text shown in the list row. Begin and end are separate fields, sent
         * with their leading space.
         */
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
    }
}
