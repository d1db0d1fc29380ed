// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds sixteen view fields of MineFragment; eleven of them, from the message icon to the about-us
 * row, get a debounced listener that calls onViewClicked, and the other five (the professor tag,
 * both name texts, the name row and the red dot) only get a field.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * One field per clickable view, held only so unbind can take the listener off again.
   */
  private View view2131231165;

  private View view2131231166;

  private View view2131230763;

  private View view2131231169;

  private View view2131231171;

  private View view2131231172;

  private View view2131231173;

  private View view2131231174;

  private View view2131231175;

  private View view2131231176;

  private View view2131231177;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // The fragment reference is kept so unbind can clear the same fragment's fields later.
    this.target = target;

    View view;
    // findRequiredView throws if iv_message is not in the layout; the description names both the
    // field and the method so the error tells what needs the view.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    // castView then checks the type: if iv_message is not an ImageView the bind throws instead of
    // assigning.
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    view2131231165 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here ends in the same onViewClicked, so the handler must branch on
        // the view it is given; a new clickable added to this binding needs a branch there too.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onViewClicked'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    view2131231166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    // The avatar must be a CircleImageView in the layout or castView throws.
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    view2131230763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a TextView, so the fragment's field must be declared as TextView or a supertype for
    // this assignment to compile.
    target.ivProfessorTagMine = Utils.findRequiredViewAsType(source, R.id.iv_professor_tag_mine, "field 'ivProfessorTagMine'", TextView.class);
    target.tvNameMine = Utils.findRequiredViewAsType(source, R.id.tv_name_mine, "field 'tvNameMine'", TextView.class);
    target.tvVipLevelMine = Utils.findRequiredViewAsType(source, R.id.tv_vip_level_mine, "field 'tvVipLevelMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_center, "field 'tvVipCenter' and method 'onViewClicked'");
    target.tvVipCenter = Utils.castView(view, R.id.tv_vip_center, "field 'tvVipCenter'", TextView.class);
    view2131231169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llName gets no listener, so taps on the name row are not routed to onViewClicked by this
    // binding.
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    // rlOrder, rlFavourite, rlCredits, rlBill, rlSupplyChain, rlFeedback and rlAboutUs all follow
    // the same pattern: required view, checked cast to RelativeLayout, saved listener field,
    // debounced click to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_order, "field 'rlOrder' and method 'onViewClicked'");
    target.rlOrder = Utils.castView(view, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
    view2131231171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_favourite, "field 'rlFavourite' and method 'onViewClicked'");
    target.rlFavourite = Utils.castView(view, R.id.rl_favourite, "field 'rlFavourite'", RelativeLayout.class);
    view2131231172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_credits, "field 'rlCredits' and method 'onViewClicked'");
    target.rlCredits = Utils.castView(view, R.id.rl_credits, "field 'rlCredits'", RelativeLayout.class);
    view2131231173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bill, "field 'rlBill' and method 'onViewClicked'");
    target.rlBill = Utils.castView(view, R.id.rl_bill, "field 'rlBill'", RelativeLayout.class);
    view2131231174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_supply_chain, "field 'rlSupplyChain' and method 'onViewClicked'");
    target.rlSupplyChain = Utils.castView(view, R.id.rl_supply_chain, "field 'rlSupplyChain'", RelativeLayout.class);
    view2131231175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onViewClicked'");
    target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    view2131231176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onViewClicked'");
    target.rlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    view2131231177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivRedPoint is looked up last and has no listener; like every other view here it is required,
    // so the layout must contain it.
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws here, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means the check above catches any later unbind even if a
    // step below throws.
    this.target = null;

    // Once these are null, fragment code that runs afterwards must not touch the views without
    // checking.
    target.ivMessage = null;
    target.rlSetting = null;
    target.ivAvatar = null;
    target.ivProfessorTagMine = null;
    target.tvNameMine = null;
    target.tvVipLevelMine = null;
    target.tvVipCenter = null;
    target.llName = null;
    target.rlOrder = null;
    target.rlFavourite = null;
    target.rlCredits = null;
    target.rlBill = null;
    target.rlSupplyChain = null;
    target.rlFeedback = null;
    target.rlAboutUs = null;
    target.ivRedPoint = null;

    // Each listener is taken off before its field is cleared; clearing the field first would lose
    // the only reference needed to detach it.
    view2131231165.setOnClickListener(null);
    view2131231165 = null;
    view2131231166.setOnClickListener(null);
    view2131231166 = null;
    view2131230763.setOnClickListener(null);
    view2131230763 = null;
    view2131231169.setOnClickListener(null);
    view2131231169 = null;
    view2131231171.setOnClickListener(null);
    view2131231171 = null;
    view2131231172.setOnClickListener(null);
    view2131231172 = null;
    view2131231173.setOnClickListener(null);
    view2131231173 = null;
    view2131231174.setOnClickListener(null);
    view2131231174 = null;
    view2131231175.setOnClickListener(null);
    view2131231175 = null;
    view2131231176.setOnClickListener(null);
    view2131231176 = null;
    view2131231177.setOnClickListener(null);
    view2131231177 = null;
  }
}
