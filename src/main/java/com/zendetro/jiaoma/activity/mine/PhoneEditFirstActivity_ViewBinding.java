/*
 * Binds the views and click handlers of PhoneEditFirstActivity to its layout and releases them
 * again. The constructor finds each view by id and stores it in the activity's fields. It keeps
 * the two clickable views in view2131297510 and view2131297521 so that unbind can remove their
 * listeners later. Both clicks pass through a DebouncingOnClickListener to onViewClicked, and
 * unbind clears every binding and may run only once.
 */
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

public class PhoneEditFirstActivity_ViewBinding implements Unbinder {
  private PhoneEditFirstActivity target;

  private View view2131297510;

  private View view2131297521;

  @UiThread
  public PhoneEditFirstActivity_ViewBinding(PhoneEditFirstActivity target) {
    // The window's decor view is the root that is searched, so setContentView must have run before
    // this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneEditFirstActivity_ViewBinding(final PhoneEditFirstActivity target, View source) {
    this.target = target;

    View view;
    target.tvBindmobile = Utils.findRequiredViewAsType(source, R.id.tv_bindmobile, "field 'tvBindmobile'", TextView.class);
    target.etvCode = Utils.findRequiredViewAsType(source, R.id.etv_code, "field 'etvCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view2131297510 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131297521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    PhoneEditFirstActivity target = this.target;
    // target is set to null first, so a second call to unbind fails this check and throws instead
    // of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBindmobile = null;
    target.etvCode = null;
    target.tvSendCode = null;
    target.tvSure = null;

    view2131297510.setOnClickListener(null);
    view2131297510 = null;
    view2131297521.setOnClickListener(null);
    view2131297521 = null;
  }
}
