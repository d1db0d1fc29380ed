/*
 * Connects BindThirdActivity's six annotated fields to views found under a given root, and routes
 * clicks on the three rows to onViewClicked. The constructor looks up each view by id and assigns
 * it to the activity. It also keeps the three clickable rows in its own fields so unbind can later
 * remove their listeners. unbind runs only once: it clears the target reference first, then nulls
 * the activity's view fields and detaches each listener, and a second call throws
 * IllegalStateException.
 */
package com.zendetro.jiaoma.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendetro.jiaoma.R;

public class BindThirdActivity_ViewBinding implements Unbinder {
  private BindThirdActivity target;

  /**
   * The three clickable rows, in wx, sina, qq order, kept only so unbind can clear their
   * listeners.
   */
  private View view2131296795;
  private View view2131296784;
  private View view2131296775;

  @UiThread
  public BindThirdActivity_ViewBinding(BindThirdActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view first,
    // as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindThirdActivity_ViewBinding(final BindThirdActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail with an exception that names the given description when the
    // id is absent from the layout.
    target.tvWxName = Utils.findRequiredViewAsType(source, R.id.tv_wx_name, "field 'tvWxName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    view2131296795 = view;
    // Debounces repeated taps, then passes the clicked view to onViewClicked, which switches on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSinaName = Utils.findRequiredViewAsType(source, R.id.tv_sina_name, "field 'tvSinaName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sina, "field 'llSina' and method 'onViewClicked'");
    target.llSina = Utils.castView(view, R.id.ll_sina, "field 'llSina'", LinearLayout.class);
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQqName = Utils.findRequiredViewAsType(source, R.id.tv_qq_name, "field 'tvQqName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    view2131296775 = view;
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
    BindThirdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any repeated call fails the null check above.
    this.target = null;

    target.tvWxName = null;
    target.llWx = null;
    target.tvSinaName = null;
    target.llSina = null;
    target.tvQqName = null;
    target.llQq = null;

    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
  }
}
