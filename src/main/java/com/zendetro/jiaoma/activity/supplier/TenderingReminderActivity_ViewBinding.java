// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.supplier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the tender reminder screen: back button, title bar placeholder, open button, reminder text
 * and list. Taps on back and open are routed to the activity's onViewClicked.
 */
public class TenderingReminderActivity_ViewBinding implements Unbinder {
  private TenderingReminderActivity target;

  /**
   * Holds the back button's view so its listener can be removed in unbind.
   */
  private View view2131230830;

  /**
   * Holds the open button's view for the same reason.
   */
  private View view2131231046;

  @UiThread
  public TenderingReminderActivity_ViewBinding(TenderingReminderActivity target) {
    // Uses the decor view as root, so every id is looked up across the whole window after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TenderingReminderActivity_ViewBinding(final TenderingReminderActivity target,
      View source) {
    this.target = target;

    View view;
    // Looks up and casts in two steps, since the same view also needs a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131230830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back and open share one handler, which must branch on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // A missing or wrongly typed view here throws during binding rather than later on use.
    target.placeholderTitlebar = Utils.findRequiredViewAsType(source, R.id.placeholder_titlebar, "field 'placeholderTitlebar'", SystemBarPlaceHolder.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    view2131231046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReminder = Utils.findRequiredViewAsType(source, R.id.tv_reminder, "field 'tvReminder'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenderingReminderActivity target = this.target;
    // Unbinding twice is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind hits the guard above.
    this.target = null;

    target.ivBack = null;
    target.placeholderTitlebar = null;
    target.tvOpen = null;
    target.tvReminder = null;
    target.recyclerView = null;

    // Listeners are detached because they capture the activity; the stored views are then released
    // as well.
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131231046.setOnClickListener(null);
    view2131231046 = null;
  }
}
