// Generated code from Butter Knife. Do not modify!
package com.zendetro.jiaoma.activity.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zendetro.jiaoma.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SessionMemberInfoActivity's recyclerView and btnAddFriend from its layout, with no click
 * handling, and unbind() nulls both fields once.
 */
public class SessionMemberInfoActivity_ViewBinding implements Unbinder {
  private SessionMemberInfoActivity target;

  @UiThread
  public SessionMemberInfoActivity_ViewBinding(SessionMemberInfoActivity target) {
    // The decor view contains these ids only after the content view is set, so this must run after
    // that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SessionMemberInfoActivity_ViewBinding(SessionMemberInfoActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnAddFriend = Utils.findRequiredViewAsType(source, R.id.btn_add_friend, "field 'btnAddFriend'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SessionMemberInfoActivity target = this.target;
    // Repeated unbind() calls throw IllegalStateException rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnAddFriend = null;
  }
}
