/*
 * Converts density-independent pixels to whole pixels using the display density.
 */
package com.zendetro.jiaoma.util;

import android.content.Context;

public class ConvertUtils {

    /**
     * dp转px
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive values to the nearest pixel; for example, 10 dp at density
        // 2.75 is 27.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
