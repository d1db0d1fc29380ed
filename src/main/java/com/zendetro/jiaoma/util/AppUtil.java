/*
 * Device and app identity helpers plus a dialer launcher. getDeviceId prefers the system
 * ANDROID_ID and otherwise falls back to a random id persisted through PreferenceHelper. The
 * version getters read this package's PackageInfo through the application instance and return 0 or
 * "" when it cannot be read.
 */
package com.zendetro.jiaoma.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.zendetro.jiaoma.MainApplication;
import com.zendetro.jiaoma.helper.PreferenceHelper;

import java.util.UUID;

public class AppUtil {
    private static final String TAG_DEVICE_ID = "deviceId";

    /**
     * 设备唯一标识：ANDROID_ID；取不到时生成一个并保存，之后一直使用它
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        PreferenceHelper preference = PreferenceHelper.getInstance(context);
        id = preference.getValue(TAG_DEVICE_ID);
        // The random id is made only on the first fallback; later calls find it in preferences. A
        // UUID with its dashes removed leaves 32 hex characters.
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            preference.putValue(TAG_DEVICE_ID, id);
        }
        return id;
    }

    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersion() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        // Uses the application instance, so the getters need no caller context, but
        // MainApplication must already be created.
        Context context = MainApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 打开拨号界面并填入号码
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only fills in the number for the user to confirm, so no call permission is
        // needed. The number goes into the URI as given, without encoding.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Needed when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
