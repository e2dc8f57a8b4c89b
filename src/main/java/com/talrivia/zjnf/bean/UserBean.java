/*
 * Holds a login answer: a status code and a single user record rather than a list. All user
 * fields, zan included, are strings read through getters only.
 */
package com.talrivia.zjnf.bean;

/**
 * The logged-in user; stored whole as Gson JSON under the key "user".
 */
public class UserBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Because the record is kept whole as Gson JSON, a renamed field here no longer matches what
     * was stored earlier under "user".
     */
    public static class DataBean {
        private String id;
        private String name;
        private String tel;
        private String pic;
        private String sex;
        private String autograph;
        //获赞数
        private String zan;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getPic() {
            return pic;
        }

        public String getSex() {
            return sex;
        }

        public String getAutograph() {
            return autograph;
        }

        public String getZan() {
            return zan;
        }
    }
}
