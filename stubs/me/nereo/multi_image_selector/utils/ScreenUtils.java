// Stand-in for me.nereo.multi_image_selector.utils.ScreenUtils: screen size helpers.
package me.nereo.multi_image_selector.utils;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
