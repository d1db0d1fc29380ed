/*
 * Builds a NoHttp request through chained setters that store the URL and method, user agent,
 * string and binary parameters, headers, an optional wait dialog and a what-code. request() turns
 * these fields into a RestRequest and queues it on the shared CallServerPlus queue. When a
 * response arrives, the body is logged and parsing is left to the listener's parseResponseDIY. The
 * same listener also gets the lifecycle callbacks through HttpResponseListener. request() reads
 * the url and method fields, so url() is expected to have been called first.
 */
package com.zendetro.jiaoma.util.http;

import android.app.Dialog;
import android.text.TextUtils;

import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.StringUtils;
import com.yolanda.nohttp.Binary;
import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RestRequest;
import com.yolanda.nohttp.tools.HeaderUtil;
import com.yolanda.nohttp.tools.IOUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BaseRequest {
    private String useragent;
    private String url;
    private RequestMethod method;

    /**
     * A LinkedHashMap keeps string parameters in insertion order when they are added to the
     * request.
     */
    private Map<String, String> params = new LinkedHashMap<>();
    /**
     * Binary parameters, such as file parts, are also kept in insertion order and added one by one
     * in request().
     */
    private Map<String, Binary> binaryParams = new LinkedHashMap<>();
    /**
     * Applied with addHeader before the fixed headers are set in request().
     */
    private Map<String, String> headers = new HashMap<>();
    
    private Dialog dialog;
    /**
     * Only used when a dialog is given: if true, cancelling the dialog cancels this request
     * through its cancel sign.
     */
    private boolean canWhenDialogCancel;

    /**
     * Passed to the queue as the what-code that every HttpListener callback receives; it is 0
     * unless tag() is called.
     */
    private int tag;

    public BaseRequest url(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
        return this;
    }

    public BaseRequest useragent(String useragent) {
        this.useragent = useragent;
        return this;
    }

    /**
     * Replaces all string parameters set so far but leaves binary parameters untouched.
     */
    public BaseRequest param(Map<String, String> params) {
        this.params.clear();
        this.params.putAll(params);
        return this;
    }

    /**
     * A repeated key overwrites the earlier value.
     */
    public BaseRequest param(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    public BaseRequest param(String key, Binary value) {
        this.binaryParams.put(key, value);
        return this;
    }

    public BaseRequest header(String key, String value) {
        this.headers.put(key, value);
        return this;
    }
    
    public BaseRequest dialog(Dialog dialog, boolean canWhenDialogCancel) {
        this.dialog = dialog;
        this.canWhenDialogCancel = canWhenDialogCancel;
        return this;
    }

    public BaseRequest tag(int tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Each call builds a fresh RestRequest from the current fields, so the same builder can send
     * again, and the jm-token header reads LoginHelper.token at that moment.
     */
    public <E> void request(final AutoParseHttpListener<E> listener) {
        Request<E> request = new RestRequest<E>(url, method) {
            @Override
            public E parseResponse(Headers responseHeaders, byte[] responseBody) throws Throwable {
                // Decodes the body only for the log; the listener receives the original bytes and
                // decodes them itself.
                String jsonString = IOUtils.toString(responseBody, HeaderUtil.parseHeadValue(responseHeaders.getContentType(), "Content-Type", ""));
                LogUtil.e(jsonString);
                return listener.parseResponseDIY(responseHeaders, responseBody);
            }
        };

        if (!TextUtils.isEmpty(useragent)) {
            request.setUserAgent(useragent);
        }
        
        if (!headers.isEmpty()) {
            for (String key: headers.keySet()) {
                request.addHeader(key, headers.get(key));
            }
        }

        // These fixed settings come after the custom headers, so setHeader here replaces a custom
        // Connection or jm-token header with the same name; the cache is bypassed and only the
        // network is used.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        request.setHeader("Connection", "Keep-Alive");
        request.setHeader("jm-token", StringUtils.null2Length0(LoginHelper.token));
        request.setAccept("text/html,application/xhtml+xml,application/xml,application/json;q=0.9,image/webp,*/*;q=0.8");

        // String parameters are added in one call, and binary parameters are added entry by entry.
        request.add(params);
        if (!binaryParams.isEmpty()) {
            for (Map.Entry<String, Binary> binaryBinaryEntry : binaryParams.entrySet()) {
                request.add(binaryBinaryEntry.getKey(), binaryBinaryEntry.getValue());
            }
        }

        // The shared queue wraps the listener in an HttpResponseListener, which shows the dialog
        // when one is given.
        CallServerPlus.getRequestInstance().add(tag, request, listener, dialog, canWhenDialogCancel);
    }
}
