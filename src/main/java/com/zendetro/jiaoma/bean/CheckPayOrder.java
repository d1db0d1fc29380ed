/*
 * Pairs an order id with a payment-channel code for a payment check, set in the constructor and
 * changeable through setters; payAction is a plain int, so codes other than the two listed are not
 * rejected.
 */
package com.zendetro.jiaoma.bean;

public class CheckPayOrder {

    public CheckPayOrder(String orderId, int payAction) {
        this.orderId = orderId;
        this.payAction = payAction;
    }

    private String orderId;
    /**
     * 1微信，2支付宝
     */
    private int payAction;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPayAction() {
        return payAction;
    }

    public void setPayAction(int payAction) {
        this.payAction = payAction;
    }
}
