/*
 * Binds ExpertActivity's title text, right-title icon, tab layout and view pager from a root view,
 * and sends taps on the icon to onViewClicked through a debouncing click listener. unbind clears
 * those fields and the listener, and a second call throws IllegalStateException.
 */
package com.zendetro.jiaoma.activity.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.ToggleScrollViewPager;

public class ExpertActivity_ViewBinding implements Unbinder {
  private ExpertActivity target;

  private View ivRighttitleView;

  @UiThread
  public ExpertActivity_ViewBinding(ExpertActivity target) {
    // Without a root view given, the views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertActivity_ViewBinding(final ExpertActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toptitle, "field 'tvTitle'", TextView.class);
    // Looked up as a plain View first so that one instance serves as both the field value and the
    // click source.
    View view = Utils.findRequiredView(source, R.id.iv_righttitle, "field 'ivRighttitle' and method 'onViewClicked'");
    target.ivRighttitle = Utils.castView(view, R.id.iv_righttitle, "field 'ivRighttitle'", ImageView.class);
    // Kept so that unbind can remove the click listener from this icon.
    ivRighttitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonTab = Utils.findRequiredViewAsType(source, R.id.common_tab, "field 'commonTab'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ToggleScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRighttitle = null;
    target.commonTab = null;
    target.viewPager = null;

    ivRighttitleView.setOnClickListener(null);
    ivRighttitleView = null;
  }
}
