/*
 * Models a page of buy requests for one of my products: each DataBean pairs the requester's
 * UserBean contact details with the BuyBean they submitted. Nothing here implements Serializable.
 */
package com.zendetro.jiaoma.bean;

import java.util.List;

/**
 * Reply with a page of the users who asked to buy one of my products.
 */
public class BaseSupplyOrderBean {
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
         * user and buy have no defaults, so either stays null when it is absent from the reply.
         */
        private BuyBean buy;

        public UserBean getUser() {
            return user;
        }

        public BuyBean getBuy() {
            return buy;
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

        public static class BuyBean {
            /**
             * buyNumber is text here, unlike the int total on BaseSupplyListBean.DataBean, so it
             * needs Integer.parseInt before arithmetic, which throws on null or non-numeric input.
             */
            private String buyNumber;
            private String cooperationIntention;

            public String getBuyNumber() {
                return buyNumber;
            }

            public String getCooperationIntention() {
                return cooperationIntention;
            }
        }
    }
}
