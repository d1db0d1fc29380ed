// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SettingActivity's two checkboxes, three clickable rows and the cache-size text. All three
 * clicks go to one onViewClicked, and unbind clears everything once.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * The three view fields hold the clickable views so that unbind can detach their listeners.
   */
  private View view2131231018;

  private View view2131231020;

  private View view2131231021;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The checkboxes are bound as fields only, so any reaction to their checked state is wired
    // elsewhere. A missing id or wrong type raises an error naming the field.
    target.cbAddfriend = Utils.findRequiredViewAsType(source, R.id.cb_addfriend, "field 'cbAddfriend'", CheckBox.class);
    target.cbNotification = Utils.findRequiredViewAsType(source, R.id.cb_notification, "field 'cbNotification'", CheckBox.class);
    // One lookup serves both the field and its debounced click listener, which filters out rapid
    // repeat clicks.
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onViewClicked'");
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    view2131231018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the notification row, sharing onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_set_notification, "field 'llSetNotification' and method 'onViewClicked'");
    target.llSetNotification = Utils.castView(view, R.id.ll_set_notification, "field 'llSetNotification'", LinearLayout.class);
    view2131231020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the logout text.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    view2131231021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no click handling.
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can be cleared after this.target is nulled. A second unbind
    // throws.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAddfriend = null;
    target.cbNotification = null;
    target.llClearCache = null;
    target.llSetNotification = null;
    target.tvLogout = null;
    target.tvCacheSize = null;

    // Each listener is removed and its view dropped, in binding order.
    view2131231018.setOnClickListener(null);
    view2131231018 = null;
    view2131231020.setOnClickListener(null);
    view2131231020 = null;
    view2131231021.setOnClickListener(null);
    view2131231021 = null;
  }
}
