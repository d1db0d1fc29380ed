/*
 * Friend picker for a group that is still being created. It loads the friend list, filters it by
 * nickname or pinyin, and toggles selections the same way as the add-to-existing-group screen.
 * Confirming makes no network call: it posts a GroupCreateMemberChangeEvent with the selected
 * users and finishes. The event goes to whichever subscriber collects the members. This screen
 * sends the event even when the selection is empty.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.AddGroupMemberWhenCreateAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.GroupCreateMemberChangeEvent;
import com.zendetro.jiaoma.helper.FriendHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.PinYinUtil;
import com.zendetro.jiaoma.util.PinyinComparator;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmRelationshipApi;
import io.swagger.client.model.JmAppUser;
import io.swagger.client.model.JmRelationshipFriendship;
import io.swagger.client.model.RelationshipResponseBeanListJmAppUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupAddMemberWhenCreateActivity extends BaseActivity {

    @BindView(R.id.tv_righttitle)
    TextView tvRighttitle;
    @BindView(R.id.et_search_friend)
    EditText etSearchFriend;
    /**
     * Friend list whose rows toggle selection in mAdapter.
     */
    @BindView(R.id.lv_friend)
    ListView lvFriend;

    /**
     * Holds which friends are ticked; requestAddMember reads getSelectedUser from it.
     */
    private AddGroupMemberWhenCreateAdapter mAdapter;

    /**
     * Overwritten in initView by the Intent's "userList" extra and passed to the adapter as the
     * starting members.
     */
    private ArrayList<JmAppUser> defaultMembers = new ArrayList<>();

    /**
     * Only "userList" is passed, since no group id exists yet. initView reads it back under the
     * same key.
     */
    public static void openActivity(Context mContext, ArrayList<JmAppUser> userList) {
        Intent mIntent = new Intent(mContext, GroupAddMemberWhenCreateActivity.class);
        mIntent.putExtra("userList", userList);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_friend);
        ButterKnife.bind(this);
        // The adapter must exist before getFriends, because its response handler calls
        // mAdapter.notifyDataSetChanged.
        initView();
        getFriends();
    }

    private void initView() {
        defaultMembers = (ArrayList<JmAppUser>) getIntent().getSerializableExtra("userList");
        initTopTitle("好友列表");
        tvRighttitle.setVisibility(View.VISIBLE);
        tvRighttitle.setText("确认");

        etSearchFriend.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke with trimmed text, so clearing the box or typing only
                // spaces restores the full list.
                filterData(s.toString().trim());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearchFriend.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                ViewUtils.hideSoftKeyboard(GroupAddMemberWhenCreateActivity.this);
                // Hides the keyboard and returns false, so the editor's default action still
                // happens.
                return false;
            }
        });
        // The adapter wraps FriendHelper.friends directly. getFriends refreshes that same list in
        // place, so notifyDataSetChanged shows the new rows.
        mAdapter = new AddGroupMemberWhenCreateAdapter(mContext, FriendHelper.friends, defaultMembers);
        lvFriend.setAdapter(mAdapter);
        lvFriend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter.toggleSelect(position);
            }
        });
    }

    /**
     * Posts the current user id to the friends endpoint and replaces the shared friend list with
     * the returned data.
     */
    private void getFriends() {
        JmRelationshipApi mInteface = new JmRelationshipApi();
        JmRelationshipFriendship mBody = new JmRelationshipFriendship();
        mBody.setUserId(LoginHelper.getUid(mContext));
        Response.Listener<RelationshipResponseBeanListJmAppUser> mResponse = new Response.Listener<RelationshipResponseBeanListJmAppUser>() {
            @Override
            public void onResponse(RelationshipResponseBeanListJmAppUser response) {
                LogUtil.e(response.toString());
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    // On a failure status, the message is shown only if judgeGoodToken returns
                    // true.
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    if (response.getData() != null) {
                        // Clearing and refilling keeps the list instance the adapter holds. Null
                        // data keeps the earlier list.
                        FriendHelper.friends.clear();
                        FriendHelper.friends.addAll(response.getData());
                        FriendHelper.changeToPinyin();
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        Response.ErrorListener mError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HttpUtils.handleException(mContext, error);
            }
        };
        mInteface.findFriendsUsingPOST(mBody, mResponse, mError);
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        // A friend is kept when the query appears in the nickname or in its pinyin, using
        // case-sensitive contains. The matches are sorted with PinyinComparator before display.
        List<JmAppUser> filterDateList = new ArrayList<JmAppUser>();
        if (FriendHelper.friends == null) {
            return;
        }

        if (TextUtils.isEmpty(filterStr)) {
            mAdapter.updateListView(FriendHelper.friends, FriendHelper.pinyin);
        } else {
            filterDateList.clear();
            for (JmAppUser sortModel : FriendHelper.friends) {
                String name = sortModel.getNickName();
                if (name.contains(filterStr) || PinYinUtil.getPinYin(name).contains(filterStr)) {
                    filterDateList.add(sortModel);
                }
            }
            // 根据a-z进行排序
            Collections.sort(filterDateList, new PinyinComparator());
            // Section letters are derived from the sorted matches, so index i of both lists refers
            // to the same friend.
            mAdapter.updateListView(filterDateList, changeFilterToPinyin(filterDateList));
        }
    }

    /**
     * Maps each user to the uppercased first letter of its nickname's pinyin, or "#" when the
     * pinyin is empty or does not start with A to Z. For example, "li" gives "L" and "9x" gives
     * "#".
     */
    public List<String> changeFilterToPinyin(List<JmAppUser> filterDateList) {
        ArrayList<String> pinyinlist = new ArrayList<>();
        for (JmAppUser jmAppUser : filterDateList) {
            String name = PinYinUtil.getPinYin(jmAppUser.getNickName());
            String catalog = "#";
            if (name.length() > 0) {
                String sortString = name.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    catalog = sortString.toUpperCase();
                }
            }
            pinyinlist.add(catalog);
        }
        return pinyinlist;
    }

    /**
     * Hands the chosen users to the creating screen through EventBus and closes.
     */
    private void requestAddMember() {
        EventBus.getDefault().post(new GroupCreateMemberChangeEvent(mAdapter.getSelectedUser()));
        finish();
    }

    /**
     * Back with text in the search box clears it and shows every friend instead of leaving the
     * screen. true marks the key as consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && !TextUtils.isEmpty(etSearchFriend.getText().toString().trim())) {
            ViewUtils.hideSoftKeyboard(this);
            etSearchFriend.setText("");
            etSearchFriend.clearFocus();
            filterData("");
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @OnClick(R.id.tv_righttitle)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_righttitle:
                // Unlike the existing-group picker, there is no minimum selection before
                // confirming.
                requestAddMember();
                break;
        }
    }
}
