package com.zendetro.jiaoma.event;

/**
 * A payment ended. payAction names what was paid (10 member, 11 expert, 12 meeting).
 */
public class PayFinishEvent {

    private String msg;
    private int payAction;
    private boolean success;

    /**
     * payAction is a plain int and is never checked, so a value outside 10 to 12 passes through
     * unchanged.
     */
    public PayFinishEvent(String msg, int payAction, boolean success) {
        this.msg = msg;
        this.payAction = payAction;
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public int getPayAction() {
        return payAction;
    }

    public boolean isSuccess() {
        return success;
    }
}
