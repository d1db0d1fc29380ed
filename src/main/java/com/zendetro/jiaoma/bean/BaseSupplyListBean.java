/*
 * Models a page of products: each DataBean ties a ProductBean to its ProductUserBean publisher,
 * the number of buy requests and the visitor's flags. Every nested bean implements Serializable,
 * so one entry can be serialized whole, and BaseSupplyBean reuses DataBean for a single product.
 * Only isCollect and isLike can be changed after the object is built.
 */
package com.zendetro.jiaoma.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with a page of products (supplies).
 */
public class BaseSupplyListBean {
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

    /**
     * A product with its publisher, how many want it and the visitor's like / collect flags (1 yes, 0 no).
     */
    public static class DataBean implements Serializable {
        private ProductBean product;
        private ProductUserBean productUser;
        /**
         * buyNumber is an int total here, while BaseSupplyOrderBean.BuyBean keeps its own
         * buyNumber as text.
         */
        private int buyNumber;
        private int isCollect;
        private int isLike;

        public ProductBean getProduct() {
            return product;
        }

        public ProductUserBean getProductUser() {
            return productUser;
        }

        public int getBuyNumber() {
            return buyNumber;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getIsLike() {
            return isLike;
        }

        /**
         * Works with setIsCollect for local toggling; for example, after a like setIsLike(1) makes
         * getIsLike() return 1, but it does not change likedNumber in ProductBean.
         */
        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        /**
         * productPics is a comma-separated list of picture URLs; reviewState "0" reviewing, "1" passed, "2" rejected.
         */
        public static class ProductBean implements Serializable {
            private String productId;
            private String productName;
            private String productPrice;
            /**
             * Splitting on commas yields the pictures; for example, "a,b" gives two URLs, and a
             * null or empty value must be checked first.
             */
            private String productPics;
            private String reviewState;
            private String rejectReason;
            private int likedNumber;
            private int viewNumber;

            public String getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductPrice() {
                return productPrice;
            }

            public String getProductPics() {
                return productPics;
            }

            public String getReviewState() {
                return reviewState;
            }

            public String getRejectReason() {
                return rejectReason;
            }

            public int getLikedNumber() {
                return likedNumber;
            }

            public int getViewNumber() {
                return viewNumber;
            }
        }

        /**
         * The publisher; state "1" when the visitor has already asked to buy.
         */
        public static class ProductUserBean implements Serializable {
            private String appUserId;
            private String businessName;
            private String nickName;
            private String mobile;
            private String post;
            private String state;

            public String getAppUserId() {
                return appUserId;
            }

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

            public String getState() {
                return state;
            }
        }
    }
}
