/*
 * Starts driving navigation in one of three map apps by building that app's URI, with the address
 * URI-encoded and the coordinates written as decimal text. open launches only when some activity
 * can handle the URI, and otherwise shows a toast naming the app.
 */
package com.zendetro.jiaoma.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 调起地图应用导航到目的地(坐标为国测局GCJ-02)；未安装对应应用时提示
 */
public class MapUtils {

    public static void callTencentMap(Context context, Double lat, Double lng, String address) {
        open(context, "腾讯地图", "qqmap://map/routeplan?type=drive&to=" + Uri.encode(address)
                + "&tocoord=" + lat + "," + lng + "&referer=" + context.getPackageName());
    }

    public static void callBaiduMap(Context context, Double lat, Double lng, String address) {
        open(context, "百度地图", "baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "|name:" + Uri.encode(address) + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName());
    }

    public static void callGaodeMap(Context context, Double lat, Double lng, String address) {
        open(context, "高德地图", "androidamap://route?sourceApplication=" + context.getPackageName()
                + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(address) + "&dev=0&t=0");
    }

    private static void open(Context context, String appName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Checking first avoids the ActivityNotFoundException that startActivity throws when no
        // app handles the URI.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ViewUtils.commonShowToast(context, "您尚未安装" + appName);
            return;
        }
        // Needed when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
