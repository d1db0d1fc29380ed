/*
 * Wires GroupAddMemberSelectActivity's annotated fields to views found under a root view. Clicks
 * on the title confirm view go to onViewClicked through ButterKnife's DebouncingOnClickListener.
 * unbind clears those fields and the listener, and a second unbind throws.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendetro.jiaoma.R;

public class GroupAddMemberSelectActivity_ViewBinding implements Unbinder {
  private GroupAddMemberSelectActivity target;

  private View view2131297504;

  @UiThread
  public GroupAddMemberSelectActivity_ViewBinding(GroupAddMemberSelectActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupAddMemberSelectActivity_ViewBinding(final GroupAddMemberSelectActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tv_righttitle, "field 'tvRighttitle' and method 'onViewClicked'");
    target.tvRighttitle = Utils.castView(view, R.id.tv_righttitle, "field 'tvRighttitle'", TextView.class);
    // The view is kept so unbind can remove its click listener.
    view2131297504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchFriend = Utils.findRequiredViewAsType(source, R.id.et_search_friend, "field 'etSearchFriend'", EditText.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.lvFriend = Utils.findRequiredViewAsType(source, R.id.lv_friend, "field 'lvFriend'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAddMemberSelectActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRighttitle = null;
    target.etSearchFriend = null;
    target.searchLayout = null;
    target.lvFriend = null;

    view2131297504.setOnClickListener(null);
    view2131297504 = null;
  }
}
