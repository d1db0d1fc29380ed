package com.zendetro.jiaoma.util;

import android.content.Context;
import android.widget.ImageView;

import com.zendetro.jiaoma.util.imageload.GlideApp;

public class GlideUtils {

    /**
     * 图片加载工具
     *
     * @param mContext   上下文
     * @param path       图片路径
     * @param mImageView 图片装配器
     * @param lodingImage 加载中图片
     * @param errorImage  失败图片
     */
    public static void loadImage(Context mContext, Object path, ImageView mImageView,int lodingImage,int errorImage) {
        // Any path object is turned into a string and given an OSS quality suffix. This assumes a
        // URL without an existing query string.
        GlideApp.with(mContext).load(path+"?x-oss-process=image/quality,q_25").placeholder(lodingImage).error(errorImage).centerCrop().into(mImageView);
    }
    /**
     * 图片加载工具
     *
     * @param mContext   上下文
     * @param path       图片路径
     * @param mImageView 图片装配器
     */
    public static void loadImage(Context mContext, Object path, ImageView mImageView) {
        // Same quality suffix as the overload above, without placeholder or error images.
        GlideApp.with(mContext).load(path+"?x-oss-process=image/quality,q_25").centerCrop().into(mImageView);
    }

}
