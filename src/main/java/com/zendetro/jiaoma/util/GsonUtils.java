/*
 * Parses JSON text into an object of the given class using the shared Gson.
 */
package com.zendetro.jiaoma.util;

import io.swagger.client.JsonUtil;

/**
 * json解析，与接口客户端共用同一个Gson(含Date的解析规则)
 */
public class GsonUtils {

    public static <T> T json2Bean(String json, Class<T> cls) {
        return JsonUtil.getGson().fromJson(json, cls);
    }
}
