/*
 * Marks the owning BaseActivity with isHomeKey when the close-system-dialogs broadcast carries
 * reason "homekey". Any other action or reason is ignored, and the flag is only set here, never
 * reset.
 */
package com.zendetro.jiaoma.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zendetro.jiaoma.base.BaseActivity;

/**
 * 监听Home键：系统关闭对话框的广播中reason为homekey时，标记所属页面isHomeKey
 */
public class HomeKeyWatcherReceiver extends BroadcastReceiver {
    /**
     * Extra name and value that the platform puts on the close-system-dialogs broadcast.
     */
    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    private final BaseActivity activity;

    public HomeKeyWatcherReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                && SYSTEM_DIALOG_REASON_HOME_KEY.equals(intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY))) {
            activity.isHomeKey = true;
        }
    }
}
