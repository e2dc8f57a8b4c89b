/*
 * Holds one news answer as a status code and a list of items whose fields, counts included, are
 * all strings. Only zan_num and sc_num can be changed after the object is built, through their
 * setters; every other field, pl_count included, is read-only.
 */
package com.talrivia.zjnf.bean;

import java.util.List;

/**
 * One page of news.
 */
public class NewsBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Counts are text, so a numeric reading needs a conversion; DataTypeUtils.StrToInt turns " 12
     * " into 12 and gives 0 for null or for text such as "12a".
     */
    public static class DataBean {
        private String id;
        private String info_url;
        private String pic;
        private String name;
        //简介
        private String jj;
        private String zan_num;
        private String sc_num;
        private String pl_count;

        public String getId() {
            return id;
        }

        public String getInfo_url() {
            return info_url;
        }

        public String getPic() {
            return pic;
        }

        public String getName() {
            return name;
        }

        public String getJj() {
            return jj;
        }

        public String getZan_num() {
            return zan_num;
        }

        public void setZan_num(String zan_num) {
            this.zan_num = zan_num;
        }

        public String getSc_num() {
            return sc_num;
        }

        public void setSc_num(String sc_num) {
            this.sc_num = sc_num;
        }

        public String getPl_count() {
            return pl_count;
        }
    }
}
