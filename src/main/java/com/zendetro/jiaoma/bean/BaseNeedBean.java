/*
 * Pairs a status with one need, reusing BaseNeedListBean.DataBean so single and paged replies
 * share one entry type.
 */
package com.zendetro.jiaoma.bean;

/**
 * Reply holding one purchase need.
 */
public class BaseNeedBean {
    private String status;
    private BaseNeedListBean.DataBean data;

    public String getStatus() {
        return status;
    }

    public BaseNeedListBean.DataBean getData() {
        return data;
    }
}
