// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.meeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MeetingOrderActivity's image, price and count text views, payment check boxes and layouts.
 * Only llPeopleForm and tvPay get click listeners, and both are routed to onViewClicked.
 */
public class MeetingOrderActivity_ViewBinding implements Unbinder {
  private MeetingOrderActivity target;

  /**
   * Stores the llPeopleForm view so unbind can remove its listener. The next field stores tvPay
   * for the same reason.
   */
  private View view2131230957;

  private View view2131230959;

  @UiThread
  public MeetingOrderActivity_ViewBinding(MeetingOrderActivity target) {
    // Looks up views under the decor view, so it must run after the content view is set, or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingOrderActivity_ViewBinding(final MeetingOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent or
    // the view has another type, so these fields are never assigned null here.
    target.ivMeeting = Utils.findRequiredViewAsType(source, R.id.iv_meeting, "field 'ivMeeting'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUnitprice = Utils.findRequiredViewAsType(source, R.id.tv_unitprice, "field 'tvUnitprice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTimeAddress = Utils.findRequiredViewAsType(source, R.id.tv_time_address, "field 'tvTimeAddress'", TextView.class);
    // Calling findRequiredView and then castView keeps the untyped view for the listener and the
    // stored field, while still checking its type.
    view = Utils.findRequiredView(source, R.id.ll_people_form, "field 'llPeopleForm' and method 'onViewClicked'");
    target.llPeopleForm = Utils.castView(view, R.id.ll_people_form, "field 'llPeopleForm'", LinearLayout.class);
    view2131230957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    // This binding attaches no listener to either check box. Only their references are handed to
    // the activity.
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view2131230959 = view;
    // Uses the same debounced handler as llPeopleForm, so onViewClicked must tell the two apart by
    // the view passed in.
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
    MeetingOrderActivity target = this.target;
    // The first unbind nulls target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, every bound field of the activity reads null.
    target.ivMeeting = null;
    target.tvTitle = null;
    target.tvUnitprice = null;
    target.tvTotalPrice = null;
    target.tvNum = null;
    target.tvTotal = null;
    target.tvTimeAddress = null;
    target.llPeopleForm = null;
    target.llPay = null;
    target.cbWechat = null;
    target.cbAlipay = null;
    target.tvPay = null;

    // Detaching the two listeners frees the anonymous listener objects and their reference to the
    // activity.
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
    view2131230959.setOnClickListener(null);
    view2131230959 = null;
  }
}
