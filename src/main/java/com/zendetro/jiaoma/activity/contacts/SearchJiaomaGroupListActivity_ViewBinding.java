/*
 * Binds the views of a SearchJiaomaGroupListActivity to its annotated fields and forwards clicks
 * on the right title text to onViewClicked. Any required view that is missing or has the wrong
 * type makes the constructor fail, with the quoted field name in the message. The one-argument
 * constructor looks views up under the window's decor view. unbind nulls every bound field, then
 * detaches the listener from the view kept in tvRighttitleView, and refuses to run twice.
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

public class SearchJiaomaGroupListActivity_ViewBinding implements Unbinder {
  private SearchJiaomaGroupListActivity target;

  /**
   * Holds the clickable view apart from the target's field, because unbind clears that field
   * before it removes the listener.
   */
  private View tvRighttitleView;

  @UiThread
  public SearchJiaomaGroupListActivity_ViewBinding(SearchJiaomaGroupListActivity target) {
    // The decor view is the root that contains the content view set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchJiaomaGroupListActivity_ViewBinding(final SearchJiaomaGroupListActivity target,
      View source) {
    this.target = target;

    View view;
    target.placeholderTitlebar = Utils.findRequiredViewAsType(source, R.id.placeholder_titlebar, "field 'placeholderTitlebar'", SystemBarPlaceHolder.class);
    target.etSearchTotalSearch = Utils.findRequiredViewAsType(source, R.id.et_search_total_search, "field 'etSearchTotalSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_righttitle, "field 'tvRighttitle' and method 'onViewClicked'");
    target.tvRighttitle = Utils.castView(view, R.id.tv_righttitle, "field 'tvRighttitle'", TextView.class);
    tvRighttitleView = view;
    // The debouncing listener drops a second tap that comes before its reset runs, so finish is
    // not triggered twice by one double tap.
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
    SearchJiaomaGroupListActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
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
