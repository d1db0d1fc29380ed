/*
 * Holds a reply whose data object wraps a further list of information items.
 */
package com.zendetro.jiaoma.bean;

import io.swagger.client.model.ResponseInformationBean;
import java.util.List;

/**
 * Reply with a page of supply-chain information.
 */
public class BaseInformationBean {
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

    public static class DataBean {
        /**
         * The items sit one level deeper, at getData().getData().
         */
        private List<ResponseInformationBean> data;

        public List<ResponseInformationBean> getData() {
            return data;
        }
    }
}
