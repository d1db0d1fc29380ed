/*
 * Wires GroupAddMemberWhenCreateActivity's three annotated view fields under a root view. Clicks
 * on the title confirm view go to onViewClicked through DebouncingOnClickListener. unbind clears
 * the fields and the listener, and throws if called twice.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendetro.jiaoma.R;

public class GroupAddMemberWhenCreateActivity_ViewBinding implements Unbinder {
  private GroupAddMemberWhenCreateActivity target;

  private View view2131297504;

  @UiThread
  public GroupAddMemberWhenCreateActivity_ViewBinding(GroupAddMemberWhenCreateActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupAddMemberWhenCreateActivity_ViewBinding(final GroupAddMemberWhenCreateActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws when the required id is missing; the text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_righttitle, "field 'tvRighttitle' and method 'onViewClicked'");
    target.tvRighttitle = Utils.castView(view, R.id.tv_righttitle, "field 'tvRighttitle'", TextView.class);
    // Stored so unbind can detach the click listener from the same view.
    view2131297504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchFriend = Utils.findRequiredViewAsType(source, R.id.et_search_friend, "field 'etSearchFriend'", EditText.class);
    target.lvFriend = Utils.findRequiredViewAsType(source, R.id.lv_friend, "field 'lvFriend'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAddMemberWhenCreateActivity target = this.target;
    // Guards against a second unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRighttitle = null;
    target.etSearchFriend = null;
    target.lvFriend = null;

    view2131297504.setOnClickListener(null);
    view2131297504 = null;
  }
}
