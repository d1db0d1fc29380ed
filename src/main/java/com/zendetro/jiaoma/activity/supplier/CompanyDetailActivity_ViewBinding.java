/*
 * Binds the pull-to-refresh list and its refresh layout from a layout onto fields of
 * CompanyDetailActivity, and clears them again in unbind. The constructor must run first, and
 * unbind may run only once.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.pulltorefreshlayout.PullToRefreshLayout;
import com.zendetro.jiaoma.widget.pulltorefreshlayout.PulltoRefreshRecyclerview;

public class CompanyDetailActivity_ViewBinding implements Unbinder {
    private CompanyDetailActivity target;

    @UiThread
    public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target) {
        // Uses the window's decor view as the lookup root, so both views are found anywhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target, View source) {
        this.target = target;

        target.rvPullable = Utils.findRequiredViewAsType(source, R.id.rv_pullable, "field 'rvPullable'", PulltoRefreshRecyclerview.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", PullToRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyDetailActivity target = this.target;
        // The first unbind nulls target, so a second unbind fails here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPullable = null;
        target.refreshView = null;
    }
}
