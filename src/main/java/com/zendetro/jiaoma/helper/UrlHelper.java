/*
 * Holds the base URL for server requests in a static field that starts at the production address.
 * setTestServer only stores the flag and the test URL. The switch takes effect at the next
 * initBase call, which reads both back.
 */
package com.zendetro.jiaoma.helper;

import android.content.Context;

/**
 * UrlHeler类，用于控制接口请求的基础Url，可切换到测试服务器。
 */

public class UrlHelper {

    private static String globalBaseUrl = "http://app.server.example";

    public static String getBaseUrl() {
        return globalBaseUrl;
    }
    public static final String TAG_TEST_URL="testserver";
    public static final String TAG_TEST_SERVER_ON="testserveron";
    public static void initBase(Context context)
    {
        boolean isTestServerOn= PreferenceHelper.getInstance(context).getBooleanValue(TAG_TEST_SERVER_ON);
        if (isTestServerOn)
        {
            // If the test flag is on but no URL was saved, the base URL becomes an empty string.
            globalBaseUrl=PreferenceHelper.getInstance(context).getValue(TAG_TEST_URL);
        }
        else
        {
            globalBaseUrl="http://app.server.example";
        }
    }
    public static  boolean isTestServerOn(Context context)
    {
        return  PreferenceHelper.getInstance(context).getBooleanValue(TAG_TEST_SERVER_ON);
    }

    public static void setTestServer(Context context,String baseurl,boolean istestserver)
    {
        PreferenceHelper.getInstance(context).putBooleanValue(TAG_TEST_SERVER_ON,istestserver);
        PreferenceHelper.getInstance(context).putValue(TAG_TEST_URL,baseurl);
    }
}
