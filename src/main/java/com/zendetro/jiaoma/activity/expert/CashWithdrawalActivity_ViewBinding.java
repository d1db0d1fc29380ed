// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds CashWithdrawalActivity to four views using Butter Knife. tvNumHorse and edNumHorse are
 * stored as a text view and an edit field. tvWithdrawal and tvAllWithdrawal send clicks to the
 * activity's shared onViewClicked(View). unbind() nulls all four fields and detaches both
 * listeners, and it may be called only once.
 */
public class CashWithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind().
   */
  private CashWithdrawalActivity target;

  private View view2131230777;

  private View view2131230778;

  @UiThread
  public CashWithdrawalActivity_ViewBinding(CashWithdrawalActivity target) {
    // Binds against the window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashWithdrawalActivity_ViewBinding(final CashWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.tvNumHorse = Utils.findRequiredViewAsType(source, R.id.tv_num_horse, "field 'tvNumHorse'", TextView.class);
    // edNumHorse must be an EditText and tvNumHorse a TextView; any other widget class under these
    // ids makes binding throw IllegalStateException.
    target.edNumHorse = Utils.findRequiredViewAsType(source, R.id.ed_num_horse, "field 'edNumHorse'", EditText.class);
    // The description string names both the field and the handler, so a failure message shows
    // which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'tvWithdrawal' and method 'onViewClicked'");
    target.tvWithdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    view2131230777 = view;
    // Both buttons reach the same onViewClicked, which must branch on the view's id; the
    // debouncing listener drops taps on any bound view until the first has been handled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_withdrawal, "field 'tvAllWithdrawal' and method 'onViewClicked'");
    target.tvAllWithdrawal = Utils.castView(view, R.id.tv_all_withdrawal, "field 'tvAllWithdrawal'", TextView.class);
    view2131230778 = view;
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
    CashWithdrawalActivity target = this.target;
    // A second unbind() throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumHorse = null;
    target.edNumHorse = null;
    target.tvWithdrawal = null;
    target.tvAllWithdrawal = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped.
    view2131230777.setOnClickListener(null);
    view2131230777 = null;
    view2131230778.setOnClickListener(null);
    view2131230778 = null;
  }
}
