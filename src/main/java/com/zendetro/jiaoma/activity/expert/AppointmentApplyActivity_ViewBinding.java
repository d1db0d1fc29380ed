// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AppointmentApplyActivity to eleven views with Butter Knife. Nine views (headPic,
 * expertName, expertGender, expertScore, expertIntroduce, expertIndustry, tvCompany, tvJob,
 * tvReason) are stored for display. tvRefuse and tvAgree forward clicks to the activity's single
 * onViewClicked(View). The binder keeps the activity and those two views so unbind() can clear the
 * activity's fields and remove both listeners, and it may be called once.
 */
public class AppointmentApplyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); while it is null any further unbind() call throws.
   */
  private AppointmentApplyActivity target;

  private View view2131230751;

  private View view2131230752;

  @UiThread
  public AppointmentApplyActivity_ViewBinding(AppointmentApplyActivity target) {
    // The decor view must already hold the inflated layout, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentApplyActivity_ViewBinding(final AppointmentApplyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and typed: a missing id, or a view of another class such as
    // expertGender not being an ImageView, stops binding with IllegalStateException.
    target.headPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'headPic'", CircleImageView.class);
    target.expertName = Utils.findRequiredViewAsType(source, R.id.expert_name, "field 'expertName'", TextView.class);
    target.expertGender = Utils.findRequiredViewAsType(source, R.id.expert_gender, "field 'expertGender'", ImageView.class);
    target.expertScore = Utils.findRequiredViewAsType(source, R.id.expert_score, "field 'expertScore'", TextView.class);
    target.expertIntroduce = Utils.findRequiredViewAsType(source, R.id.expert_introduce, "field 'expertIntroduce'", TextView.class);
    target.expertIndustry = Utils.findRequiredViewAsType(source, R.id.expert_industry, "field 'expertIndustry'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // tvRefuse and tvAgree share onViewClicked, so the activity tells refuse from agree by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    view2131230751 = view;
    // DebouncingOnClickListener lets the first tap through and drops further taps on any bound
    // view until the main thread has handled it, which keeps a fast double tap from running the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view2131230752 = view;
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
    AppointmentApplyActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headPic = null;
    target.expertName = null;
    target.expertGender = null;
    target.expertScore = null;
    target.expertIntroduce = null;
    target.expertIndustry = null;
    target.tvCompany = null;
    target.tvJob = null;
    target.tvReason = null;
    target.tvRefuse = null;
    target.tvAgree = null;

    // Removing the listeners breaks the link from the two views back to the activity, and taps on
    // them stop reaching onViewClicked.
    view2131230751.setOnClickListener(null);
    view2131230751 = null;
    view2131230752.setOnClickListener(null);
    view2131230752 = null;
  }
}
