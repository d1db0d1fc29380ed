// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.supplier;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the search screen's pager, tab strip, title-bar placeholder and search field, and routes
 * clicks on tv_cancel to the activity's onViewClicked.
 */
public class SearchSupplyChainActivity_ViewBinding implements Unbinder {
  private SearchSupplyChainActivity target;

  /**
   * Keeps the cancel view so unbind can remove its listener after the target's fields are cleared.
   */
  private View view2131231011;

  @UiThread
  public SearchSupplyChainActivity_ViewBinding(SearchSupplyChainActivity target) {
    // Uses the decor view as root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSupplyChainActivity_ViewBinding(final SearchSupplyChainActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.placeholderTitlebar = Utils.findRequiredViewAsType(source, R.id.placeholder_titlebar, "field 'placeholderTitlebar'", SystemBarPlaceHolder.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", ClearEditText.class);
    // tv_cancel is found once and used both as the tvCancel field and as the click source;
    // castView checks its type.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131231011 = view;
    // target is declared final so the anonymous listener can call back into the activity.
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
    SearchSupplyChainActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tab = null;
    target.placeholderTitlebar = null;
    target.edSearch = null;
    target.tvCancel = null;

    // Removing the listener drops the reference to the activity that the view would otherwise keep
    // through it.
    view2131231011.setOnClickListener(null);
    view2131231011 = null;
  }
}
