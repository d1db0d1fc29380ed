/*
 * Callbacks for one request: start, then success or failure, then finish.
 */
package com.zendetro.jiaoma.util.http;

import com.yolanda.nohttp.rest.Response;

public interface HttpListener<T> {
    void onStart(int what);
    
    void onSucceed(int what, Response<T> response);

    void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis);

    void onFinish(int what);
}
