/*
 * A RequestBeanHttpListener whose entity is rtData parsed as a JSONObject. It logs rtData, and
 * text that is not a JSON object gives a null entity.
 */
package com.zendetro.jiaoma.util.http;

import com.zendetro.jiaoma.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RequestJsonObjListener extends RequestBeanHttpListener<JSONObject> {

    @Override
    protected JSONObject parseData(String data) {
        LogUtil.e("rtData" + data);
        JSONObject object = null;
        try {
            object = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
