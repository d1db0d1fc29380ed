/*
 * Builds, once per process, the absolute paths of the image compress/crop cache and the public
 * picture folder, and publishes them in static fields. Those fields stay null until the first
 * getInstance call. It also turns byte counts into display text.
 */
package com.zendetro.jiaoma.helper;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用使用的目录：图片压缩/裁剪的缓存目录，保存到相册的图片目录；由MainApplication启动时初始化
 */
public class CacheDirManager {
    /** 图片压缩、裁剪输出目录 */
    public static String COMPRESS_CACHE_DIR;
    /** 保存到本地相册的图片目录 */
    public static String ELEC_INVOICE_IMAGE_DIR;

    private static CacheDirManager instance;

    /**
     * External cache is null when shared storage is unavailable, so internal cache is used
     * instead. Only paths are built here; no directory is created.
     */
    private CacheDirManager(Context context) {
        File cache = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        COMPRESS_CACHE_DIR = new File(cache, "compress").getAbsolutePath();
        ELEC_INVOICE_IMAGE_DIR = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "jiaoma").getAbsolutePath();
    }

    public static synchronized CacheDirManager getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so a passed activity is not held by the static
            // instance. The context given on later calls is ignored.
            instance = new CacheDirManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 字节数格式化为B/KB/MB/GB，保留两位小数，例如1536得到"1.50KB"
     */
    public String getFormatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        BigDecimal value = new BigDecimal(size);
        int unit = 0;
        // Each step divides by 1024 while the value is at least 1024 and a larger unit remains.
        // Division by 1024 always terminates, so no MathContext is needed. For example, 1048576
        // takes two steps and gives "1.00MB", 500 stays "500B" with no decimals, and beyond GB the
        // number just grows, as in "2048.00GB".
        while (unit < units.length - 1 && value.compareTo(new BigDecimal(1024)) >= 0) {
            value = value.divide(new BigDecimal(1024));
            unit++;
        }
        return value.setScale(unit == 0 ? 0 : 2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
