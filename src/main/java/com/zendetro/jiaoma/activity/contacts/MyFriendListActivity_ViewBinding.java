/*
 * Connects MyFriendListActivity's @BindView fields and its onViewClicked handler to views found
 * under a root view. The constructor looks up each required view by id, casts it to the field's
 * type and assigns it to the activity. It gives the add icon and the pending banner
 * DebouncingOnClickListeners that forward to onViewClicked. Those two views are kept so that
 * unbind can detach their listeners after clearing every bound field.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.ContactSideBar;

public class MyFriendListActivity_ViewBinding implements Unbinder {
    private MyFriendListActivity target;

    private View ivRighttitleView;
    private View llHandlePendingView;

    @UiThread
    public MyFriendListActivity_ViewBinding(MyFriendListActivity target) {
        // Uses the window's decor view as the root, so ids are resolved across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFriendListActivity_ViewBinding(final MyFriendListActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception message that ButterKnife throws if the
        // view is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_righttitle, "field 'ivRighttitle' and method 'onViewClicked'");
        target.ivRighttitle = Utils.castView(view, R.id.iv_righttitle, "field 'ivRighttitle'", ImageView.class);
        // Kept so unbind can remove the click listener from the same view.
        ivRighttitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearchFriend = Utils.findRequiredViewAsType(source, R.id.et_search_friend, "field 'etSearchFriend'", EditText.class);
        target.tvCountPending = Utils.findRequiredViewAsType(source, R.id.tv_count_pending, "field 'tvCountPending'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_handle_pending, "field 'llHandlePending' and method 'onViewClicked'");
        target.llHandlePending = Utils.castView(view, R.id.ll_handle_pending, "field 'llHandlePending'", LinearLayout.class);
        llHandlePendingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvFriend = Utils.findRequiredViewAsType(source, R.id.lv_friend, "field 'lvFriend'", ListView.class);
        target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", ContactSideBar.class);
        target.tvBigLetter = Utils.findRequiredViewAsType(source, R.id.tv_big_letter, "field 'tvBigLetter'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFriendListActivity target = this.target;
        // Bindings can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRighttitle = null;
        target.etSearchFriend = null;
        target.tvCountPending = null;
        target.llHandlePending = null;
        target.lvFriend = null;
        target.sidebar = null;
        target.tvBigLetter = null;

        // Removing the listeners drops their references to the former target activity.
        ivRighttitleView.setOnClickListener(null);
        ivRighttitleView = null;
        llHandlePendingView.setOnClickListener(null);
        llHandlePendingView = null;
    }
}
