// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HorseGrainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it, and a second unbind then throws.
   */
  private HorseGrainActivity target;

  /**
   * Keep the two clickable views (tv_righttitle and tv_withdrawal) so that unbind can detach their
   * listeners.
   */
  private View view2131230734;

  private View view2131230777;

  @UiThread
  public HorseGrainActivity_ViewBinding(HorseGrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HorseGrainActivity_ViewBinding(final HorseGrainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_righttitle, "field 'tvRighttitle' and method 'onViewClicked'");
    target.tvRighttitle = Utils.castView(view, R.id.tv_righttitle, "field 'tvRighttitle'", TextView.class);
    view2131230734 = view;
    // Both clickable views route to one onViewClicked, which has to branch on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'tvWithdrawal' and method 'onViewClicked'");
    target.tvWithdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    view2131230777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // horseGrainNum is display-only, so it gets no listener and no stored view field.
    target.horseGrainNum = Utils.findRequiredViewAsType(source, R.id.horse_grain_num, "field 'horseGrainNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorseGrainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRighttitle = null;
    target.tvWithdrawal = null;
    target.horseGrainNum = null;

    view2131230734.setOnClickListener(null);
    view2131230734 = null;
    view2131230777.setOnClickListener(null);
    view2131230777 = null;
  }
}
