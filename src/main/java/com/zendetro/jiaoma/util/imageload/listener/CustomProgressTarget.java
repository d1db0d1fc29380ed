/*
 * Wraps a Glide target for String models, keeping a Fragment reference and fixing the granularity
 * at 1.
 */
package com.zendetro.jiaoma.util.imageload.listener;

import android.support.v4.app.Fragment;

import com.bumptech.glide.request.target.Target;

public abstract class CustomProgressTarget<Z> extends ProgressTarget<String, Z> {

    private Fragment fragment;

    public CustomProgressTarget(String model, Target<Z> target, Fragment fragment) {
        super(model, target);
        this.fragment = fragment;
    }

    /**
     * Final, so subclasses cannot change how the inherited model field is set.
     */
    @Override
    public final void setModel(String model) {
        this.model = model;
    }

    @Override
    public float getGranualityPercentage() {
        return 1f;
    }
}
