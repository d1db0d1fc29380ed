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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ScoreIntroActivity's close button and content text, and sends close clicks to
 * onViewClicked. unbind undoes this once.
 */
public class ScoreIntroActivity_ViewBinding implements Unbinder {
  private ScoreIntroActivity target;

  /**
   * Holds the close view so that unbind can remove its listener.
   */
  private View view2131231101;

  @UiThread
  public ScoreIntroActivity_ViewBinding(ScoreIntroActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreIntroActivity_ViewBinding(final ScoreIntroActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both btnClose and its debounced click listener. A missing id raises an
    // error naming the field.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", TextView.class);
    view2131231101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no click handling.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can be cleared after this.target is nulled. A second unbind
    // throws.
    ScoreIntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.tvContent = null;

    // Removing the listener drops its reference to the activity.
    view2131231101.setOnClickListener(null);
    view2131231101 = null;
  }
}
