/*
 * Models a page of takers for one of my needs: each DataBean pairs the taker's UserBean contact
 * details with the UndertakeBean they submitted. Unlike the need list beans, none of these classes
 * implement Serializable.
 */
package com.zendetro.jiaoma.bean;

import java.util.List;

/**
 * Reply with a page of the users who took one of my purchase needs.
 */
public class BaseNeedOrderBean {
    private String status;
    private String msg;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private UserBean user;
        /**
         * user and undertake have no defaults, so either stays null when the reply leaves it out;
         * read both with a null check.
         */
        private UndertakeBean undertake;

        public UserBean getUser() {
            return user;
        }

        public UndertakeBean getUndertake() {
            return undertake;
        }

        public static class UserBean {
            private String businessName;
            private String nickName;
            private String mobile;
            private String post;
            private String headPicUrl;

            public String getBusinessName() {
                return businessName;
            }

            public String getNickName() {
                return nickName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getPost() {
                return post;
            }

            public String getHeadPicUrl() {
                return headPicUrl;
            }
        }

        /**
         * undertakePic is a comma-separated list of picture URLs.
         */
        public static class UndertakeBean {
            private String cooperationIntention;
            /**
             * Split on commas to get each URL; for example, "a,b".split(",") yields two entries,
             * and a null value must be checked before splitting.
             */
            private String undertakePic;

            public String getCooperationIntention() {
                return cooperationIntention;
            }

            public String getUndertakePic() {
                return undertakePic;
            }
        }
    }
}
