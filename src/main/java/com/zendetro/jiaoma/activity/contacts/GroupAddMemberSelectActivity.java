/*
 * Lets the signed-in user pick friends to add to an existing group. openActivity passes the group
 * id and the current members in the Intent. onCreate binds the views, builds the adapter over the
 * shared FriendHelper.friends list, then fetches friends and refills that list in place. The
 * search box narrows the rows by nickname or its pinyin, and tapping a row toggles its selection
 * in the adapter. The confirm title sends the selected ids to the group-add endpoint; on success
 * it posts a GroupMemberPlusAndMinusEvent with the count and closes.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.app.Dialog;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.AddGroupMemberAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.GroupMemberPlusAndMinusEvent;
import com.zendetro.jiaoma.helper.FriendHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.PinYinUtil;
import com.zendetro.jiaoma.util.PinyinComparator;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmRelationshipApi;
import io.swagger.client.api.JmRelationshipGroupApi;
import io.swagger.client.model.JmAppUser;
import io.swagger.client.model.JmRelationshipFriendship;
import io.swagger.client.model.JmRelationshipGroup;
import io.swagger.client.model.RelationshipResponseBeanJmRelationshipGroup;
import io.swagger.client.model.RelationshipResponseBeanListJmAppUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupAddMemberSelectActivity extends BaseActivity {

    /**
     * Confirm button in the title bar; ButterKnife routes its clicks to onViewClicked.
     */
    @BindView(R.id.tv_righttitle)
    TextView tvRighttitle;
    @BindView(R.id.et_search_friend)
    EditText etSearchFriend;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.lv_friend)
    ListView lvFriend;

    /**
     * Holds the selection state; requestAddMember and onViewClicked both read getSelectedId from
     * it.
     */
    private AddGroupMemberAdapter mAdapter;
    /**
     * Group id read from the Intent in initView and sent as the id of the group being extended.
     */
    private String groupid;
    /**
     * Progress dialog shown while the add request runs; both the success and error callbacks
     * dismiss it.
     */
    private Dialog dialog;

    /**
     * Replaced in initView by the Intent's "userList" extra, then handed to the adapter alongside
     * the friend list.
     */
    private ArrayList<JmAppUser> defaultMembers = new ArrayList<>();

    /**
     * The extra keys "groupId" and "userList" must match the keys initView reads back. The list is
     * stored as a Serializable, which the cast in initView depends on.
     */
    public static void openActivity(Context mContext, String groupId, ArrayList<JmAppUser> userList) {
        Intent mIntent = new Intent(mContext, GroupAddMemberSelectActivity.class);
        mIntent.putExtra("groupId", groupId);
        mIntent.putExtra("userList", userList);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_friend);
        ButterKnife.bind(this);
        // initView must run before getFriends, because the friend response calls
        // mAdapter.notifyDataSetChanged.
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        initView();
        getFriends();
    }

    private void initView() {
        groupid = getIntent().getStringExtra("groupId");
        defaultMembers = (ArrayList<JmAppUser>) getIntent().getSerializableExtra("userList");
        initTopTitle("好友列表");
        tvRighttitle.setText("确认");
        tvRighttitle.setVisibility(View.VISIBLE);

        etSearchFriend.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit with the trimmed text, so a query of only spaces shows the
                // full list again.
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
                ViewUtils.hideSoftKeyboard(GroupAddMemberSelectActivity.this);
                // Returning false leaves the editor action to the default handling after the
                // keyboard is hidden.
                return false;
            }
        });
        // The adapter is given the shared FriendHelper.friends list itself. getFriends later
        // clears and refills that same instance, so a notify is enough to show the new data.
        mAdapter = new AddGroupMemberAdapter(mContext, FriendHelper.friends, defaultMembers);
        lvFriend.setAdapter(mAdapter);
        lvFriend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes whatever list the adapter currently shows, which may be a
                // filtered one.
                mAdapter.toggleSelect(position);
            }
        });
    }

    /**
     * Asks the server for the current user's friends. On success with non-null data, it replaces
     * the shared friend list and redraws the list view.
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
                    // A failure status shows the server message only when judgeGoodToken returns
                    // true.
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    if (response.getData() != null) {
                        // The list is cleared and refilled rather than reassigned, so the adapter
                        // keeps pointing at the live list. Null data leaves the previous friends
                        // shown.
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
     * Builds a group body with the current user as operator, groupid as the id, and one JmAppUser
     * per selected id carrying only that id.
     */
    private void requestAddMember() {
        dialog.show();
        JmRelationshipGroupApi mInterface = new JmRelationshipGroupApi();
        JmRelationshipGroup mBody = new JmRelationshipGroup();
        mBody.setOperatorId(LoginHelper.getUid(mContext));
        mBody.setId(groupid);
        ArrayList<JmAppUser> add = new ArrayList<>();
        for (String selectedId : mAdapter.getSelectedId()) {
            JmAppUser user = new JmAppUser();
            user.setId(selectedId);
            add.add(user);
        }
        mBody.setMemberList(add);
        Response.Listener<RelationshipResponseBeanJmRelationshipGroup> mResponse = new Response.Listener<RelationshipResponseBeanJmRelationshipGroup>() {
            @Override
            public void onResponse(RelationshipResponseBeanJmRelationshipGroup response) {
                dialog.dismiss();
                LogUtil.e(response.toString());
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    ViewUtils.commonShowToast(mContext, "添加成功");
                    // The event carries how many ids were selected; for example, three picked
                    // friends post 3.
                    EventBus.getDefault().post(new GroupMemberPlusAndMinusEvent(mAdapter.getSelectedId().size()));
                    finish();
                }
            }
        };
        Response.ErrorListener mError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                HttpUtils.handleException(mContext, error);
            }
        };
        mInterface.groupAddUsingPOST(mBody, mResponse, mError);
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        // Matches a friend when the query is a case-sensitive substring of the raw nickname or of
        // its pinyin. An empty query restores the full list with FriendHelper.pinyin.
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
            // The section letters are computed from the already sorted list, so each letter lines
            // up with the friend at the same index.
            mAdapter.updateListView(filterDateList, changeFilterToPinyin(filterDateList));
        }
    }

    /**
     * Returns one section letter per user, in input order. If the nickname's pinyin starts with a
     * letter, that letter is uppercased; for example, "wang" becomes "W". Anything else, such as a
     * leading digit or empty pinyin, becomes "#".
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
     * Back with a non-empty search clears the query and shows the full list, and returns true so
     * the activity stays open. Otherwise the key goes to the default handling.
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
                // The request is only sent when at least one friend is selected; otherwise a toast
                // asks the user to choose.
                if (mAdapter.getSelectedId().size() > 0)
                    requestAddMember();
                else
                    ViewUtils.commonShowToast(mContext, "请选择要添加的成员");
                break;
        }
    }

}
