// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills MySubscribeActivity's view fields from its layout and sends tv_edit clicks to its
 * onViewClicked. unbind reverses both and may run only once.
 */
public class MySubscribeActivity_ViewBinding implements Unbinder {
  private MySubscribeActivity target;

  /**
   * Holds the clicked view so that unbind can remove its listener after the activity's fields are
   * cleared.
   */
  private View view2131230867;

  @UiThread
  public MySubscribeActivity_ViewBinding(MySubscribeActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySubscribeActivity_ViewBinding(final MySubscribeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing or has
    // another type, rather than leaving the field null.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // One lookup serves both the tvEdit field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view2131230867 = view;
    // The debouncing listener filters out rapid repeat clicks before doClick reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two separate lists are bound, recycler_view and recycler_view_add, each to its own field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewAdd = Utils.findRequiredViewAsType(source, R.id.recycler_view_add, "field 'recyclerViewAdd'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled. A second
    // unbind finds null and throws.
    MySubscribeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.tvEdit = null;
    target.recyclerView = null;
    target.recyclerViewAdd = null;

    // Removing the listener drops its reference to the activity along with the view.
    view2131230867.setOnClickListener(null);
    view2131230867 = null;
  }
}
