/*
 * Reads whether the system lets this app post notifications, and sends the user to the app's
 * system notification page to change it. Nothing here switches the setting itself.
 */
package com.zendetro.jiaoma.helper;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * 通知设置：开关由系统的应用通知设置决定
 */
public class SettingHelper {

    public static boolean isNotificationOpen(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager.areNotificationsEnabled();
    }

    /**
     * 打开系统中本应用的通知设置页，用户在那里把通知设为open；返回时页面在onResume中刷新显示的状态
     */
    public static void setNotificationOpen(Context context, boolean open) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
