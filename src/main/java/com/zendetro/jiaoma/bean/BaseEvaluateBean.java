/*
 * Holds a reply with status, message and a list of companies. Each company carries its profile
 * fields and one nested evaluation.
 */
package com.zendetro.jiaoma.bean;

import java.util.List;

/**
 * Reply with a page of evaluated companies.
 */
public class BaseEvaluateBean {
    private String status;
    private String msg;
    /**
     * The page of companies, one DataBean each.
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
     * One company in the list: profile text fields and an evaluation object.
     */
    public static class DataBean {
        private String id;
        private String logoImg;
        private String companyName;
        private String companyType;
        private String employeeNumber;
        private String companyLocation;
        private String introduce;
        /**
         * The evaluation is a single nested object, not a list.
         */
        private EvaluateBean evaluate;

        public String getId() {
            return id;
        }

        public String getLogoImg() {
            return logoImg;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyType() {
            return companyType;
        }

        public String getEmployeeNumber() {
            return employeeNumber;
        }

        public String getCompanyLocation() {
            return companyLocation;
        }

        public String getIntroduce() {
            return introduce;
        }

        public EvaluateBean getEvaluate() {
            return evaluate;
        }

        /**
         * The company's first evaluation.
         */
        public static class EvaluateBean {
            private String evaluateContent;
            private String evaluatePeople;

            public String getEvaluateContent() {
                return evaluateContent;
            }

            public String getEvaluatePeople() {
                return evaluatePeople;
            }
        }
    }
}
