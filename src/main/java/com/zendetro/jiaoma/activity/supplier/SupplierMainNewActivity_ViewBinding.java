// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.supplier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the picture and intro views of SupplierMainNewActivity and sends clicks on tv_join to
 * onViewClicked. tv_join gets no field, only the listener.
 */
public class SupplierMainNewActivity_ViewBinding implements Unbinder {
  private SupplierMainNewActivity target;

  /**
   * Holds the join view only so unbind can detach its listener.
   */
  private View view2131230868;

  @UiThread
  public SupplierMainNewActivity_ViewBinding(SupplierMainNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierMainNewActivity_ViewBinding(final SupplierMainNewActivity target, View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    // Throws IllegalStateException if tv_join is missing from source.
    view = Utils.findRequiredView(source, R.id.tv_join, "method 'onViewClicked'");
    view2131230868 = view;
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
    SupplierMainNewActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvIntro = null;

    // Without this, the view's listener would keep a reference to the activity after unbind.
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
  }
}
