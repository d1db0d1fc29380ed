/*
 * Holds the fields parsed from the server's JSON envelope: status code, message, token, the raw
 * rtData string and the entity parsed from it. RequestBeanHttpListener fills it in through the
 * setters.
 */
package com.zendetro.jiaoma.util.http;

public class RequestBean<T> {
    /**
     * -1 remains when the body is empty, is not JSON, or has no rtCode.
     */
    public int rtCode = -1;
    /**
     * Null unless rtData was non-empty, was not the text "null", and parseData succeeded.
     */
    public T entity;
    public String rtData;
    public String rtMsg;
    public String token;

    public RequestBean() {
    }

    public int getRtCode() {
        return rtCode;
    }

    public void setRtCode(int rtCode) {
        this.rtCode = rtCode;
    }

    public String getRtData() {
        return rtData;
    }

    public void setRtData(String rtData) {
        this.rtData = rtData;
    }

    public String getRtMsg() {
        return rtMsg;
    }

    public void setRtMsg(String rtMsg) {
        this.rtMsg = rtMsg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public T getEntity() {
        return entity;
    }

    public void setEntity(T entity) {
        this.entity = entity;
    }
}
