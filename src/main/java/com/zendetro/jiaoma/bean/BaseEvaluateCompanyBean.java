/*
 * Holds a reply with status, message and a list of evaluations. Each has text, the evaluator and a
 * creation date kept as a String.
 */
package com.zendetro.jiaoma.bean;

import java.util.List;

/**
 * Reply with a page of evaluations of one company; createDate is epoch milliseconds as text.
 */
public class BaseEvaluateCompanyBean {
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
        private String evaluateContent;
        private String evaluatePeople;
        /**
         * Any parsing into a number or date is left to the reader.
         */
        private String createDate;

        public String getEvaluateContent() {
            return evaluateContent;
        }

        public String getEvaluatePeople() {
            return evaluatePeople;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
