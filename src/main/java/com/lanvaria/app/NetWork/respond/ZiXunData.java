/*
 * Holds one outer wrapper with Data, Message and Status, where Data is a single DataBean record
 * rather than a list. The outer fields use capitalised names with matching accessors, while
 * DataBean uses lower snake_case names. No logic runs beyond storing and returning values. Fields
 * never set keep Java defaults, so Status reads 0, every int and boolean in DataBean reads 0 or
 * false, and references read null.
 */
package com.lanvaria.app.NetWork.respond;

public class ZiXunData {

    /**
     * A single nested object that stays null until setData runs. Callers must check it before
     * reading any DataBean field.
     */
    private DataBean Data;
    private String Message;
    /**
     * A plain int that defaults to 0. An object whose Status was never set cannot be told apart
     * from one set to 0.
     */
    private int Status;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * Static nested holder with only the implicit constructor. Every field starts at its default
     * until its setter is called, and no setter touches more than its own field.
     */
    public static class DataBean {

        /**
         * The numeric ids are ints here, not Strings as in ZiXun2Data, so they compare with == and
         * overflow past 2147483647 if set from larger values.
         */
        private int id;
        private int type_id;
        private String news_title;
        private int news_type;
        private String short_content;
        private String news_content;
        private String author;
        private String news_sources;
        private int user_id;
        /**
         * The counters are plain ints. No setter rejects negatives or keeps them consistent with
         * one another.
         */
        private int zan_count;
        private int love_count;
        private int view_count;
        private int comment_count;
        /**
         * The boolean accessors are named isIs_hot, isIs_recommend, isIs_deleted and isIs_enabled,
         * following the is-prefix pattern on top of field names that already start with is_.
         */
        private boolean is_hot;
        private boolean is_recommend;
        /**
         * create_time and create_time_str are independent fields. Neither is computed from the
         * other, so they can disagree.
         */
        private String create_time;
        private boolean is_deleted;
        private boolean is_enabled;
        private String news_tag;
        private int collect_channel;
        private String collect_from;
        private String collect_no;
        private int collect_id;
        /**
         * Typed as Object, so callers must check the runtime type with instanceof before casting.
         * A wrong cast throws ClassCastException.
         */
        private Object video_url;
        /**
         * news_img1 is a String, but news_img2 to news_img5 are Object, so only the first image
         * value can be read as text without a cast.
         */
        private String news_img1;
        private Object news_img2;
        private Object news_img3;
        private Object news_img4;
        private Object news_img5;
        private String create_time_str;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public String getNews_title() {
            return news_title;
        }

        public void setNews_title(String news_title) {
            this.news_title = news_title;
        }

        public int getNews_type() {
            return news_type;
        }

        public void setNews_type(int news_type) {
            this.news_type = news_type;
        }

        public String getShort_content() {
            return short_content;
        }

        public void setShort_content(String short_content) {
            this.short_content = short_content;
        }

        public String getNews_content() {
            return news_content;
        }

        public void setNews_content(String news_content) {
            this.news_content = news_content;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getNews_sources() {
            return news_sources;
        }

        public void setNews_sources(String news_sources) {
            this.news_sources = news_sources;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getZan_count() {
            return zan_count;
        }

        public void setZan_count(int zan_count) {
            this.zan_count = zan_count;
        }

        public int getLove_count() {
            return love_count;
        }

        public void setLove_count(int love_count) {
            this.love_count = love_count;
        }

        public int getView_count() {
            return view_count;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        /**
         * Returns false until setIs_hot(true) runs. An unset flag and an explicit false look the
         * same.
         */
        public boolean isIs_hot() {
            return is_hot;
        }

        public void setIs_hot(boolean is_hot) {
            this.is_hot = is_hot;
        }

        public boolean isIs_recommend() {
            return is_recommend;
        }

        public void setIs_recommend(boolean is_recommend) {
            this.is_recommend = is_recommend;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public boolean isIs_deleted() {
            return is_deleted;
        }

        public void setIs_deleted(boolean is_deleted) {
            this.is_deleted = is_deleted;
        }

        public boolean isIs_enabled() {
            return is_enabled;
        }

        public void setIs_enabled(boolean is_enabled) {
            this.is_enabled = is_enabled;
        }

        public String getNews_tag() {
            return news_tag;
        }

        public void setNews_tag(String news_tag) {
            this.news_tag = news_tag;
        }

        public int getCollect_channel() {
            return collect_channel;
        }

        public void setCollect_channel(int collect_channel) {
            this.collect_channel = collect_channel;
        }

        public String getCollect_from() {
            return collect_from;
        }

        public void setCollect_from(String collect_from) {
            this.collect_from = collect_from;
        }

        public String getCollect_no() {
            return collect_no;
        }

        public void setCollect_no(String collect_no) {
            this.collect_no = collect_no;
        }

        public int getCollect_id() {
            return collect_id;
        }

        public void setCollect_id(int collect_id) {
            this.collect_id = collect_id;
        }

        /**
         * Returns whatever object was stored, including null. The static type gives callers no
         * guarantee about what it holds.
         */
        public Object getVideo_url() {
            return video_url;
        }

        public void setVideo_url(Object video_url) {
            this.video_url = video_url;
        }

        public String getNews_img1() {
            return news_img1;
        }

        public void setNews_img1(String news_img1) {
            this.news_img1 = news_img1;
        }

        public Object getNews_img2() {
            return news_img2;
        }

        public void setNews_img2(Object news_img2) {
            this.news_img2 = news_img2;
        }

        public Object getNews_img3() {
            return news_img3;
        }

        public void setNews_img3(Object news_img3) {
            this.news_img3 = news_img3;
        }

        public Object getNews_img4() {
            return news_img4;
        }

        public void setNews_img4(Object news_img4) {
            this.news_img4 = news_img4;
        }

        public Object getNews_img5() {
            return news_img5;
        }

        public void setNews_img5(Object news_img5) {
            this.news_img5 = news_img5;
        }

        public String getCreate_time_str() {
            return create_time_str;
        }

        public void setCreate_time_str(String create_time_str) {
            this.create_time_str = create_time_str;
        }
    }
}
