// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.supplier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.zendetro.jiaoma.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds EvaluateActivity's iv_more, whose tap calls target.onViewClicked, together with the
 * industry tab layout and the view pager, which get no listener.
 */
public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  /**
   * Holds ivMore so unbind can remove its listener.
   */
  private View view2131230821;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // All three ids are searched from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_more, or one that is not an ImageView, throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131230821 = view;
    // Debounced: rapid repeated taps on ivMore call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabIndustry = Utils.findRequiredViewAsType(source, R.id.tab_industry, "field 'tabIndustry'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // Since target is nulled first, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMore = null;
    target.tabIndustry = null;
    target.viewPager = null;

    // Detaching frees the activity captured by the listener.
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
  }
}
