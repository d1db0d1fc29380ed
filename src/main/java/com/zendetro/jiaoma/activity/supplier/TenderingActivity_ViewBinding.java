/*
 * Connects TenderingActivity's annotated fields to views found by ID under a source view, and
 * routes clicks on the search layout and the three filter rows to onViewClicked. The four
 * clickable views are also kept in fields so unbind can detach their listeners.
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

public class TenderingActivity_ViewBinding implements Unbinder {
  private TenderingActivity target;

  private View view2131297237;

  private View view2131296785;

  private View view2131296787;

  private View view2131296786;

  @UiThread
  public TenderingActivity_ViewBinding(TenderingActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // binding; onCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TenderingActivity_ViewBinding(final TenderingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the ID is absent, so a layout that lacks
    // any of these views fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onViewClicked'");
    target.searchLayout = Utils.castView(view, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    view2131297237 = view;
    // DebouncingOnClickListener forwards a click to doClick and ignores further clicks that arrive
    // in quick succession, so a double tap does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same method, which switches on the view ID.
        target.onViewClicked(p0);
      }
    });
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.tvSortAddress = Utils.findRequiredViewAsType(source, R.id.tv_sort_address, "field 'tvSortAddress'", TextView.class);
    target.ivSortAddress = Utils.findRequiredViewAsType(source, R.id.iv_sort_address, "field 'ivSortAddress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort_address, "field 'llSortAddress' and method 'onViewClicked'");
    target.llSortAddress = Utils.castView(view, R.id.ll_sort_address, "field 'llSortAddress'", LinearLayout.class);
    view2131296785 = view;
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
    view2131296787 = view;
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
    view2131296786 = view;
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
    TenderingActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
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

    // The click listeners capture target, so removing them from the kept views drops those
    // references to the activity.
    view2131297237.setOnClickListener(null);
    view2131297237 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
  }
}
