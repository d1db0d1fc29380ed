// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA of the Umeng share SDK: the platforms the app shares to and signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE, SINA
}
