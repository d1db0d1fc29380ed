/*
 * Routes debug, info and error logging through one fixed tag, with a static switch that silences
 * all three.
 */
package org.calravio.ycvideoplayerlib;

import android.util.Log;

public class VideoLogUtil {

    private static final String TAG = "YCVideoPlayer";

    /**
     * Logging stays on until setIsLog(false) is called.
     */
    private static boolean isLog = true;

    public static void setIsLog(boolean isLog) {
        VideoLogUtil.isLog = isLog;
    }

    static void d(String msg){
        if (isLog) {
            Log.d(TAG, msg);
        }
    }

    static void i(String msg){
        if (isLog) {
            Log.i(TAG, msg);
        }
    }

    static void e(String msg, Throwable tr){
        if (isLog) {
            Log.e(TAG, msg, tr);
        }
    }
}
