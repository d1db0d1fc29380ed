// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.meeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ApplyFormActivity's list, two clickable text views and scroll container. Clicks on tvAdd
 * and tvNext both go to onViewClicked, and unbind undoes the binding exactly once.
 */
public class ApplyFormActivity_ViewBinding implements Unbinder {
  private ApplyFormActivity target;

  /**
   * Holds the tvAdd view so unbind can detach its listener. The field below does the same for
   * tvNext.
   */
  private View view2131230740;

  private View view2131230741;

  @UiThread
  public ApplyFormActivity_ViewBinding(ApplyFormActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyFormActivity_ViewBinding(final ApplyFormActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Throws IllegalStateException if tv_add is missing or not a TextView, so a layout mismatch
    // shows up at bind time.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131230740 = view;
    // Both listeners call the same handler with the clicked view, and debouncing drops quick
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131230741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyFormActivity target = this.target;
    // Guards against a double unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvAdd = null;
    target.tvNext = null;
    target.nestedScroll = null;

    // Listeners are cleared after the fields, using the stored views because the target's fields
    // are already null.
    view2131230740.setOnClickListener(null);
    view2131230740 = null;
    view2131230741.setOnClickListener(null);
    view2131230741 = null;
  }
}
