package com.zendetro.jiaoma.bean;

import java.util.List;

/**
 * Reply listing the attendee forms of a meeting order.
 */
public class BasePeopleBean {
    private String status;
    private String msg;
    /**
     * Each entry is a PeopleBean, the same type used when filling in the form.
     */
    private List<PeopleBean> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<PeopleBean> getData() {
        return data;
    }
}
