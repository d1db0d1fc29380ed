/*
 * Connects the conversation screen's title text, right title icon and status bar placeholder to
 * the activity's fields and clears them again on unbind. No click listeners are attached, so
 * unbind only has to null the three fields.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target, View source) {
    this.target = target;

    target.toptitle = Utils.findRequiredViewAsType(source, R.id.toptitle, "field 'toptitle'", TextView.class);
    target.ivRighttitle = Utils.findRequiredViewAsType(source, R.id.iv_righttitle, "field 'ivRighttitle'", ImageView.class);
    target.placeholderTitlebar = Utils.findRequiredViewAsType(source, R.id.placeholder_titlebar, "field 'placeholderTitlebar'", SystemBarPlaceHolder.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toptitle = null;
    target.ivRighttitle = null;
    target.placeholderTitlebar = null;
  }
}
