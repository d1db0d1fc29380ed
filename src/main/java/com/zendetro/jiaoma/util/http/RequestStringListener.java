/*
 * An AutoParseHttpListener that returns the response body as text, decoded with the charset named
 * in the Content-Type header; onStart and onFinish do nothing.
 */
package com.zendetro.jiaoma.util.http;

import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.tools.HeaderUtil;
import com.yolanda.nohttp.tools.IOUtils;

public abstract class RequestStringListener implements AutoParseHttpListener<String> {

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onFinish(int what) {

    }

    public RequestStringListener() {

    }

    @Override
    public String parseResponseDIY(Headers responseHeaders, byte[] responseBody) {
        // A null or empty body gives "" rather than null.
        return responseBody == null || responseBody.length == 0 ? "" : IOUtils.toString(responseBody, HeaderUtil.parseHeadValue(responseHeaders.getContentType(), "charset", ""));

    }
}
