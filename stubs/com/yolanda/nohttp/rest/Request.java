// Stand-in for com.yolanda.nohttp.rest.Request: a NoHttp request (url, method, headers, params) that parses its own response.
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.Binary;
import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class Request<T> {

    private final String url;
    private final RequestMethod method;
    private final Map<String, List<String>> headers = new LinkedHashMap<>();
    private final Map<String, List<Object>> params = new LinkedHashMap<>();
    private CacheMode cacheMode = CacheMode.ONLY_REQUEST_NETWORK;
    private Object cancelSign;
    private Object tag;
    private volatile boolean canceled;

    public Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method == null ? RequestMethod.GET : method;
    }

    /** Turns the response body into the result handed to the listener. */
    public abstract T parseResponse(Headers responseHeaders, byte[] responseBody) throws Throwable;

    public String url() {
        return url;
    }

    public RequestMethod getRequestMethod() {
        return method;
    }

    public void addHeader(String key, String value) {
        List<String> list = headers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            headers.put(key, list);
        }
        list.add(value);
    }

    public void setHeader(String key, String value) {
        headers.remove(key);
        addHeader(key, value);
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public void setUserAgent(String userAgent) {
        setHeader("User-Agent", userAgent);
    }

    public void setAccept(String accept) {
        setHeader("Accept", accept);
    }

    /**
     * The mode is only stored: the queue in this stub never reads it and keeps no cache, whereas
     * in NoHttp the cache mode decides whether the cache or the network answers.
     */
    public void setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    private void addParam(String key, Object value) {
        List<Object> list = params.get(key);
        if (list == null) {
            list = new ArrayList<>();
            params.put(key, list);
        }
        list.add(value);
    }

    public void add(String key, String value) {
        addParam(key, value == null ? "" : value);
    }

    public void add(Map<String, String> values) {
        if (values != null) {
            for (Map.Entry<String, String> e : values.entrySet()) {
                add(e.getKey(), e.getValue());
            }
        }
    }

    public void add(String key, Binary binary) {
        addParam(key, binary);
    }

    public Map<String, List<Object>> getParams() {
        return params;
    }

    public boolean hasBinary() {
        for (List<Object> list : params.values()) {
            for (Object o : list) {
                if (o instanceof Binary) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setCancelSign(Object sign) {
        this.cancelSign = sign;
    }

    public Object getCancelSign() {
        return cancelSign;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
