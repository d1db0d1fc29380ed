// Stand-in for com.yanzhenjie.permission.Permission: runtime permission names and their readable group names.
package com.yanzhenjie.permission;

import android.Manifest;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Permission {

    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String READ_CONTACTS = Manifest.permission.READ_CONTACTS;
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;

    private Permission() {
    }

    /** Names the groups of the given permissions, each once, in the order first met. */
    public static List<String> transformText(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            String name = groupName(permission);
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    /**
     * The names here are fixed Chinese strings, the context passed to transformText is not used,
     * and a permission outside this list comes back under its own name; the library itself reads
     * group names from its string resources, so they follow the device language.
     */
    private static String groupName(String permission) {
        if (CAMERA.equals(permission)) {
            return "相机";
        } else if (ACCESS_COARSE_LOCATION.equals(permission) || ACCESS_FINE_LOCATION.equals(permission)) {
            return "位置信息";
        } else if (READ_CONTACTS.equals(permission)) {
            return "通讯录";
        } else if (RECORD_AUDIO.equals(permission)) {
            return "麦克风";
        } else if (READ_EXTERNAL_STORAGE.equals(permission) || WRITE_EXTERNAL_STORAGE.equals(permission)) {
            return "存储空间";
        } else if (READ_PHONE_STATE.equals(permission)) {
            return "电话";
        }
        return permission;
    }
}
