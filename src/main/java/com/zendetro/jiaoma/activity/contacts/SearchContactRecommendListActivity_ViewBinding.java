/*
 * Binds the views of a SearchContactRecommendListActivity to its fields, sends taps on the right
 * title text to its onViewClicked, and undoes both in unbind. The two-argument constructor looks
 * up each view under the given root and fails with the quoted field name if a view is missing or
 * has the wrong type. The one-argument form uses the activity window's decor view as that root.
 * Only the clickable view is kept here, so that unbind can still reach it after the target's
 * fields are nulled.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.ClearEditText;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;

public class SearchContactRecommendListActivity_ViewBinding implements Unbinder {
  private SearchContactRecommendListActivity target;

  private View tvRighttitleView;

  @UiThread
  public SearchContactRecommendListActivity_ViewBinding(SearchContactRecommendListActivity target) {
    // Uses the decor view because the activity's layout sits under it once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchContactRecommendListActivity_ViewBinding(final SearchContactRecommendListActivity target,
      View source) {
    this.target = target;

    View view;
    target.placeholderTitlebar = Utils.findRequiredViewAsType(source, R.id.placeholder_titlebar, "field 'placeholderTitlebar'", SystemBarPlaceHolder.class);
    target.etSearchTotalSearch = Utils.findRequiredViewAsType(source, R.id.et_search_total_search, "field 'etSearchTotalSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_righttitle, "field 'tvRighttitle' and method 'onViewClicked'");
    target.tvRighttitle = Utils.castView(view, R.id.tv_righttitle, "field 'tvRighttitle'", TextView.class);
    // Kept in this binding and not read back from the target, because unbind nulls
    // target.tvRighttitle before it detaches the listener.
    tvRighttitleView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before its posted reset, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabList = Utils.findRequiredViewAsType(source, R.id.tab_list, "field 'tabList'", SlidingTabLayout.class);
    target.vpAnswer = Utils.findRequiredViewAsType(source, R.id.vp_answer, "field 'vpAnswer'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchContactRecommendListActivity target = this.target;
    // A second unbind fails here instead of nulling the fields and listener again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholderTitlebar = null;
    target.etSearchTotalSearch = null;
    target.tvRighttitle = null;
    target.tabList = null;
    target.vpAnswer = null;

    tvRighttitleView.setOnClickListener(null);
    tvRighttitleView = null;
  }
}
