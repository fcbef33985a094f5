/*
 * Holds one nested tree of plain mutable objects. The outer object carries scalar values plus a
 * single CategoryBean, a list of CategoryListBeanX entries that each own a nested list of
 * CategoryListBean, a ConfBean, a list of ResultBean records and a SeoBean. None of the classes
 * declares a constructor, validates input or computes anything: every getter returns its field as
 * stored and every setter overwrites it. Fields that are never set stay at Java defaults, which is
 * null for Strings, lists and nested beans and 0 for the int fields. Lists are stored and returned
 * by reference, so editing a returned list edits the list held here.
 */
package com.lanvaria.app.NetWork.respond;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so an instance starts empty and is filled solely
 * through its setters. No setter reads another field, so the setters can be called in any order.
 */
public class ZiXun2Data {

    /**
     * Kept as a String, like the id fields of the category types, so matching cate_id against a
     * category id needs equals, not ==.
     */
    private String cate_id;
    /**
     * A single object, not a list, and null until setCategory runs, so callers must check it
     * before reading any of its fields.
     */
    private CategoryBean category;
    /**
     * This is the top level of a two-level category tree. Each CategoryListBeanX can hold its own
     * category_list of CategoryListBean, and that inner type has no list field, so the nesting
     * ends there.
     */
    private List<CategoryListBeanX> category_list;
    private ConfBean conf;
    /**
     * Each category type has its own first_navkey field. That field is separate from this one, and
     * setting one never changes the other.
     */
    private String first_navkey;
    private String httphost;
    private String keyword;
    /**
     * p is text, while size and tradeid are ints. Any arithmetic on p needs parsing first, and a
     * non-numeric value would make Integer.parseInt throw NumberFormatException.
     */
    private String p;
    /**
     * Stays null, not empty, until setResult runs, so code that iterates it must handle null.
     */
    private List<ResultBean> result;
    private SeoBean seo;
    /**
     * A plain stored int with no link to result. It is not derived from result.size(), so the two
     * can disagree, and it reads 0 when unset.
     */
    private int size;
    /**
     * This is distinct from the template fields inside the category types, and nothing here keeps
     * them in step.
     */
    private String template;
    /**
     * An int that defaults to 0. An unset value therefore looks the same as an explicit 0.
     */
    private int tradeid;

    public String getCate_id() {
        return cate_id;
    }

    public CategoryBean getCategory() {
        return category;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing entries through it changes
     * this object.
     */
    public List<CategoryListBeanX> getCategory_list() {
        return category_list;
    }

    public ConfBean getConf() {
        return conf;
    }

    public String getFirst_navkey() {
        return first_navkey;
    }

    public String getHttphost() {
        return httphost;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getP() {
        return p;
    }

    /**
     * Same reference as the stored field. A caller that clears this list also empties the data
     * seen by every other holder of this object.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public SeoBean getSeo() {
        return seo;
    }

    public int getSize() {
        return size;
    }

    public String getTemplate() {
        return template;
    }

    public int getTradeid() {
        return tradeid;
    }

    /**
     * Setters assign without any check. Passing null simply clears the field, and nothing else is
     * told about the change.
     */
    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setCategory(CategoryBean category) {
        this.category = category;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * through getCategory_list.
     */
    public void setCategory_list(List<CategoryListBeanX> category_list) {
        this.category_list = category_list;
    }

    public void setConf(ConfBean conf) {
        this.conf = conf;
    }

    public void setFirst_navkey(String first_navkey) {
        this.first_navkey = first_navkey;
    }

    public void setHttphost(String httphost) {
        this.httphost = httphost;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setP(String p) {
        this.p = p;
    }

    /**
     * Keeps the given list as is. Passing an empty list and passing null leave different states
     * that callers may need to tell apart.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setSeo(SeoBean seo) {
        this.seo = seo;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setTradeid(int tradeid) {
        this.tradeid = tradeid;
    }

    /**
     * Describes one category with fourteen String fields. The same fourteen names and types recur
     * in CategoryListBeanX and CategoryListBean, but the three are unrelated classes, so one
     * cannot be passed where another is expected, and copying between them takes field-by-field
     * setter calls.
     */
    public static class CategoryBean {

        private String catename;
        private String description;
        private String dirname;
        private String first_navkey;
        private String hiddennav;
        /**
         * The id is held as text. Any lookup by id compares Strings, so "7" and "07" count as
         * different ids.
         */
        private String id;
        /**
         * Flag-like values such as ishidden and hiddennav are Strings, not booleans. Testing them
         * means comparing text, and an unset value is null rather than false.
         */
        private String ishidden;
        private String keywords;
        private String link_cate;
        private String link_cateid;
        /**
         * Stored as text, so sorting categories by this String puts "10" before "9". To get
         * numeric order, parse the value first, and expect NumberFormatException on non-digits.
         */
        private String listorder;
        private String mate_title;
        /**
         * Also text. Linking an entry to its parent by comparing parentid with another entry's id
         * must use String equality, and a null parentid makes parentid.equals throw
         * NullPointerException.
         */
        private String parentid;
        private String template;

        public String getCatename() {
            return catename;
        }

        public String getDescription() {
            return description;
        }

        public String getDirname() {
            return dirname;
        }

        public String getFirst_navkey() {
            return first_navkey;
        }

        public String getHiddennav() {
            return hiddennav;
        }

        public String getId() {
            return id;
        }

        public String getIshidden() {
            return ishidden;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getLink_cate() {
            return link_cate;
        }

        public String getLink_cateid() {
            return link_cateid;
        }

        public String getListorder() {
            return listorder;
        }

        public String getMate_title() {
            return mate_title;
        }

        public String getParentid() {
            return parentid;
        }

        public String getTemplate() {
            return template;
        }

        public void setCatename(String catename) {
            this.catename = catename;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDirname(String dirname) {
            this.dirname = dirname;
        }

        public void setFirst_navkey(String first_navkey) {
            this.first_navkey = first_navkey;
        }

        public void setHiddennav(String hiddennav) {
            this.hiddennav = hiddennav;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIshidden(String ishidden) {
            this.ishidden = ishidden;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setLink_cate(String link_cate) {
            this.link_cate = link_cate;
        }

        public void setLink_cateid(String link_cateid) {
            this.link_cateid = link_cateid;
        }

        public void setListorder(String listorder) {
            this.listorder = listorder;
        }

        public void setMate_title(String mate_title) {
            this.mate_title = mate_title;
        }

        public void setParentid(String parentid) {
            this.parentid = parentid;
        }

        public void setTemplate(String template) {
            this.template = template;
        }
    }

    /**
     * Has the same fourteen String fields as CategoryBean, plus category_list, which gives each
     * entry its own list of child categories.
     */
    public static class CategoryListBeanX {

        private String catename;
        private String description;
        private String dirname;
        private String first_navkey;
        private String hiddennav;
        private String id;
        private String ishidden;
        private String keywords;
        private String link_cate;
        private String link_cateid;
        private String listorder;
        private String mate_title;
        private String parentid;
        private String template;
        /**
         * Null when no child list was set, which is not the same as an empty list. A loop over
         * children must check for null before iterating.
         */
        private List<CategoryListBean> category_list;

        /**
         * Returns the stored child list, not a copy, so changes made through it alter this entry's
         * children directly.
         */
        public List<CategoryListBean> getCategory_list() {
            return category_list;
        }

        public String getCatename() {
            return catename;
        }

        public String getDescription() {
            return description;
        }

        public String getDirname() {
            return dirname;
        }

        public String getFirst_navkey() {
            return first_navkey;
        }

        public String getHiddennav() {
            return hiddennav;
        }

        public String getId() {
            return id;
        }

        public String getIshidden() {
            return ishidden;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getLink_cate() {
            return link_cate;
        }

        public String getLink_cateid() {
            return link_cateid;
        }

        public String getListorder() {
            return listorder;
        }

        public String getMate_title() {
            return mate_title;
        }

        public String getParentid() {
            return parentid;
        }

        public String getTemplate() {
            return template;
        }

        /**
         * Replaces the whole child list by reference. The previous list is no longer reachable
         * from this entry.
         */
        public void setCategory_list(List<CategoryListBean> category_list) {
            this.category_list = category_list;
        }

        public void setCatename(String catename) {
            this.catename = catename;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDirname(String dirname) {
            this.dirname = dirname;
        }

        public void setFirst_navkey(String first_navkey) {
            this.first_navkey = first_navkey;
        }

        public void setHiddennav(String hiddennav) {
            this.hiddennav = hiddennav;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIshidden(String ishidden) {
            this.ishidden = ishidden;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setLink_cate(String link_cate) {
            this.link_cate = link_cate;
        }

        public void setLink_cateid(String link_cateid) {
            this.link_cateid = link_cateid;
        }

        public void setListorder(String listorder) {
            this.listorder = listorder;
        }

        public void setMate_title(String mate_title) {
            this.mate_title = mate_title;
        }

        public void setParentid(String parentid) {
            this.parentid = parentid;
        }

        public void setTemplate(String template) {
            this.template = template;
        }

        /**
         * The innermost level. It has no list field, so categories nest at most two levels below
         * the top-level category_list. Being static, it can be built without an enclosing
         * CategoryListBeanX instance.
         */
        public static class CategoryListBean {

            private String catename;
            private String description;
            private String dirname;
            private String first_navkey;
            private String hiddennav;
            private String id;
            private String ishidden;
            private String keywords;
            private String link_cate;
            private String link_cateid;
            private String listorder;
            private String mate_title;
            private String parentid;
            /**
             * Like the outer template fields, this is stored independently, and nothing here
             * copies a value between levels.
             */
            private String template;

            public String getCatename() {
                return catename;
            }

            public String getDescription() {
                return description;
            }

            public String getDirname() {
                return dirname;
            }

            public String getFirst_navkey() {
                return first_navkey;
            }

            public String getHiddennav() {
                return hiddennav;
            }

            public String getId() {
                return id;
            }

            public String getIshidden() {
                return ishidden;
            }

            public String getKeywords() {
                return keywords;
            }

            public String getLink_cate() {
                return link_cate;
            }

            public String getLink_cateid() {
                return link_cateid;
            }

            public String getListorder() {
                return listorder;
            }

            public String getMate_title() {
                return mate_title;
            }

            public String getParentid() {
                return parentid;
            }

            public String getTemplate() {
                return template;
            }

            public void setCatename(String catename) {
                this.catename = catename;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDirname(String dirname) {
                this.dirname = dirname;
            }

            public void setFirst_navkey(String first_navkey) {
                this.first_navkey = first_navkey;
            }

            public void setHiddennav(String hiddennav) {
                this.hiddennav = hiddennav;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIshidden(String ishidden) {
                this.ishidden = ishidden;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public void setLink_cate(String link_cate) {
                this.link_cate = link_cate;
            }

            public void setLink_cateid(String link_cateid) {
                this.link_cateid = link_cateid;
            }

            public void setListorder(String listorder) {
                this.listorder = listorder;
            }

            public void setMate_title(String mate_title) {
                this.mate_title = mate_title;
            }

            public void setParentid(String parentid) {
                this.parentid = parentid;
            }

            public void setTemplate(String template) {
                this.template = template;
            }
        }
    }

    /**
     * Groups four settings. Unlike the category types, it mixes an int and a list of Strings with
     * the String fields.
     */
    public static class ConfBean {

        private String domain;
        private String path;
        /**
         * An int that reads 0 when unset. Nothing in this class checks any value against it.
         */
        private int max_size;
        /**
         * Null when unset. The getter hands back the stored list itself, so edits through it
         * persist.
         */
        private List<String> format;

        public String getDomain() {
            return domain;
        }

        public String getPath() {
            return path;
        }

        public int getMax_size() {
            return max_size;
        }

        public List<String> getFormat() {
            return format;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setMax_size(int max_size) {
            this.max_size = max_size;
        }

        public void setFormat(List<String> format) {
            this.format = format;
        }
    }

    /**
     * One element of the outer result list, with thirty-two fields: thirty-one Strings and the
     * wildcard list subsidiary. Values that look like times, counts or flags are all stored as
     * text.
     */
    public static class ResultBean {

        private String adminid;
        private String attaid;
        private String author;
        /**
         * category, category_link and category_name are three independent Strings. Nothing here
         * ties them to the CategoryBean or CategoryListBeanX objects in the outer class.
         */
        private String category;
        private String category_link;
        private String category_name;
        /**
         * create_time and createtime are separate fields with separate accessors. Setting one
         * leaves the other unchanged, so callers must pick the one they mean.
         */
        private String create_time;
        private String createtime;
        private String description;
        private String edit_name;
        private String edit_time;
        private String examine_time;
        private String gather_id;
        private String groupid;
        /**
         * Text like the category ids. Comparing it with ids from the category types needs String
         * equality.
         */
        private String id;
        private String idcomment;
        private String isexamine;
        private String ishow;
        private String issub;
        private String keywords;
        private String link;
        private String publishid;
        private String status;
        /**
         * The element type is unknown to the compiler. Callers read elements as Object and must
         * cast them, and the wildcard blocks adding anything but null through this reference.
         */
        private List<?> subsidiary;
        private String thumb;
        private String thumb_type;
        private String title;
        private String trade;
        private String type;
        private String userid;
        private String username;
        /**
         * Held as text. Treating it as a number needs parsing, and a non-numeric value would make
         * Integer.parseInt throw.
         */
        private String visit;

        public String getAdminid() {
            return adminid;
        }

        public String getAttaid() {
            return attaid;
        }

        public String getAuthor() {
            return author;
        }

        public String getCategory() {
            return category;
        }

        public String getCategory_link() {
            return category_link;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDescription() {
            return description;
        }

        public String getEdit_name() {
            return edit_name;
        }

        public String getEdit_time() {
            return edit_time;
        }

        public String getExamine_time() {
            return examine_time;
        }

        public String getGather_id() {
            return gather_id;
        }

        public String getGroupid() {
            return groupid;
        }

        public String getId() {
            return id;
        }

        public String getIdcomment() {
            return idcomment;
        }

        public String getIsexamine() {
            return isexamine;
        }

        public String getIshow() {
            return ishow;
        }

        public String getIssub() {
            return issub;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getLink() {
            return link;
        }

        public String getPublishid() {
            return publishid;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns the stored wildcard list. Its elements come back as Object, so each use needs an
         * instanceof check or a cast.
         */
        public List<?> getSubsidiary() {
            return subsidiary;
        }

        public String getThumb() {
            return thumb;
        }

        public String getThumb_type() {
            return thumb_type;
        }

        public String getTitle() {
            return title;
        }

        public String getTrade() {
            return trade;
        }

        public String getType() {
            return type;
        }

        public String getUserid() {
            return userid;
        }

        public String getUsername() {
            return username;
        }

        public String getVisit() {
            return visit;
        }

        public void setAdminid(String adminid) {
            this.adminid = adminid;
        }

        public void setAttaid(String attaid) {
            this.attaid = attaid;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCategory_link(String category_link) {
            this.category_link = category_link;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEdit_name(String edit_name) {
            this.edit_name = edit_name;
        }

        public void setEdit_time(String edit_time) {
            this.edit_time = edit_time;
        }

        public void setExamine_time(String examine_time) {
            this.examine_time = examine_time;
        }

        public void setGather_id(String gather_id) {
            this.gather_id = gather_id;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdcomment(String idcomment) {
            this.idcomment = idcomment;
        }

        public void setIsexamine(String isexamine) {
            this.isexamine = isexamine;
        }

        public void setIshow(String ishow) {
            this.ishow = ishow;
        }

        public void setIssub(String issub) {
            this.issub = issub;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setPublishid(String publishid) {
            this.publishid = publishid;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Accepts a list of any element type, since the parameter is List<?>. The reference is
         * stored unchanged.
         */
        public void setSubsidiary(List<?> subsidiary) {
            this.subsidiary = subsidiary;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setThumb_type(String thumb_type) {
            this.thumb_type = thumb_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTrade(String trade) {
            this.trade = trade;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setVisit(String visit) {
            this.visit = visit;
        }
    }

    /**
     * Three Strings that share names with fields in ResultBean and the category types. They are
     * separate fields, and setting these leaves those unchanged.
     */
    public static class SeoBean {

        private String description;
        private String keywords;
        private String title;

        public String getDescription() {
            return description;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getTitle() {
            return title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
