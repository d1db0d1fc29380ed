// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tmall.ultraviewpager.UltraViewPager;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the back button, the title-bar placeholder and the UltraViewPager; only the back button
 * gets a click handler, which calls target.onViewClicked.
 */
public class VipServeActivity_ViewBinding implements Unbinder {
  private VipServeActivity target;

  private View view2131230830;

  @UiThread
  public VipServeActivity_ViewBinding(VipServeActivity target) {
    // Uses the decor view as the lookup root for all three ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipServeActivity_ViewBinding(final VipServeActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_back or one that is not an ImageButton throws IllegalStateException here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131230830 = view;
    // Debounced, so rapid repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.placeholderTitlebar = Utils.findRequiredViewAsType(source, R.id.placeholder_titlebar, "field 'placeholderTitlebar'", SystemBarPlaceHolder.class);
    target.ultraViewpager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultraViewpager'", UltraViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipServeActivity target = this.target;
    // Nulling target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.placeholderTitlebar = null;
    target.ultraViewpager = null;

    // Detaching the listener releases its hold on the activity.
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
  }
}
