/*
 * Holds a list of posts with a status code; each item carries userPic, username, title, content,
 * inp_time, a list of picture addresses and three count strings. Items travel between screens:
 * AllComment reads one back from the "obj" extra and shows it as a header above the comments.
 */
package com.talrivia.zjnf.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A list of posts ("我想说"). An item goes to AllComment as the "obj" extra, so it is Serializable.
 */
public class PeoplePushBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Only the item is Serializable, not the outer class, so only items can be passed as Intent
     * extras. AllComment casts the extra back to exactly this nested type, so moving or renaming
     * it breaks that cast.
     */
    public static class DataBean implements Serializable {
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

        public String getId() {
            return id;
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
