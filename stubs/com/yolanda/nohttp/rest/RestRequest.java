// Stand-in for com.yolanda.nohttp.rest.RestRequest: the base class callers extend to parse the body themselves.
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.RequestMethod;

public abstract class RestRequest<T> extends Request<T> {

    public RestRequest(String url, RequestMethod method) {
        super(url, method);
    }
}
