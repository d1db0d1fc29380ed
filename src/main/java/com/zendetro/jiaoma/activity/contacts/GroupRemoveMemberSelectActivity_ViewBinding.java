/*
 * Connects the remove-member screen's views to the activity's fields and routes taps on the title
 * action to onViewClicked through a debouncing click listener. The one-argument constructor
 * searches the window's decor view. unbind nulls the fields and detaches the listener, and it may
 * run only once.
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

public class GroupRemoveMemberSelectActivity_ViewBinding implements Unbinder {
  private GroupRemoveMemberSelectActivity target;

  private View tvRighttitleView;

  @UiThread
  public GroupRemoveMemberSelectActivity_ViewBinding(GroupRemoveMemberSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupRemoveMemberSelectActivity_ViewBinding(final GroupRemoveMemberSelectActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id. The description string names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_righttitle, "field 'tvRighttitle' and method 'onViewClicked'");
    target.tvRighttitle = Utils.castView(view, R.id.tv_righttitle, "field 'tvRighttitle'", TextView.class);
    // The view is kept here so unbind can later detach its listener.
    tvRighttitleView = view;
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
    GroupRemoveMemberSelectActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRighttitle = null;
    target.etSearchFriend = null;
    target.lvFriend = null;

    // Removing the listener drops the reference to the activity held by the anonymous click
    // listener.
    tvRighttitleView.setOnClickListener(null);
    tvRighttitleView = null;
  }
}
