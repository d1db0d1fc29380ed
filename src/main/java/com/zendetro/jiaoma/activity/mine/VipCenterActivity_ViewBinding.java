// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.CircleImageView;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds VipCenterActivity's views into its fields and sends taps on the back button, tvServe and
 * tvPay to target.onViewClicked, passing the tapped view; unbind undoes both steps and may run
 * only once.
 */
public class VipCenterActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; unbind sets it to null, which is what makes a
   * second call throw.
   */
  private VipCenterActivity target;

  /**
   * Holds the back button so unbind can remove its listener; the next two fields do the same for
   * tvServe and tvPay.
   */
  private View view2131230830;

  private View view2131231060;

  private View view2131230959;

  /**
   * Searches from the window's decor view, so the ids are looked up across the whole window; the
   * content view must already be set.
   */
  @UiThread
  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout mismatch fails at bind time.
    target.placeholderTitlebar = Utils.findRequiredViewAsType(source, R.id.placeholder_titlebar, "field 'placeholderTitlebar'", SystemBarPlaceHolder.class);
    // One lookup serves both the field and the click source; the description names both uses for
    // the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131230830 = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending, so a
    // double tap calls onViewClicked once; it captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_serve, "field 'tvServe' and method 'onViewClicked'");
    target.tvServe = Utils.castView(view, R.id.tv_serve, "field 'tvServe'", TextView.class);
    view2131231060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view2131230959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCenterActivity target = this.target;
    // Copying to a local and nulling the field first makes a repeated unbind fail at once instead
    // of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholderTitlebar = null;
    target.ivBack = null;
    target.llUser = null;
    target.tvName = null;
    target.tvEndtime = null;
    target.ivHead = null;
    target.tvServe = null;
    target.recyclerView = null;
    target.tvAmount = null;
    target.tvPay = null;
    target.llPay = null;

    // Detaching the listener drops its reference to the activity, so a view that outlives the
    // activity no longer keeps it reachable.
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131231060.setOnClickListener(null);
    view2131231060 = null;
    view2131230959.setOnClickListener(null);
    view2131230959 = null;
  }
}
