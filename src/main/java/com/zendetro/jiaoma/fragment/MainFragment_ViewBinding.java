// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds six view fields of MainFragment from the inflated layout and gives three of them a click
 * listener that calls onViewClicked; unbind undoes both and may run only once per binding.
 */
public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * One field per clickable view, kept only so unbind can detach the listener it was given.
   */
  private View view2131231127;

  private View view2131231128;

  private View view2131230821;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no view with this id or it is not a
    // SystemBarPlaceHolder, so a layout change shows up here and not later as a null field.
    target.placeholderTitlebar = Utils.findRequiredViewAsType(source, R.id.placeholder_titlebar, "field 'placeholderTitlebar'", SystemBarPlaceHolder.class);
    view = Utils.findRequiredView(source, R.id.ll_searchview, "field 'llSearchview' and method 'onViewClicked'");
    target.llSearchview = Utils.castView(view, R.id.ll_searchview, "field 'llSearchview'", LinearLayout.class);
    view2131231127 = view;
    // The debouncing listener drops a second click that comes in before the first one's handling
    // is done, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The search bar, the ads icon and the more icon all reach this one handler, which has to
        // tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tabIndustry = Utils.findRequiredViewAsType(source, R.id.tab_industry, "field 'tabIndustry'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_icon_ads, "field 'ivIconAds' and method 'onViewClicked'");
    target.ivIconAds = Utils.castView(view, R.id.iv_icon_ads, "field 'ivIconAds'", ImageView.class);
    view2131231128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131230821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholderTitlebar = null;
    target.llSearchview = null;
    target.tabIndustry = null;
    target.ivIconAds = null;
    target.viewPager = null;
    target.ivMore = null;

    view2131231127.setOnClickListener(null);
    view2131231127 = null;
    view2131231128.setOnClickListener(null);
    view2131231128 = null;
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
  }
}
