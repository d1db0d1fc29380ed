// Stand-in for com.yanzhenjie.permission.Setting: opens the app's system settings page and reports when the user comes back.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class Setting {

    public interface Action {
        void onAction();
    }

    private final Activity activity;
    private Action comeback;

    Setting(Activity activity) {
        this.activity = activity;
    }

    public Setting onComeback(Action comeback) {
        this.comeback = comeback;
        return this;
    }

    public void start() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        PermissionFragment.attach(activity).openSetting(intent, comeback);
    }
}
