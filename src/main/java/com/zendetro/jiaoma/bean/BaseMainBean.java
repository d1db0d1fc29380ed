/*
 * Holds a response made of a status string, a message and a DataBean. The DataBean groups the
 * section lists: companies, experts, meetings, products, purchases, data-display counters and four
 * banner lists. The classes have only fields and plain getters and setters, and the field names
 * follow the keys shown in the sample comments. No field is initialized, so data and every list
 * stay null until something sets them.
 */
package com.zendetro.jiaoma.bean;

import io.swagger.client.model.Expert;
import io.swagger.client.model.Meeting;

import java.util.List;

public class BaseMainBean {


    /**
     * msg : 操作成功
     * status : 1
     */

    private DataBean data;
    private String   msg;
    /**
     * Kept as a String, so a check for the sample value 1 must compare the text "1", not a number.
     */
    private String   status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null until setData is called; callers must check before reading lists.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Reuses item types from other beans and the swagger Expert and Meeting models, so a change to
     * those types changes what this class holds.
     */
    public static class DataBean {
        private List<BaseCompanyBean.CompanyBean> business;
        private List<Expert>          expert;
        private List<Meeting>         meeting;
        /**
         * The four banner lists, numbered Zero to Three, share BannerBean and are kept apart only
         * by field name.
         */
        private List<BannerBean>      bannerTwo;
        private List<DataDisplayBean> dataDisplay;
        private List<BaseSupplyListBean.DataBean>  product;
        private List<BannerBean>      bannerOne;
        private List<BannerBean>      bannerThree;
        /**
         * Any of these getters can return null when nothing was set, which is different from an
         * empty list.
         */
        private List<BaseNeedListBean.DataBean> purchase;
        private List<BannerBean>      bannerZero;

        public List<BannerBean> getBannerZero() {
            return bannerZero;
        }

        public void setBannerZero(List<BannerBean> bannerZero) {
            this.bannerZero = bannerZero;
        }

        public List<BannerBean> getBannerOne() {
            return bannerOne;
        }

        public void setBannerOne(List<BannerBean> bannerOne) {
            this.bannerOne = bannerOne;
        }

        public List<Expert> getExpert() {
            return expert;
        }

        public void setExpert(List<Expert> expert) {
            this.expert = expert;
        }

        public List<BaseSupplyListBean.DataBean> getProduct() {
            return product;
        }

        public void setProduct(List<BaseSupplyListBean.DataBean> product) {
            this.product = product;
        }

        public List<DataDisplayBean> getDataDisplay() {
            return dataDisplay;
        }

        public void setDataDisplay(List<DataDisplayBean> dataDisplay) {
            this.dataDisplay = dataDisplay;
        }

        public List<BaseCompanyBean.CompanyBean> getBusiness() {
            return business;
        }

        public void setBusiness(List<BaseCompanyBean.CompanyBean> business) {
            this.business = business;
        }

        public List<BannerBean> getBannerThree() {
            return bannerThree;
        }

        public void setBannerThree(List<BannerBean> bannerThree) {
            this.bannerThree = bannerThree;
        }

        public List<BaseNeedListBean.DataBean> getPurchase() {
            return purchase;
        }

        public void setPurchase(List<BaseNeedListBean.DataBean> purchase) {
            this.purchase = purchase;
        }

        public List<BannerBean> getBannerTwo() {
            return bannerTwo;
        }

        public void setBannerTwo(List<BannerBean> bannerTwo) {
            this.bannerTwo = bannerTwo;
        }

        public List<Meeting> getMeeting() {
            return meeting;
        }

        public void setMeeting(List<Meeting> meeting) {
            this.meeting = meeting;
        }


        /**
         * One counter entry. In the sample, name 需求, number 2 and unit 个 show a count of two
         * needs, and dataSort gives its position.
         */
        public static class DataDisplayBean {
            /**
             * dataName : 需求
             * dataNumber : 2
             * dataSort : 1
             * dataUnit : 个
             */

            private String dataName;
            /**
             * A String, unlike dataSort, so any arithmetic on it needs parsing, and text that is
             * not a number will fail to parse.
             */
            private String dataNumber;
            /**
             * An int, so sorting by it is numeric: 2 sorts before 10.
             */
            private int    dataSort;
            private String dataUnit;

            public String getDataName() {
                return dataName;
            }

            public void setDataName(String dataName) {
                this.dataName = dataName;
            }

            public String getDataNumber() {
                return dataNumber;
            }

            public void setDataNumber(String dataNumber) {
                this.dataNumber = dataNumber;
            }

            public String getDataUnit() {
                return dataUnit;
            }

            public void setDataUnit(String dataUnit) {
                this.dataUnit = dataUnit;
            }

            public int getDataSort() {
                return dataSort;
            }

            public void setDataSort(int dataSort) {
                this.dataSort = dataSort;
            }
        }


        /**
         * Banner content plus where a tap leads: either a jump id or a jump URL, chosen by code
         * values.
         */
        public static class BannerBean {
            /**
             * bannerImgUrl :
             * bannerJump :
             * bannerJumpId :
             * bannerJumpType : 3
             * bannerJumpUrl : https://www.baidu.com/
             * bannerLocationType : 2
             * bannerTitle : 123
             */

            private String bannerTitle;
            private String bannerImgUrl;
            private String bannerJump;
            /**
             * Kept as a String: the sample type 3 must be compared as the text "3".
             */
            private String bannerJumpType;
            private String bannerJumpId;
            private String bannerJumpUrl;
            /**
             * Also a String code (sample 2), compared as text, like bannerJumpType.
             */
            private String bannerLocationType;

            public String getBannerTitle() {
                return bannerTitle;
            }

            public void setBannerTitle(String bannerTitle) {
                this.bannerTitle = bannerTitle;
            }

            public String getBannerImgUrl() {
                return bannerImgUrl;
            }

            public void setBannerImgUrl(String bannerImgUrl) {
                this.bannerImgUrl = bannerImgUrl;
            }

            public String getBannerJump() {
                return bannerJump;
            }

            public void setBannerJump(String bannerJump) {
                this.bannerJump = bannerJump;
            }

            public String getBannerJumpType() {
                return bannerJumpType;
            }

            public void setBannerJumpType(String bannerJumpType) {
                this.bannerJumpType = bannerJumpType;
            }

            public String getBannerJumpId() {
                return bannerJumpId;
            }

            public void setBannerJumpId(String bannerJumpId) {
                this.bannerJumpId = bannerJumpId;
            }

            public String getBannerJumpUrl() {
                return bannerJumpUrl;
            }

            public void setBannerJumpUrl(String bannerJumpUrl) {
                this.bannerJumpUrl = bannerJumpUrl;
            }

            public String getBannerLocationType() {
                return bannerLocationType;
            }

            public void setBannerLocationType(String bannerLocationType) {
                this.bannerLocationType = bannerLocationType;
            }
        }
    }
}
