/*
 * Sizes a plain view to the status bar height and paints it a given color, or hides it; callers
 * pick initHeight or initZeroHeight once the view exists.
 */
package com.zendetro.jiaoma.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zendetro.jiaoma.util.ViewUtils;

public class SystemBarPlaceHolder extends View {

    public SystemBarPlaceHolder(Context context) {
        super(context);
    }

    public SystemBarPlaceHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SystemBarPlaceHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Returns the height applied, or 0 below KitKat, where the view is set GONE; if the try block
     * throws, the return is 0 or the height already read.
     */
    public int initHeight(int bgColor) {
        int statusBarHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                // A view not yet attached to a parent may have no layout params, so a fresh pair
                // is made.
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                statusBarHeight = ViewUtils.getStatusBarHeight(getContext());

                layoutParams.height = statusBarHeight;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

                setLayoutParams(layoutParams);

                setVisibility(View.VISIBLE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            setVisibility(View.GONE);
        }
        // The color is applied on every path, even when the view is hidden.
        setBackgroundColor(bgColor);
        return statusBarHeight;
    }

    /**
     * Color 0 is fully transparent.
     */
    public int initHeight() {
        return initHeight(0);
    }

    public void initZeroHeight() {
        setVisibility(View.GONE);
    }
}
