/*
 * Shows the signed-in user's friends grouped by first pinyin letter, with a letter side index, a
 * live search box and a banner counting pending friend requests. onCreate binds the views, builds
 * the adapter over the shared FriendHelper.friends and FriendHelper.pinyin lists, and then
 * requests the friends and the pending requests. A friend response refills the shared lists in
 * place and notifies the adapter. A search hands the adapter a sorted, filtered copy with its own
 * section letters, and an empty search hands the shared lists back. The pending count is refetched
 * on restart, and any RelationshipResponseBeanListJmAppUser posted on EventBus reloads the
 * friends.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.FriendAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.FriendHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.PinYinUtil;
import com.zendetro.jiaoma.util.PinyinComparator;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.ContactSideBar;

import io.swagger.client.api.JmRelationshipApi;
import io.swagger.client.model.JmAppUser;
import io.swagger.client.model.JmRelationshipFriendship;
import io.swagger.client.model.RelationshipResponseBeanListJmAppUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * title:好友
 */

public class MyFriendListActivity extends BaseActivity {

    @BindView(R.id.iv_righttitle)
    ImageView ivRighttitle;
    @BindView(R.id.et_search_friend)
    EditText etSearchFriend;
    @BindView(R.id.tv_count_pending)
    TextView tvCountPending;
    @BindView(R.id.ll_handle_pending)
    LinearLayout llHandlePending;
    @BindView(R.id.lv_friend)
    ListView lvFriend;
    @BindView(R.id.tv_big_letter)
    TextView tvBigLetter;
    @BindView(R.id.sidebar)
    ContactSideBar sidebar;

    /**
     * Created in initView over the shared FriendHelper lists; filterData later swaps the lists it
     * shows.
     */
    private FriendAdapter mAdapter;
    /**
     * Shown while getFriends runs and dismissed on both its success and error paths.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any request is sent and unregistered in onDestroy; onMessageEvent
        // depends on this registration.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_my_friend);
        ButterKnife.bind(this);
        // initView must run before getFriends, because getFriends uses dialog and mAdapter, which
        // are both created in initView.
        initView();
        getFriends();
        getPending();
    }

    private void initView() {
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        initTopTitle("我的好友");
        ivRighttitle.setVisibility(View.VISIBLE);
        ivRighttitle.setImageResource(R.mipmap.icon_nav_add);
        sidebar.setTextView(tvBigLetter);
        sidebar.setOnTouchingLetterChangedListener(new ContactSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (mAdapter != null) {
                    // The sidebar passes a letter string and the adapter searches by its first
                    // char; -1 means no row has that letter, so touching "M" with no M nicknames
                    // leaves the list where it is.
                    int position = mAdapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        lvFriend.setSelection(position);
                    }
                }
            }
        });
        etSearchFriend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Every keystroke filters the list again; trimming makes a whitespace-only entry
                // act as empty and restore the full list.
                String keyword = charSequence.toString().trim();
                filterData(keyword);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etSearchFriend.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                ViewUtils.hideSoftKeyboard(MyFriendListActivity.this);
                // Returning false only hides the keyboard and lets the editor's default action
                // still run.
                return false;
            }
        });
        mAdapter = new FriendAdapter(mContext, FriendHelper.friends, FriendHelper.pinyin);
        lvFriend.setAdapter(mAdapter);
        lvFriend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The row is looked up in the list the adapter shows, which is the filtered one
                // after a search.
                SessionMemberInfoActivity.openActivity(mContext, mAdapter.getItem(position).getId());
            }
        });
    }

    private void getFriends() {
        dialog.show();
        JmRelationshipApi jmRelationshipApi = new JmRelationshipApi();
        JmRelationshipFriendship jmRelationshipFriendship = new JmRelationshipFriendship();
        // The request is keyed by the current user's id from LoginHelper.
        jmRelationshipFriendship.setUserId(LoginHelper.getUid(mContext));
        jmRelationshipApi.findFriendsUsingPOST(jmRelationshipFriendship, new Response.Listener<RelationshipResponseBeanListJmAppUser>() {
            @Override
            public void onResponse(RelationshipResponseBeanListJmAppUser response) {
                dialog.dismiss();
                LogUtil.e(response.toString());
                // On a non-success status a toast is shown only when judgeGoodToken returns true,
                // and the list keeps its previous contents.
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext))
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                } else {
                    // Null data leaves the current list untouched, while an empty list clears it.
                    if (response.getData() != null) {
                        //转拼音
                        FriendHelper.friends.clear();
                        // The list is refilled in place rather than replaced, so
                        // FriendHelper.friends stays the same object that initView gave the
                        // adapter.
                        FriendHelper.friends.addAll(response.getData());
                        // Runs after the refill and before notifyDataSetChanged, so the adapter
                        // redraws only once both shared lists have been updated.
                        FriendHelper.changeToPinyin();
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    /**
     * Runs without the progress dialog, and errors are ignored, so a failed request leaves the
     * banner as it was.
     */
    private void getPending() {
        JmRelationshipApi jmRelationshipApi = new JmRelationshipApi();
        JmRelationshipFriendship jmRelationshipFriendship = new JmRelationshipFriendship();
        jmRelationshipFriendship.setUserId(LoginHelper.getUid(mContext));
        jmRelationshipApi.findFriendRequestsOppsiteUsingPOST(jmRelationshipFriendship, new Response.Listener<RelationshipResponseBeanListJmAppUser>() {
            @Override
            public void onResponse(RelationshipResponseBeanListJmAppUser response) {
                LogUtil.e(response.toString());
                // A non-success status changes nothing and shows no toast.
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // The banner appears only when at least one request is pending, and its number
                    // is the list size, so 3 requests show "3".
                    if (response.getData() != null && response.getData().size() > 0) {
                        tvCountPending.setText("" + response.getData().size());
                        llHandlePending.setVisibility(View.VISIBLE);
                    } else {
                        llHandlePending.setVisibility(View.GONE);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /**
     * 过滤
     */
    private void filterData(String filterStr) {
        List<JmAppUser> filterDateList = new ArrayList<>();
        if (FriendHelper.friends != null) {

            // An empty keyword gives the shared lists back to the adapter, undoing any earlier
            // filter.
            if (TextUtils.isEmpty(filterStr)) {
                mAdapter.updateListView(FriendHelper.friends, FriendHelper.pinyin);
            } else {
                filterDateList.clear();
                for (JmAppUser sortModel : FriendHelper.friends) {
                    String name = sortModel.getNickName();
                    // A friend matches if the keyword is a substring of the raw nickname or of its
                    // pinyin; String.contains is case-sensitive, so no case folding is done here.
                    if (name.contains(filterStr) || PinYinUtil.getPinYin(name).contains(filterStr)) {
                        filterDateList.add(sortModel);
                    }
                }
                // Sorting comes before changeFilterToPinyin, so letter i is computed from row i of
                // the sorted list and the section letters line up with the rows.
                Collections.sort(filterDateList, new PinyinComparator());
                mAdapter.updateListView(filterDateList, changeFilterToPinyin(filterDateList));
            }
        }
    }

    /**
     * Builds one section letter per user, in list order: the uppercased first character of the
     * pinyin if it is A–Z, otherwise "#". For example, pinyin "zhang" gives "Z", while "3abc" or
     * an empty pinyin gives "#".
     */
    public List<String> changeFilterToPinyin(List<JmAppUser> filterDateList) {
        ArrayList<String> pinyinlist = new ArrayList<>();
        for (JmAppUser jmAppUser : filterDateList) {
            String catalog = "#";
            String pinyin = PinYinUtil.getPinYin(jmAppUser.getNickName());
            if (pinyin.length() > 0) {
                String sortString = pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    catalog = sortString.toUpperCase();
                }
            }
            pinyinlist.add(catalog);
        }
        return pinyinlist;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only the pending count is refetched when the activity comes back to the foreground; the
        // friend list reloads through onMessageEvent.
        getPending();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with a non-empty search clears the search and consumes the key, so a second Back is
        // needed to leave the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && !TextUtils.isEmpty(etSearchFriend.getText().toString().trim())) {
            ViewUtils.hideSoftKeyboard(this);
            etSearchFriend.setText("");
            etSearchFriend.clearFocus();
            filterData("");
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked for hiding the keyboard, and the event is still dispatched
        // normally afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Touches the window does not consume fall through to the activity's own onTouchEvent.
        return onTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding; with null focus this returns false, so
        // v.getWindowToken in dispatchTouchEvent is never reached with null.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict, so a touch exactly on the edge counts as outside; an EditText
            // at left 20 and width 300 has right 320, and x = 320 hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.iv_righttitle, R.id.ll_handle_pending})
    public void onViewClicked(View view) {
        // The add icon opens contact search, and the pending banner opens the pending-requests
        // screen.
        switch (view.getId()) {
            case R.id.iv_righttitle:
                startActivity(new Intent(mContext, ContactSearchEnterActivity.class));
                break;
            case R.id.ll_handle_pending:
                startActivity(new Intent(mContext, PendingTransactionActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN mode runs getFriends on the UI thread, where it shows the dialog and touches the
     * adapter; the event's own payload is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RelationshipResponseBeanListJmAppUser event) {
        getFriends();
    }
}
