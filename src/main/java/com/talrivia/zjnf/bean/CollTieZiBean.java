package com.talrivia.zjnf.bean;

import java.util.List;

/**
 * The news and posts a user collected (or liked); cid is the id of that record.
 */
public class CollTieZiBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NewsBean> news;
        private List<IsayBean> isay;

        public List<NewsBean> getNews() {
            return news;
        }

        public List<IsayBean> getIsay() {
            return isay;
        }

        /**
         * A collected (or liked) news item.
         */
        public static class NewsBean extends com.talrivia.zjnf.bean.NewsBean.DataBean {
            private String cid;

            public String getCid() {
                return cid;
            }
        }

        /**
         * A collected (or liked) post.
         */
        public static class IsayBean extends PeoplePushBean.DataBean {
            private String cid;

            public String getCid() {
                return cid;
            }
        }
    }
}
