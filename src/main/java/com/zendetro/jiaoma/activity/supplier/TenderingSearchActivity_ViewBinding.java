/*
 * Connects the views of a TenderingSearchActivity layout to that activity's fields and later
 * releases them. The constructor looks up each id under a root view and assigns the cast result to
 * the target's field. It also gives the three sort rows click listeners that all forward to the
 * single target.onViewClicked, which must tell them apart by view id. unbind reverses this once:
 * it drops the target, nulls every bound field and detaches the three listeners.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.ClearEditText;

public class TenderingSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already released.
   */
  private TenderingSearchActivity target;

  /**
   * The three sort rows are kept here as well as in the target so unbind can still reach them to
   * remove their listeners after the target's fields are nulled.
   */
  private View llSortAddressView;
  private View llSortTypeView;
  private View llSortTimeView;

  @UiThread
  public TenderingSearchActivity_ViewBinding(TenderingSearchActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TenderingSearchActivity_ViewBinding(final TenderingSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.tvSortAddress = Utils.findRequiredViewAsType(source, R.id.tv_sort_address, "field 'tvSortAddress'", TextView.class);
    target.ivSortAddress = Utils.findRequiredViewAsType(source, R.id.iv_sort_address, "field 'ivSortAddress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort_address, "field 'llSortAddress' and method 'onViewClicked'");
    target.llSortAddress = Utils.castView(view, R.id.ll_sort_address, "field 'llSortAddress'", LinearLayout.class);
    llSortAddressView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has moved past
    // the current one, so a quick double tap on a sort row is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSortType = Utils.findRequiredViewAsType(source, R.id.tv_sort_type, "field 'tvSortType'", TextView.class);
    target.ivSortType = Utils.findRequiredViewAsType(source, R.id.iv_sort_type, "field 'ivSortType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort_type, "field 'llSortType' and method 'onViewClicked'");
    target.llSortType = Utils.castView(view, R.id.ll_sort_type, "field 'llSortType'", LinearLayout.class);
    llSortTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSortTime = Utils.findRequiredViewAsType(source, R.id.tv_sort_time, "field 'tvSortTime'", TextView.class);
    target.ivSortTime = Utils.findRequiredViewAsType(source, R.id.iv_sort_time, "field 'ivSortTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort_time, "field 'llSortTime' and method 'onViewClicked'");
    target.llSortTime = Utils.castView(view, R.id.ll_sort_time, "field 'llSortTime'", LinearLayout.class);
    llSortTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenderingSearchActivity target = this.target;
    // A second call finds target already null and throws, so each binding may be released just
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tab = null;
    target.tvSortAddress = null;
    target.ivSortAddress = null;
    target.llSortAddress = null;
    target.tvSortType = null;
    target.ivSortType = null;
    target.llSortType = null;
    target.tvSortTime = null;
    target.ivSortTime = null;
    target.llSortTime = null;
    target.viewPager = null;

    // Removing the listeners cuts the link from these views to the anonymous listeners, which hold
    // the activity.
    llSortAddressView.setOnClickListener(null);
    llSortAddressView = null;
    llSortTypeView.setOnClickListener(null);
    llSortTypeView = null;
    llSortTimeView.setOnClickListener(null);
    llSortTimeView = null;
  }
}
