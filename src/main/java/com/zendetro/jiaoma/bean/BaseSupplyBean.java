/*
 * Pairs a status with one product, reusing BaseSupplyListBean.DataBean so single and paged replies
 * share one entry type.
 */
package com.zendetro.jiaoma.bean;

/**
 * Reply holding one product.
 */
public class BaseSupplyBean {
    private String status;
    private BaseSupplyListBean.DataBean data;

    public String getStatus() {
        return status;
    }

    public BaseSupplyListBean.DataBean getData() {
        return data;
    }
}
