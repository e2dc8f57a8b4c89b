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

        public static class NewsBean {
            private String cid;
            private String id;
            private String info_url;
            private String pic;
            private String name;
            private String jj;
            private String zan_num;
            private String sc_num;
            private String pl_count;

            public String getCid() {
                return cid;
            }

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

            public String getSc_num() {
                return sc_num;
            }

            public String getPl_count() {
                return pl_count;
            }
        }

        public static class IsayBean {
            private String cid;
            private String id;
            private String userPic;
            private String username;
            private String title;
            private String content;
            private String inp_time;
            private List<String> pic;
            private String zan_num;
            private String sc_num;
            private String pl_count;

            public String getCid() {
                return cid;
            }

            public String getUserPic() {
                return userPic;
            }

            public String getUsername() {
                return username;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getInp_time() {
                return inp_time;
            }

            public List<String> getPic() {
                return pic;
            }

            public String getZan_num() {
                return zan_num;
            }

            public String getSc_num() {
                return sc_num;
            }

            public String getPl_count() {
                return pl_count;
            }
        }
    }
}
