/*
 * Opens the Durban crop screen for one image, coloured with the app's theme, and writes the
 * cropped output into the compression cache directory. The result comes back to the calling
 * activity under requestCode.
 */
package com.zendetro.jiaoma.helper;

import android.app.Activity;
import android.support.annotation.IntRange;
import android.support.v4.content.ContextCompat;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.StringUtils;
import com.yanzhenjie.durban.Controller;
import com.yanzhenjie.durban.Durban;

public class ImageCutHelper {
    /**
     * maxWidth and maxHeight cap the output size and are annotated to be at least 100. x and y set
     * the crop aspect ratio, so 1 and 1 gives a square. The output is re-encoded at quality 90.
     */
    public static void startCut(Activity activity, String titleMessage, String inputPath, @IntRange(from = 100) int maxWidth, @IntRange(from = 100) int maxHeight, float x, float y, int requestCode) {

        Durban.with(activity)
                .title(StringUtils.null2Length0(titleMessage))
                .statusBarColor(ContextCompat.getColor(activity, R.color.main_theme))
                .toolBarColor(ContextCompat.getColor(activity, R.color.main_theme))
                .navigationBarColor(ContextCompat.getColor(activity, R.color.background_grey))
                .inputImagePaths(inputPath)
                .outputDirectory(CacheDirManager.COMPRESS_CACHE_DIR)
                .maxWidthHeight(maxWidth, maxHeight)
                .aspectRatio(x, y)
                .compressFormat(0)
                .compressQuality(90)
                .gesture(1)
                .controller(
                        Controller.newBuilder()
                                .enable(false)
                                .rotation(true)
                                .rotationTitle(true)
                                .scale(true)
                                .scaleTitle(true)
                                .build()
                ).requestCode(requestCode)
                .start();
    }
}
