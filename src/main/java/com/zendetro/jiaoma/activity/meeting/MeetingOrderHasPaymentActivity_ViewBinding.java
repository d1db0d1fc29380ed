// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.meeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds seven display-only views of MeetingOrderHasPaymentActivity. With no click bindings it
 * keeps no view copies, and unbind only clears fields.
 */
public class MeetingOrderHasPaymentActivity_ViewBinding implements Unbinder {
  private MeetingOrderHasPaymentActivity target;

  @UiThread
  public MeetingOrderHasPaymentActivity_ViewBinding(MeetingOrderHasPaymentActivity target) {
    // Requires the content view to be set first, since lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingOrderHasPaymentActivity_ViewBinding(MeetingOrderHasPaymentActivity target,
      View source) {
    // target need not be final here, because no anonymous listener captures it.
    this.target = target;

    // Each lookup throws IllegalStateException, citing the quoted field, if the id is missing or
    // the view has another type. A failure partway through leaves the earlier fields assigned.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivTicketOut = Utils.findRequiredViewAsType(source, R.id.iv_ticket_out, "field 'ivTicketOut'", ImageView.class);
    target.flInfo = Utils.findRequiredViewAsType(source, R.id.fl_info, "field 'flInfo'", FrameLayout.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingOrderHasPaymentActivity target = this.target;
    // Rejects a second call, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.ivPic = null;
    target.ivTicketOut = null;
    target.flInfo = null;
    target.qrCode = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvAddress = null;
  }
}
