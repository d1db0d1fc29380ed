/*
 * Holds a reply that wraps one company record. The record is read only through getters.
 */
package com.zendetro.jiaoma.bean;

/**
 * Reply holding one company (enterprise account).
 */
public class BaseCompanyBean {
    /**
     * The company record is read only through getData.
     */
    private CompanyBean data;

    public CompanyBean getData() {
        return data;
    }

    public static class CompanyBean {
        private String id;
        private String sysUserId;
        private String businessName;
        private String logoImg;
        private String introduce;

        public String getId() {
            return id;
        }

        public String getSysUserId() {
            return sysUserId;
        }

        public String getBusinessName() {
            return businessName;
        }

        public String getLogoImg() {
            return logoImg;
        }

        public String getIntroduce() {
            return introduce;
        }
    }
}
