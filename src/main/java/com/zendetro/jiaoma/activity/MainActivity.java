/*
 * Hosts five bottom tabs, with one fragment per tab kept in an array indexed like tabIds.
 * selectTab hides the current fragment, then either adds a newly created one tagged "tab_<index>"
 * or shows the existing one. It toggles setUserVisibleHint so fragments can load lazily. For a
 * logged-in user, friends load into FriendHelper on create and after each LoginFinishEvent.
 * Pending requests are checked on resume and whenever the last tab is selected. The EventBus
 * registration made in onCreate is undone in onDestroy.
 */
package com.zendetro.jiaoma.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.contacts.CustomConversationListFragment;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.IMSystemBean;
import com.zendetro.jiaoma.event.LoginFinishEvent;
import com.zendetro.jiaoma.event.LogoutEvent;
import com.zendetro.jiaoma.fragment.MainNewFragment;
import com.zendetro.jiaoma.fragment.MineFragment;
import com.zendetro.jiaoma.fragment.RepositoryFragment;
import com.zendetro.jiaoma.fragment.VideoListFragment;
import com.zendetro.jiaoma.helper.FriendHelper;
import com.zendetro.jiaoma.helper.LoginHelper;

import io.swagger.client.api.JmRelationshipApi;
import io.swagger.client.model.JmRelationshipFriendship;
import io.swagger.client.model.RelationshipResponseBeanListJmAppUser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面：底部标签切换首页、消息、智库、视频、我的。
 * 每个标签的fragment在第一次选中时创建，之后切换时显示或隐藏，并通知其可见性以触发懒加载。
 * 登录用户的好友列表在此加载（消息标签按它筛选单聊），有待处理的好友或部落申请时点亮“我的”的消息红点。
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Order matters. A tab's position here is also its fragment index, its "tab_<i>" tag and its
     * case in createFragment, and selectTab treats the last entry as the Mine tab.
     */
    private final int[] tabIds = {R.id.tv_tab_home, R.id.tv_tab_message, R.id.tv_tab_repository,
            R.id.tv_tab_video, R.id.tv_tab_mine};
    /**
     * Every entry starts null and is filled either on first selection or from the fragment manager
     * after a restore.
     */
    private final Fragment[] fragments = new Fragment[tabIds.length];
    /**
     * -1 means no tab is shown yet, so the first selectTab has nothing to hide.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Reset to false in onDestroy, so the flag is true only while this activity exists.
        LoginHelper.hasEnterMain = true;
        EventBus.getDefault().register(this);
        for (int id : tabIds) {
            findViewById(id).setOnClickListener(this);
        }
        getFriends();
        // After recreation the fragment manager has already re-attached the old tab fragments.
        // Finding them by tag and hiding them keeps them from overlapping and stops duplicates
        // from being added. selectTab(0) then shows tab 0 again.
        if (savedInstanceState != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < tabIds.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab_" + i);
                if (fragments[i] != null) {
                    transaction.hide(fragments[i]);
                    fragments[i].setUserVisibleHint(false);
                }
            }
            transaction.commit();
        }
        selectTab(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPending();
    }

    /**
     * 加载登录用户的好友到FriendHelper，同MyFriendListActivity.getFriends。
     */
    private void getFriends() {
        // Without a login there is no uid to send, so no request is made.
        if (!LoginHelper.isLogin(mContext)) {
            return;
        }
        new JmRelationshipApi().findFriendsUsingPOST(loginUser(), new Response.Listener<RelationshipResponseBeanListJmAppUser>() {
            @Override
            public void onResponse(RelationshipResponseBeanListJmAppUser response) {
                // The shared list is replaced only on a successful status with non-null data;
                // otherwise the previous friends are kept. changeToPinyin runs on the new list.
                if (LoginHelper.judgeSuccess(response.getStatus()) && response.getData() != null) {
                    FriendHelper.friends.clear();
                    FriendHelper.friends.addAll(response.getData());
                    FriendHelper.changeToPinyin();
                }
            }
        }, new Response.ErrorListener() {
            // Errors are ignored, and FriendHelper keeps its previous contents.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /**
     * 有待处理的好友或部落申请时通知“我的”显示消息红点，同MessageListActivity的待处理行。
     */
    private void getPending() {
        if (!LoginHelper.isLogin(mContext)) {
            return;
        }
        new JmRelationshipApi().findFriendRequestsOppsiteUsingPOST(loginUser(), new Response.Listener<RelationshipResponseBeanListJmAppUser>() {
            @Override
            public void onResponse(RelationshipResponseBeanListJmAppUser response) {
                // Only a non-empty list posts IMSystemBean(true). An empty list posts nothing
                // here; IMSystemBean(false) is posted only on LogoutEvent.
                if (LoginHelper.judgeSuccess(response.getStatus()) && response.getData() != null && response.getData().size() > 0) {
                    EventBus.getDefault().post(new IMSystemBean(true));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /**
     * Request body holding only the current uid, shared by both relationship queries.
     */
    private JmRelationshipFriendship loginUser() {
        JmRelationshipFriendship jmRelationshipFriendship = new JmRelationshipFriendship();
        jmRelationshipFriendship.setUserId(LoginHelper.getUid(mContext));
        return jmRelationshipFriendship;
    }

    /**
     * Reloads friends once login finishes, because onCreate may have run while no user was logged
     * in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginFinishEvent event) {
        getFriends();
    }

    /**
     * Empties both shared FriendHelper collections and posts IMSystemBean(false) to turn off the
     * red dot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        FriendHelper.friends.clear();
        FriendHelper.pinyin.clear();
        EventBus.getDefault().post(new IMSystemBean(false));
    }

    @Override
    public void onClick(View v) {
        // Maps the clicked view id to its tab index; selectTab ignores the tab already shown.
        for (int i = 0; i < tabIds.length; i++) {
            if (tabIds[i] == v.getId()) {
                selectTab(i);
            }
        }
    }

    /**
     * The index must follow tabIds order, and any index past 3 yields MineFragment.
     */
    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return new MainNewFragment();
            case 1:
                return new CustomConversationListFragment();
            case 2:
                return new RepositoryFragment();
            case 3:
                return new VideoListFragment();
            default:
                return new MineFragment();
        }
    }

    private void selectTab(int index) {
        // Reselecting the shown tab returns early, so its fragment is neither re-added nor
        // re-shown.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Skipped on the first call, when current is still -1.
        if (current >= 0) {
            transaction.hide(fragments[current]);
            fragments[current].setUserVisibleHint(false);
            ((TextView) findViewById(tabIds[current])).setSelected(false);
        }
        // A newly added fragment gets no setUserVisibleHint call, so it keeps the Fragment default
        // of true. Example: the first tap on Mine hides the current tab, adds MineFragment as
        // "tab_4", sets current to 4 and calls getPending.
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            transaction.add(R.id.fl_main_content, fragments[index], "tab_" + index);
        } else {
            transaction.show(fragments[index]);
            fragments[index].setUserVisibleHint(true);
        }
        transaction.commit();
        ((TextView) findViewById(tabIds[index])).setSelected(true);
        current = index;
        if (index == tabIds.length - 1) {
            // “我的”创建视图后才订阅红点事件，所以选中时再查一次待处理申请
            getPending();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register in onCreate, and clearing hasEnterMain undoes
        // the flag set there.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        LoginHelper.hasEnterMain = false;
    }
}
