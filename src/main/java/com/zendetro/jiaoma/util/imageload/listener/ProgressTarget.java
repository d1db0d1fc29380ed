/*
 * Decorator around a Glide Target that forwards every Target call to the wrapped target, so size,
 * request and lifecycle all come from it. Load callbacks also fire progress hooks. onConnecting
 * runs after load start. On success, onDownloaded runs before and onDelivered after the wrapped
 * target gets the resource. On failure, only onDelivered follows.
 */
package com.zendetro.jiaoma.util.imageload.listener;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * 包装另一个Target，把加载过程报告为：开始连接、下载完成、已交付。
 * Glide自带的HTTP加载不报告字节进度，因此onDownloading只在子类或加载器主动调用时才会收到。
 *
 * @param <T> 加载的model(如图片地址)
 * @param <Z> 加载结果
 */
public abstract class ProgressTarget<T, Z> implements Target<Z> {
    /**
     * Protected and settable, so a reused target can be pointed at a new model.
     */
    protected T model;
    private final Target<Z> target;

    public ProgressTarget(T model, Target<Z> target) {
        this.model = model;
        this.target = target;
    }

    public T getModel() {
        return model;
    }

    public void setModel(T model) {
        this.model = model;
    }

    /**
     * 下载进度每变化多少百分比报告一次
     */
    public float getGranualityPercentage() {
        // Default step of 1 percent; subclasses can override it.
        return 1.0f;
    }

    protected abstract void onConnecting();

    protected abstract void onDownloading(long bytesRead, long expectedLength);

    protected abstract void onDownloaded();

    protected abstract void onDelivered();

    @Override
    public void onLoadStarted(Drawable placeholder) {
        target.onLoadStarted(placeholder);
        onConnecting();
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        target.onLoadFailed(errorDrawable);
        // onDelivered also fires on failure, so it marks the end of every load, not only a
        // successful one.
        onDelivered();
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        onDownloaded();
        // The wrapped target receives the resource between the two hooks.
        target.onResourceReady(resource, transition);
        onDelivered();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // A cleared load fires no progress hook.
        target.onLoadCleared(placeholder);
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        target.getSize(cb);
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) {
        target.removeCallback(cb);
    }

    @Override
    public void setRequest(Request request) {
        target.setRequest(request);
    }

    @Override
    public Request getRequest() {
        return target.getRequest();
    }

    @Override
    public void onStart() {
        target.onStart();
    }

    @Override
    public void onStop() {
        target.onStop();
    }

    @Override
    public void onDestroy() {
        target.onDestroy();
    }
}
