/*
 * Turns a request exception into a toast message, with one overload for NoHttp errors and one for
 * Volley errors. The NoHttp overload groups connect failures and timeouts, SSL handshake and
 * network errors, and UnknownServerException; any other exception shows nothing. The Volley
 * overload logs the error first and shows a message for every type, with a catch-all message at
 * the end.
 */
package com.zendetro.jiaoma.util.http;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.yolanda.nohttp.error.NetworkError;
import com.yolanda.nohttp.error.TimeoutError;

import java.net.ConnectException;

import javax.net.ssl.SSLHandshakeException;

public class HttpUtils {
    public static void handleException(Context context, Exception e) {
        // Both java.net's ConnectException and NoHttp's TimeoutError give the timeout message.
        if (e instanceof ConnectException || e instanceof TimeoutError) {
            showMessage(context, "网络连接超时，请检查网络");
        } else if (e instanceof SSLHandshakeException || e instanceof NetworkError) {
            showMessage(context, "您的网络有些问题，请检查后重试~");
        } else if(e instanceof UnknownServerException) {
        	showMessage(context, "服务器崩溃啦，请稍后再试");
        }
    }
    
    /**
     * The Volley error classes are fully qualified here because NoHttp's TimeoutError and
     * NetworkError are imported under the same simple names.
     */
    public static void handleException(Context context, VolleyError e) {
        LogUtil.e(e.toString());
        if (e instanceof com.android.volley.TimeoutError) {
            showMessage(context, "网络连接超时，请检查网络");
        } else if (e instanceof com.android.volley.NetworkError || e instanceof AuthFailureError) {
            showMessage(context, "您的网络有些问题，请检查后重试~");
        } else if (e instanceof ServerError) {
            showMessage(context, "服务器崩溃啦，请稍后再试");
        } else {
            showMessage(context, "出问题啦!");
        }
    }
    
    private static void showMessage(Context context, String msg) {
        if (context instanceof BaseActivity) {
            ViewUtils.commonShowToast(context, msg);
        } else {
            ViewUtils.commonShowToast(context, msg);
        }
    }
}
