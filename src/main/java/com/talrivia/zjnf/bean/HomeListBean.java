/*
 * Holds one home-topic answer: a status code and a list of entries, each with id, title, pic and
 * url as strings. Nothing in the class writes its private fields; they have getters only.
 */
package com.talrivia.zjnf.bean;

import java.util.List;

/**
 * Entries of one home topic; each opens its url.
 */
public class HomeListBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String pic;
        private String url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }
    }
}
