/*
 * Models a page of tenders: data is a single DataBean, not a list, holding the jmBiddingList rows
 * plus the visitor's lookNum, totalNum and surplusNum counts. DataBean and each JmBiddingListBean
 * are Serializable, and isCollect is the one field with a setter.
 */
package com.zendetro.jiaoma.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with a page of tenders and the visitor's daily free-view counts.
 */
public class BaseTenderingListBean {
    private String status;
    private String msg;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<JmBiddingListBean> jmBiddingList;
        /**
         * The three counts are separate fields; nothing here computes surplusNum from the other
         * two, so it is read as received rather than as totalNum minus lookNum.
         */
        private int lookNum;
        private int totalNum;
        private int surplusNum;

        public List<JmBiddingListBean> getJmBiddingList() {
            return jmBiddingList;
        }

        public int getLookNum() {
            return lookNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public int getSurplusNum() {
            return surplusNum;
        }

        /**
         * A tender; publishTime is epoch milliseconds, isCollect 1 when collected.
         */
        public static class JmBiddingListBean implements Serializable {
            private String biddingId;
            private String title;
            private String introduction;
            private String province;
            private String typeView;
            /**
             * publishTime is a long, unlike the text times in PurchaseBean, so it can go straight
             * to new java.util.Date(publishTime); a value of 1000 is one second after the epoch.
             */
            private long publishTime;
            private int isCollect;

            public String getBiddingId() {
                return biddingId;
            }

            public String getTitle() {
                return title;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getProvince() {
                return province;
            }

            public String getTypeView() {
                return typeView;
            }

            public long getPublishTime() {
                return publishTime;
            }

            public int getIsCollect() {
                return isCollect;
            }

            /**
             * Lets a screen toggle the flag in place; for example, setIsCollect(0) after an
             * uncollect.
             */
            public void setIsCollect(int isCollect) {
                this.isCollect = isCollect;
            }
        }
    }
}
