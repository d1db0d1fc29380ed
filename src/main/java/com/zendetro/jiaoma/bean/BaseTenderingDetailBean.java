/*
 * Wraps one tender in the JmBiddingListBean type that BaseTenderingListBean uses for page entries,
 * so detail and list rows share fields.
 */
package com.zendetro.jiaoma.bean;

/**
 * Reply holding one tender.
 */
public class BaseTenderingDetailBean {
    private String status;
    private BaseTenderingListBean.DataBean.JmBiddingListBean data;

    public String getStatus() {
        return status;
    }

    public BaseTenderingListBean.DataBean.JmBiddingListBean getData() {
        return data;
    }
}
