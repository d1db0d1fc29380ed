package com.zendetro.jiaoma.bean;

/**
 * Reply whose data is a plain value (a flag, an id), or nothing.
 */
public class BaseDataBean {
    private String status;
    private String msg;
    /**
     * Callers must check the runtime type before casting.
     */
    private Object data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
