package com.zendetro.jiaoma.event;

/**
 * The IM connection attempt ended, with its outcome and a message.
 */
public class IMLoginFinishEvent {

    private boolean success;
    private String msg;

    /**
     * msg accompanies both outcomes; it is stored unchecked and may be null.
     */
    public IMLoginFinishEvent(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
