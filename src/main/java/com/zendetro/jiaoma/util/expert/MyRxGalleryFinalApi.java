/*
 * Fluent wrapper over RxGalleryFinal for picking one image or one video. Each getInstance call
 * makes a fresh object, and the setters store the type and callback. open applies them to a
 * single-select gallery and opens it, so the callback must be set before open.
 */
package com.zendetro.jiaoma.util.expert;

import android.app.Activity;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

/**
 * 选取一张图片或一段视频：getInstance(activity).setType(类型, 模式).setXxxRadioResultEvent(回调).open()
 */
public class MyRxGalleryFinalApi {
    /** 类型：图片 */
    public static final int TYPE_IMAGE = 801;
    /** 类型：视频 */
    public static final int TYPE_VIDEO = 702;
    /** 模式：单选 */
    public static final int MODE_RADIO = 1;

    private final Activity activity;
    private int type = TYPE_IMAGE;
    /**
     * Shared by both result setters, so whichever was called last wins.
     */
    private RxBusResultDisposable<ImageRadioResultEvent> resultEvent;

    private MyRxGalleryFinalApi(Activity activity) {
        this.activity = activity;
    }

    public static MyRxGalleryFinalApi getInstance(Activity activity) {
        return new MyRxGalleryFinalApi(activity);
    }

    /**
     * @param type TYPE_IMAGE或TYPE_VIDEO
     * @param mode 只有单选(MODE_RADIO)
     */
    public MyRxGalleryFinalApi setType(int type, int mode) {
        this.type = type;
        return this;
    }

    /** 图片单选的结果回调 */
    public MyRxGalleryFinalApi setImageRadioResultEvent(RxBusResultDisposable<ImageRadioResultEvent> resultEvent) {
        this.resultEvent = resultEvent;
        return this;
    }

    /** 视频单选的结果回调 */
    public MyRxGalleryFinalApi setVDRadioResultEvent(RxBusResultDisposable<ImageRadioResultEvent> resultEvent) {
        this.resultEvent = resultEvent;
        return this;
    }

    public void open() {
        RxGalleryFinal gallery = RxGalleryFinal.with(activity).radio();
        // Only TYPE_VIDEO selects video; any other type opens images.
        if (type == TYPE_VIDEO) {
            gallery.video();
        } else {
            gallery.image();
        }
        // The stored callback is subscribed before the gallery opens.
        gallery.subscribe(resultEvent).openGallery();
    }
}
