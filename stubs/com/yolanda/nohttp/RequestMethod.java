// Stand-in for com.yolanda.nohttp.RequestMethod: the HTTP methods a NoHttp request can use.
package com.yolanda.nohttp;

public enum RequestMethod {
    GET, POST, PUT, DELETE, HEAD, PATCH, OPTIONS, TRACE;

    /** Whether a body (form or multipart) is sent with this method. */
    public boolean allowRequestBody() {
        return this == POST || this == PUT || this == PATCH || this == DELETE;
    }
}
