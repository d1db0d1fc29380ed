/*
 * Models a page of purchase needs: the outer reply holds a status, a message and a list of
 * DataBean entries. Each entry ties a PurchaseBean to its PurchaseUserBean publisher, the
 * UndertakeUserBean takers and the visitor's flags. Every nested bean below DataBean implements
 * Serializable, so one entry can be serialized whole. Apart from the like, collect and openState
 * setters, the members are read-only getters.
 */
package com.zendetro.jiaoma.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with a page of purchase needs.
 */
public class BaseNeedListBean {
    private String status;
    private String msg;
    /**
     * No default is set, so data stays null until something fills it; callers must handle both a
     * missing list and an empty page.
     */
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
     * A purchase need with its publisher, the users who took it and the visitor's like / collect flags (1 yes, 0 no).
     */
    public static class DataBean implements Serializable {
        private PurchaseBean purchase;
        private PurchaseUserBean purchaseUser;
        /**
         * The takers' list and undertakeNumber are separate fields that nothing here keeps in
         * step, so the list size need not equal the count.
         */
        private List<UndertakeUserBean> undertakeUser;
        private int undertakeNumber;
        /**
         * Plain ints default to 0, so an entry whose flags were never filled reads as not
         * collected and not liked.
         */
        private int isCollect;
        private int isLike;

        public PurchaseBean getPurchase() {
            return purchase;
        }

        public PurchaseUserBean getPurchaseUser() {
            return purchaseUser;
        }

        public List<UndertakeUserBean> getUndertakeUser() {
            return undertakeUser;
        }

        public int getUndertakeNumber() {
            return undertakeNumber;
        }

        public int getIsCollect() {
            return isCollect;
        }

        /**
         * Lets a screen flip the flag in place after a collect or uncollect; for example,
         * setIsCollect(1) makes getIsCollect() return 1 without refetching.
         */
        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        /**
         * createdTime and expiryDate are epoch milliseconds as text; reviewState "0" reviewing, "1" passed,
         * "2" rejected; openState "0" open, "1" closed, "2" expired.
         */
        public static class PurchaseBean implements Serializable {
            private String purchaseId;
            private String productName;
            private String industryName;
            private String purchaseNumber;
            private String productInfo;
            private String productPic;
            private int likedNumber;
            private String viewNumber;
            /**
             * Being text, createdTime must go through Long.parseLong before use as a time; a value
             * of "1000" gives 1000 ms after the epoch.
             */
            private String createdTime;
            private String expiryDate;
            private String reviewState;
            private String rejectReason;
            private String openState;

            public String getPurchaseId() {
                return purchaseId;
            }

            public String getProductName() {
                return productName;
            }

            public String getIndustryName() {
                return industryName;
            }

            public String getPurchaseNumber() {
                return purchaseNumber;
            }

            public String getProductInfo() {
                return productInfo;
            }

            public String getProductPic() {
                return productPic;
            }

            public int getLikedNumber() {
                return likedNumber;
            }

            public String getViewNumber() {
                return viewNumber;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public String getExpiryDate() {
                return expiryDate;
            }

            public String getReviewState() {
                return reviewState;
            }

            public String getRejectReason() {
                return rejectReason;
            }

            public String getOpenState() {
                return openState;
            }

            /**
             * The one setter on PurchaseBean, so a screen can mark a need closed with
             * setOpenState("1") without reloading it.
             */
            public void setOpenState(String openState) {
                this.openState = openState;
            }
        }

        /**
         * The publisher; state "1" when the visitor has already taken the need.
         */
        public static class PurchaseUserBean implements Serializable {
            private String appUserId;
            private String businessName;
            private String headPicUrl;
            private String mobile;
            private String nickName;
            private String post;
            private String state;

            public String getAppUserId() {
                return appUserId;
            }

            public String getBusinessName() {
                return businessName;
            }

            public String getHeadPicUrl() {
                return headPicUrl;
            }

            public String getMobile() {
                return mobile;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPost() {
                return post;
            }

            public String getState() {
                return state;
            }
        }

        /**
         * Carries only a head picture URL per taker; it is Serializable because the parent
         * DataBean's list of it is serialized along with the entry.
         */
        public static class UndertakeUserBean implements Serializable {
            private String headPicUrl;

            public String getHeadPicUrl() {
                return headPicUrl;
            }
        }
    }
}
