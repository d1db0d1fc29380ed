package com.zendetro.jiaoma.widget.pulltorefreshlayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The RecyclerView used as the content of a PullToRefreshLayout; the layout decides from its
 * scroll position whether a pull may start.
 */
public class PulltoRefreshRecyclerview extends RecyclerView {

    /**
     * Behaves as a plain RecyclerView; PullToRefreshLayout asks its canScrollVertically whether a
     * pull may start.
     */
    public PulltoRefreshRecyclerview(Context context) {
        super(context);
    }

    public PulltoRefreshRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PulltoRefreshRecyclerview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
