/*
 * Connects ConsultationCustomActivity to its layout: the constructor looks up each bound view by
 * id, stores it in the activity's matching field and gives tv_sure a debounced click listener that
 * calls onViewClicked. unbind reverses this by setting every field to null and removing the
 * listener, and it may run only once.
 */
package com.zendetro.jiaoma.activity.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.CircleImageView;
import com.zendetro.jiaoma.widget.EditTextWithScrollView;

public class ConsultationCustomActivity_ViewBinding implements Unbinder {
  private ConsultationCustomActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's own field has been
   * cleared.
   */
  private View tvSureView;

  @UiThread
  public ConsultationCustomActivity_ViewBinding(ConsultationCustomActivity target) {
    // With no source view given, lookups start from the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationCustomActivity_ViewBinding(final ConsultationCustomActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing or the view has
    // another type, so a layout change fails here instead of leaving a null field.
    target.headPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'headPic'", CircleImageView.class);
    target.expertName = Utils.findRequiredViewAsType(source, R.id.expert_name, "field 'expertName'", TextView.class);
    target.expertGender = Utils.findRequiredViewAsType(source, R.id.expert_gender, "field 'expertGender'", ImageView.class);
    target.expertIndustry = Utils.findRequiredViewAsType(source, R.id.expert_industry, "field 'expertIndustry'", TextView.class);
    target.expertScore = Utils.findRequiredViewAsType(source, R.id.expert_score, "field 'expertScore'", TextView.class);
    target.expertCompany = Utils.findRequiredViewAsType(source, R.id.expert_company, "field 'expertCompany'", TextView.class);
    target.expertJob = Utils.findRequiredViewAsType(source, R.id.expert_job, "field 'expertJob'", TextView.class);
    target.expertIntroduce = Utils.findRequiredViewAsType(source, R.id.expert_introduce, "field 'expertIntroduce'", TextView.class);
    target.cbMore = Utils.findRequiredViewAsType(source, R.id.cb_more, "field 'cbMore'", CheckBox.class);
    target.recyclerType = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'recyclerType'", RecyclerView.class);
    target.edBudget = Utils.findRequiredViewAsType(source, R.id.ed_budget, "field 'edBudget'", EditText.class);
    target.edDetail = Utils.findRequiredViewAsType(source, R.id.ed_detail, "field 'edDetail'", EditTextWithScrollView.class);
    target.edAsk = Utils.findRequiredViewAsType(source, R.id.ed_ask, "field 'edAsk'", EditText.class);
    // The view is found once and used both for the field and for the listener, so both refer to
    // the same widget.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, which keeps a
    // double tap from calling postData twice.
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
    ConsultationCustomActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headPic = null;
    target.expertName = null;
    target.expertGender = null;
    target.expertIndustry = null;
    target.expertScore = null;
    target.expertCompany = null;
    target.expertJob = null;
    target.expertIntroduce = null;
    target.cbMore = null;
    target.recyclerType = null;
    target.edBudget = null;
    target.edDetail = null;
    target.edAsk = null;
    target.tvSure = null;

    // Removing the listener lets go of the anonymous class that holds the activity.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
