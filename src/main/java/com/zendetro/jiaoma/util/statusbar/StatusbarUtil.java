/*
 * Lets window content draw beneath the status bar, colours the bar, and optionally switches its
 * icons to the dark style.
 */
package com.zendetro.jiaoma.util.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：内容延伸到状态栏下(由SystemBarPlaceHolder占位)，状态栏设为给定颜色
 */
public class StatusbarUtil {

    /**
     * @param color          状态栏颜色
     * @param darkStatusText true时状态栏文字和图标为深色(用于浅色背景)
     */
    public static void setupSystemBar(Activity activity, int color, boolean darkStatusText) {
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only when the translucent-status flag is cleared and the
        // system-bar-backgrounds flag is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // These flags replace the decor view's earlier visibility flags rather than adding to
        // them.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkStatusText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
