// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the VIP kind and price labels, the pay-method radio group with its two buttons, and
 * btnPay, whose tap is the only one routed to target.onViewClicked.
 */
public class VipPrePayActivity_ViewBinding implements Unbinder {
  private VipPrePayActivity target;

  /**
   * Holds btnPay so unbind can remove the listener set on it.
   */
  private View view2131231067;

  @UiThread
  public VipPrePayActivity_ViewBinding(VipPrePayActivity target) {
    // Looks up every id from the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipPrePayActivity_ViewBinding(final VipPrePayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent or the view is of
    // another type.
    target.tvVipKind = Utils.findRequiredViewAsType(source, R.id.tv_vip_kind, "field 'tvVipKind'", TextView.class);
    target.tvVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_money, "field 'tvVipMoney'", TextView.class);
    target.rdgPayMethod = Utils.findRequiredViewAsType(source, R.id.rdg_pay_method, "field 'rdgPayMethod'", RadioGroup.class);
    target.btnWechat = Utils.findRequiredViewAsType(source, R.id.btn_wechat, "field 'btnWechat'", RadioButton.class);
    target.btnAli = Utils.findRequiredViewAsType(source, R.id.btn_ali, "field 'btnAli'", RadioButton.class);
    // btnPay is cast to TextView, so any TextView subclass in the layout satisfies it.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    view2131231067 = view;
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
    VipPrePayActivity target = this.target;
    // A second unbind throws, because the first one nulls target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVipKind = null;
    target.tvVipMoney = null;
    target.rdgPayMethod = null;
    target.btnWechat = null;
    target.btnAli = null;
    target.btnPay = null;

    // Removing the listener frees the activity captured by the anonymous listener.
    view2131231067.setOnClickListener(null);
    view2131231067 = null;
  }
}
