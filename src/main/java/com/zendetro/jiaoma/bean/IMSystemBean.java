/*
 * Wraps one show flag, set in the constructor and changeable later.
 */
package com.zendetro.jiaoma.bean;

public class IMSystemBean {
    private boolean isShow;

    public IMSystemBean(boolean isshow) {
        isShow = isshow;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
