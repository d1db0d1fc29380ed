// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.ClearEditText;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds PhoneEditSecondActivity's phone and code inputs and two clickable texts. Both clicks go to
 * the same onViewClicked, and unbind clears the fields and listeners once.
 */
public class PhoneEditSecondActivity_ViewBinding implements Unbinder {
  private PhoneEditSecondActivity target;

  /**
   * Holds the get-code view for unbind.
   */
  private View view2131230786;

  /**
   * Holds the confirm view for unbind.
   */
  private View view2131230784;

  @UiThread
  public PhoneEditSecondActivity_ViewBinding(PhoneEditSecondActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneEditSecondActivity_ViewBinding(final PhoneEditSecondActivity target, View source) {
    this.target = target;

    View view;
    // Both inputs are checked to be ClearEditText, and a missing id or wrong type raises an error
    // naming the field.
    target.etvPhone = Utils.findRequiredViewAsType(source, R.id.etv_phone, "field 'etvPhone'", ClearEditText.class);
    target.etvCode = Utils.findRequiredViewAsType(source, R.id.etv_code, "field 'etvCode'", ClearEditText.class);
    // One lookup serves both tvGetCode and its click listener. The debouncing listener below
    // filters out rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131230786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_sure shares onViewClicked with tv_get_code, so the activity branches on the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131230784 = view;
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
    // Copied to a local so the fields can still be cleared after this.target is nulled. A second
    // unbind throws.
    PhoneEditSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etvPhone = null;
    target.etvCode = null;
    target.tvGetCode = null;
    target.tvSure = null;

    // Each listener is removed before its view reference is dropped.
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
  }
}
