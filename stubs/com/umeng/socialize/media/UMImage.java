// Stand-in for com.umeng.socialize.media.UMImage of the Umeng share SDK: a share thumbnail, from a resource or a URL
// (the share sheet the ShareAction stand-in uses carries text only, so the image is not sent).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, String url) {
    }
}
