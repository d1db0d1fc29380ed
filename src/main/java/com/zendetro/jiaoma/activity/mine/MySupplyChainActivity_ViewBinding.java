// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires five rows of MySupplyChainActivity to its onViewClicked, one listener each, without
 * setting any field on the activity. unbind removes the listeners.
 */
public class MySupplyChainActivity_ViewBinding implements Unbinder {
  private MySupplyChainActivity target;

  /**
   * One field per clickable row, kept only so that unbind can detach its listener.
   */
  private View view2131230966;

  private View view2131230967;

  private View view2131230968;

  private View view2131230969;

  private View view2131230970;

  @UiThread
  public MySupplyChainActivity_ViewBinding(MySupplyChainActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySupplyChainActivity_ViewBinding(final MySupplyChainActivity target, View source) {
    this.target = target;

    View view;
    // The description names only the method, because no field receives this view. It appears in
    // the error raised if rl_supply is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_supply, "method 'onViewClicked'");
    view2131230966 = view;
    // Every row calls the same onViewClicked with the clicked view, so the activity tells the rows
    // apart by that view. The debouncing listener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for rl_need.
    view = Utils.findRequiredView(source, R.id.rl_need, "method 'onViewClicked'");
    view2131230967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for rl_collcet.
    view = Utils.findRequiredView(source, R.id.rl_collcet, "method 'onViewClicked'");
    view2131230968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for rl_accept_supply.
    view = Utils.findRequiredView(source, R.id.rl_accept_supply, "method 'onViewClicked'");
    view2131230969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for rl_accept_need.
    view = Utils.findRequiredView(source, R.id.rl_accept_need, "method 'onViewClicked'");
    view2131230970 = view;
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
    // There are no activity fields to clear here, so target is nulled directly. A second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Each listener is removed and its view dropped, in the order they were bound.
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
    view2131230967.setOnClickListener(null);
    view2131230967 = null;
    view2131230968.setOnClickListener(null);
    view2131230968 = null;
    view2131230969.setOnClickListener(null);
    view2131230969 = null;
    view2131230970.setOnClickListener(null);
    view2131230970 = null;
  }
}
