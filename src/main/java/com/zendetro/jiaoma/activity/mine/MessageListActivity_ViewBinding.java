// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MessageListActivity's pending-messages layout and its count text view. The layout forwards
 * debounced clicks to onViewClicked, and unbind clears both.
 */
public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  /**
   * Kept so unbind can detach the layout's listener after the activity's field is cleared.
   */
  private View view2131230950;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // Because the decor view is the root, the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if ll_handle_pending is absent or is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_handle_pending, "field 'llHandlePending' and method 'onViewClicked'");
    target.llHandlePending = Utils.castView(view, R.id.ll_handle_pending, "field 'llHandlePending'", LinearLayout.class);
    view2131230950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCountPending = Utils.findRequiredViewAsType(source, R.id.tv_count_pending, "field 'tvCountPending'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHandlePending = null;
    target.tvCountPending = null;

    // Removing the listener releases the anonymous listener and the activity it captured.
    view2131230950.setOnClickListener(null);
    view2131230950 = null;
  }
}
