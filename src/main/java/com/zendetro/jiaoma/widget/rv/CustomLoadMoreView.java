package com.zendetro.jiaoma.widget.rv;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.zendetro.jiaoma.R;

/**
 * The app's list-end row for BaseQuickAdapter load-more: loading, failed (tap to retry) or no
 * more, from widget_load_more.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        // The three ids below must be views in this layout; LoadMoreView switches between them by
        // load state.
        return R.layout.widget_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.widget_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.widget_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.widget_load_more_end;
    }
}
