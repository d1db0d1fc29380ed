/*
 * Methods that JavaScript in a WebView can call to open native screens, each started from the
 * Context given at construction. Type codes arrive as strings, and codes that match no case do
 * nothing.
 */
package com.zendetro.jiaoma.helper;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.zendetro.jiaoma.activity.contacts.SessionMemberInfoActivity;
import com.zendetro.jiaoma.activity.mine.MyNeedActivity;
import com.zendetro.jiaoma.activity.mine.MySupplyActivity;
import com.zendetro.jiaoma.activity.supplier.CompanyDetailActivity;
import com.zendetro.jiaoma.activity.supplier.MediaAccountDetailActivity;

/**
 * Javascript 交互接口
 */
public class JsInterationForInformation {
    /* 当前 context*/
    private Context mContext;

    public JsInterationForInformation(Context c) {
        mContext = c;
    }


    @JavascriptInterface
    public void toWebView(String type, String id) {
        // "4" opens CompanyDetailActivity and "5" opens SessionMemberInfoActivity for the id. A
        // null type throws NullPointerException, as any switch on a null String does.
        switch (type) {
            case "4":
                CompanyDetailActivity.openActivity(mContext, id);
                break;
            case "5":
                SessionMemberInfoActivity.openActivity(mContext, id);
                break;
        }
    }

    @JavascriptInterface
    public void toWebView(String type) {
        // "0" and "1" pass 0 and 1 to MyNeedActivity. For MySupplyActivity the mapping is
        // reversed: "2" passes 1 and "3" passes 0.
        switch (type) {
            case "0":
                MyNeedActivity.openActivity(mContext, 0);
                break;
            case "1":
                MyNeedActivity.openActivity(mContext, 1);
                break;
            case "2":
                MySupplyActivity.openActivity(mContext, 1);
                break;
            case "3":
                MySupplyActivity.openActivity(mContext, 0);
                break;
        }
    }

    /**
     * Passes the id and both stock values unchanged to MediaAccountDetailActivity.
     */
    @JavascriptInterface
    public void findMyAuthor(String id, String stock1, String stock2) {
        MediaAccountDetailActivity.openActivity(mContext, id, stock1, stock2);
    }
}
