/*
 * Process-wide helper for dimming an activity window and saving a bitmap to the app cache folder.
 * It keeps no state of its own.
 */
package com.zendetro.jiaoma.util.expert;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.WindowManager;

import com.zendetro.jiaoma.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Tools {
    private static Tools instance;

    public static synchronized Tools getInstance() {
        if (instance == null) {
            instance = new Tools();
        }
        return instance;
    }

    /**
     * 设置页面背景透明度(弹窗显示时变暗，关闭时恢复为1)；context须为Activity
     */
    public void setBackgroundAlpha(float alpha, Context context) {
        // A non-Activity context fails here with ClassCastException.
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Window alpha runs from 0 (transparent) to 1 (opaque) and takes effect only once
        // setAttributes writes the params back.
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 把图片以JPEG保存到应用缓存目录下的name文件，返回其路径；失败返回null
     */
    public String saveBitmap(Bitmap bitmap, String name, Context context) {
        File file = new File(context.getCacheDir(), name);
        // Overwrites any cached file with the same name, and try-with-resources closes the stream
        // on both paths. JPEG at quality 90 drops any transparency.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.e(e.toString());
            return null;
        }
    }
}
