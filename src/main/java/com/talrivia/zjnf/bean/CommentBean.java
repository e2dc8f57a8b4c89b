/*
 * Gson target for a comment-list reply: a status and one DataBean per comment, filled from JSON
 * keys that match the field names.
 */
package com.talrivia.zjnf.bean;

import java.util.List;

/**
 * Comments; p_id is "0" for a comment that replies to nobody.
 */
public class CommentBean {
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
        /**
         * p_id and p_name identify the comment being replied to; addComment in APIManager sends
         * the same pair when posting.
         */
        private String p_id;
        private String p_name;
        private String username;
        private String userPic;
        private String content;

        public String getId() {
            return id;
        }

        public String getP_id() {
            return p_id;
        }

        public String getP_name() {
            return p_name;
        }

        public String getUsername() {
            return username;
        }

        public String getUserPic() {
            return userPic;
        }

        public String getContent() {
            return content;
        }
    }
}
