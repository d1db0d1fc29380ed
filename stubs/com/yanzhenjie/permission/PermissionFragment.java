// Stand-in for the request host of com.yanzhenjie.permission: a view-less fragment receiving the permission and settings results for its Activity.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

@SuppressWarnings("deprecation")
public class PermissionFragment extends Fragment {

    private static final String TAG = "com.yanzhenjie.permission.PermissionFragment";
    private static final int REQUEST_PERMISSION = 0x5a1;
    private static final int REQUEST_SETTING = 0x5a2;

    private Runnable onPermissionResult;
    private Setting.Action onComeback;

    static PermissionFragment attach(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        PermissionFragment fragment = (PermissionFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    void request(String[] permissions, Runnable onResult) {
        onPermissionResult = onResult;
        requestPermissions(permissions, REQUEST_PERMISSION);
    }

    void openSetting(Intent intent, Setting.Action comeback) {
        onComeback = comeback;
        startActivityForResult(intent, REQUEST_SETTING);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION && onPermissionResult != null) {
            Runnable callback = onPermissionResult;
            onPermissionResult = null;
            callback.run();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SETTING && onComeback != null) {
            Setting.Action callback = onComeback;
            onComeback = null;
            callback.onAction();
        }
    }
}
