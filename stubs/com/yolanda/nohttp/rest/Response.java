// Stand-in for com.yolanda.nohttp.rest.Response: the outcome of one request (status, headers, parsed result or error).
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.Headers;

public class Response<T> {

    private final Request<T> request;
    private final int responseCode;
    private final Headers headers;
    private final T result;
    private final Exception exception;
    private final long networkMillis;

    public Response(Request<T> request, int responseCode, Headers headers, T result, Exception exception, long networkMillis) {
        this.request = request;
        this.responseCode = responseCode;
        this.headers = headers == null ? new Headers() : headers;
        this.result = result;
        this.exception = exception;
        this.networkMillis = networkMillis;
    }

    public Request<T> request() {
        return request;
    }

    public int responseCode() {
        return responseCode;
    }

    public Headers getHeaders() {
        return headers;
    }

    public boolean isSucceed() {
        return exception == null;
    }

    public T get() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Object getTag() {
        return request.getTag();
    }

    public long getNetworkMillis() {
        return networkMillis;
    }
}
