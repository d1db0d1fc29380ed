/*
 * Parses a response body as a JSON envelope into a RequestBean. Subclasses supply only parseData
 * for the rtData payload and the success and failure callbacks; onStart and onFinish do nothing
 * here.
 */
package com.zendetro.jiaoma.util.http;

import android.text.TextUtils;

import com.zendetro.jiaoma.util.LogUtil;
import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.tools.HeaderUtil;
import com.yolanda.nohttp.tools.IOUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RequestBeanHttpListener<T> implements AutoParseHttpListener<RequestBean<T>> {

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onFinish(int what) {

    }

    @Override
    public RequestBean<T> parseResponseDIY(Headers responseHeaders, byte[] responseBody) {
        // A JSON error or a parseData error does not throw; the bean is returned with whatever
        // fields were set before the error.
        RequestBean<T> requestBean = new RequestBean<>();
        if (responseBody == null || responseBody.length == 0)
            return requestBean;
        String data;
        try {
            // The charset comes from the charset parameter of the Content-Type header.
            data = IOUtils.toString(responseBody, HeaderUtil.parseHeadValue(responseHeaders.getContentType(), "charset", ""));
            JSONObject obj = new JSONObject(data);

            requestBean.setRtCode(obj.optInt("rtCode", -1));

            requestBean.setToken(obj.optString("token"));
            requestBean.setRtMsg(obj.optString("rtMsg"));
            // optString returns "" for a missing key and the text "null" for a JSON null, which is
            // why the check below tests both. For an object value such as {"id":1}, it returns
            // that object's JSON text.
            String rtData = obj.optString("rtData");
            requestBean.setRtData(rtData);
            // For example, {"rtCode":0,"rtData":{"id":1}} passes the text {"id":1} to parseData.
            if (!"null".equals(rtData) && !TextUtils.isEmpty(rtData)) {
                try {
                    requestBean.setEntity(parseData(rtData));
                } catch (Exception e) {
                    LogUtil.e("exception when parseData");
                }
            }
        } catch (JSONException e) {
        }
        return requestBean;
    }

    protected abstract T parseData(String data);
}
