package com.zendetro.jiaoma.widget.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Shrinks pages as they move away from the centre: the centred page is at full size, a page one
 * position away (or further) at minScale.
 */
public class CustomScaleTransformer implements ViewPager.PageTransformer {

    private final float minScale;

    public CustomScaleTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        // position is 0 for the centred page and ±1 for its neighbours; clamping keeps farther
        // pages at minScale. With minScale 0.8, position 0.5 gives 0.9.
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - distance * (1f - minScale);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
