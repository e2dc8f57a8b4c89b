/*
 * Gson target for the home reply: a status plus the banner ads and topic tags, filled from JSON
 * keys that match the field names.
 */
package com.talrivia.zjnf.bean;

import java.util.List;

/**
 * Home page: banner ads and topic buttons.
 */
public class HomeBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AdBean> ad;
        private List<TagsBean> tags;

        public List<AdBean> getAd() {
            return ad;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public static class AdBean {
            private String pic;

            public String getPic() {
                return pic;
            }
        }

        public static class TagsBean {
            private String id;
            private String name;
            /**
             * HomeGridAdapter loads HOST plus this pic and shows name as the button text.
             */
            private String pic;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
