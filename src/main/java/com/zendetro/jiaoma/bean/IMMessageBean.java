package com.zendetro.jiaoma.bean;

/**
 * Carries a single show or hide flag for the message dot.
 */
public class IMMessageBean {
    /**
     * The flag is set only by the constructor and has no setter, so an instance never changes.
     */
    private boolean isShow;

    public IMMessageBean(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }
}
