// Stand-in for com.umeng.socialize.UMShareConfig of the Umeng share SDK: sign-in options (every sign-in here is a fresh one).
package com.umeng.socialize;

public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }
}
