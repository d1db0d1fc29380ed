/*
 * An HttpListener that also turns the raw response headers and body into its own result type.
 */
package com.zendetro.jiaoma.util.http;

import com.yolanda.nohttp.Headers;

public interface AutoParseHttpListener<T> extends HttpListener<T> {

    T parseResponseDIY(Headers responseHeaders, byte[] responseBody);

}
