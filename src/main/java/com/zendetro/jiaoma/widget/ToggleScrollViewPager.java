/*
 * A ViewPager whose swiping can be switched off. While disabled, it never intercepts touches and
 * it consumes any touch it receives, so pages change only through code. While enabled, both touch
 * calls go to ViewPager as usual.
 */
package com.zendetro.jiaoma.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Function:  Viewpager 是否可以滚动
 */
public class ToggleScrollViewPager extends ViewPager {
    private  boolean isCanScroll = true;
    public ToggleScrollViewPager(Context context) {
        super(context);
    }

    public ToggleScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setcanScroll(boolean isCanScroll){
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true while disabled consumes the event without moving the page.
        return  isCanScroll ? super.onTouchEvent(event) : true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isCanScroll && super.onInterceptTouchEvent(event);
    }
}
