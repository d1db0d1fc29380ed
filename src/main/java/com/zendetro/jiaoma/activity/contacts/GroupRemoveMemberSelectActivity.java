/*
 * Shows the members of one group handed in by the caller, lets the user filter them by nickname or
 * its pinyin and tick some, then posts the ticked ids to the group-out endpoint. openActivity
 * packs the group id and member list into the Intent, and initView copies that list into
 * defaultMembers. Every filter pass starts from defaultMembers. The adapter holds the selection. A
 * confirm tap reads the selected ids; on success the screen broadcasts a negative member-count
 * change through EventBus and closes. The back key first clears an active search before it leaves
 * the screen.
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
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.PinYinUtil;
import com.zendetro.jiaoma.util.PinyinComparator;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmRelationshipGroupApi;
import io.swagger.client.model.JmAppUser;
import io.swagger.client.model.JmRelationshipGroup;
import io.swagger.client.model.RelationshipResponseBeanJmRelationshipGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description : 群聊管理-踢出成员界面
 */
public class GroupRemoveMemberSelectActivity extends BaseActivity {

    @BindView(R.id.tv_righttitle)
    TextView tvRighttitle;
    @BindView(R.id.et_search_friend)
    EditText etSearchFriend;
    @BindView(R.id.lv_friend)
    ListView lvFriend;

    /**
     * Full, unfiltered member list; filterData always rebuilds the shown list from this, so it
     * must keep every member passed in.
     */
    private ArrayList<JmAppUser> defaultMembers = new ArrayList<>();
    private Dialog dialog;
    private AddGroupMemberAdapter mAdapter;
    private String groupid;

    /**
     * 打开此页面
     *
     * @param context
     */
    public static void openActivity(Context context, String groupId, ArrayList<JmAppUser> list) {
        Intent intent = new Intent(context, GroupRemoveMemberSelectActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("userList", list);
        context.startActivity(intent);
    }

    /******************
     * 初始化方法
     *****************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_friend);
        ButterKnife.bind(this);
        // One progress dialog is created here and reused. It is shown when the request starts and
        // dismissed in both the success and error callbacks.
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        initView();
    }

    private void initView() {
        initTopTitle("成员列表");
        groupid = getIntent().getStringExtra("groupId");
        ArrayList<JmAppUser> userList = (ArrayList<JmAppUser>) getIntent().getSerializableExtra("userList");
        defaultMembers.clear();
        // A missing extra becomes an empty list, so the adapter and filterData never receive null.
        defaultMembers.addAll(null == userList ? new ArrayList<JmAppUser>() : userList);

        tvRighttitle.setText("确认");
        tvRighttitle.setVisibility(View.VISIBLE);

        //搜索点击事件
        etSearchFriend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { filterData(s.toString().trim()); }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        etSearchFriend.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                ViewUtils.hideSoftKeyboard(GroupRemoveMemberSelectActivity.this);   //隐藏软键盘
                // Returning false leaves the keyboard action's default handling in place after the
                // keyboard is hidden.
                return false;
            }
        });

        mAdapter = new AddGroupMemberAdapter(mContext, defaultMembers, new ArrayList<JmAppUser>());
        lvFriend.setAdapter(mAdapter);
        lvFriend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selection state lives in the adapter; position is an index into whatever list
                // the adapter currently shows, filtered or not.
                mAdapter.toggleSelect(position);
            }
        });
    }

    @OnClick(R.id.tv_righttitle)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_righttitle:
                // The request only goes out with at least one member selected; an empty selection
                // just shows a toast.
                if (mAdapter.getSelectedId().size() > 0) {
                    requestAddMember();
                } else {
                    ViewUtils.commonShowToast(mContext, "请选择要移除的成员");
                }
                break;
        }
    }

    private void requestAddMember() {
        dialog.show();
        JmRelationshipGroupApi jmRelationshipGroupApi=new JmRelationshipGroupApi();
        JmRelationshipGroup jmRelationshipGroup=new JmRelationshipGroup();
        jmRelationshipGroup.setOperatorId(LoginHelper.getUid(mContext));
        jmRelationshipGroup.setId(groupid);
        // Each selected id is wrapped in a bare JmAppUser that carries only its id, which is all
        // the request needs to name the members to remove.
        ArrayList<JmAppUser> add = new ArrayList<>();
        for (String id : mAdapter.getSelectedId()) {
            JmAppUser jmAppUser = new JmAppUser();
            jmAppUser.setId(id);
            add.add(jmAppUser);
        }
        jmRelationshipGroup.setMemberList(add);
        jmRelationshipGroupApi.groupOutUsingPOST(jmRelationshipGroup, new Response.Listener<RelationshipResponseBeanJmRelationshipGroup>() {
            @Override
            public void onResponse(RelationshipResponseBeanJmRelationshipGroup response) {
                dialog.dismiss();
                LogUtil.e(response.toString());
                // On a failed status, a toast with the server message appears only when
                // judgeGoodToken returns true; otherwise nothing is shown here.
                if(!LoginHelper.judgeSuccess(response.getStatus())){
                    if(LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)){
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }else {
                    ViewUtils.commonShowToast(mContext, "踢出成功");
                    // The change is negative, sized by the selection count. For example, removing
                    // 2 members posts -2. The count is read before finish, so the selection is
                    // still intact.
                    EventBus.getDefault().post(new GroupMemberPlusAndMinusEvent(-mAdapter.getSelectedId().size()));
                    finish();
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
     * An empty query restores defaultMembers in their passed-in order. Any other query keeps
     * members whose nickname, or the pinyin of it, contains the text, then sorts them with
     * PinyinComparator. Either way, the adapter gets the list together with a parallel list of
     * index letters.
     */
    private void filterData(String filterStr) {
        List<JmAppUser> filterDateList = new ArrayList<>();//过滤后的list

        if (defaultMembers != null) {
            if (TextUtils.isEmpty(filterStr)) {
                mAdapter.updateListView(defaultMembers,changeFilterToPinyin(defaultMembers));
            } else {
                filterDateList.clear();
                for (JmAppUser sortModel : defaultMembers) {
                    String name = sortModel.getNickName();
                    if (name.contains(filterStr) || PinYinUtil.getPinYin(name).contains(filterStr)) {
                        filterDateList.add(sortModel);
                    }
                }
                Collections.sort(filterDateList, new PinyinComparator());
                mAdapter.updateListView(filterDateList,changeFilterToPinyin(filterDateList));
            }
        }

    }

    /**
     * Returns one index letter per user, in the same order as the input, so position i matches
     * user i. For a pinyin of "zhang" it gives "Z". For "1abc" the first character fails the A–Z
     * check and gives "#". An empty pinyin keeps the default "#".
     */
    public List<String> changeFilterToPinyin(List<JmAppUser> filterDateList){
        ArrayList<String> pinyinlist=new ArrayList<>();
        for (JmAppUser jmAppUser:filterDateList){
            String pinyin;
            String catalog="#";
            pinyin= PinYinUtil.getPinYin(jmAppUser.getNickName());
            if (pinyin.length()>0)  {
                catalog=pinyin.substring(0, 1).toUpperCase();
                if (!catalog.matches("[A-Z]")) {
                    catalog="#";
                }
            }
            catalog=catalog.toUpperCase();
            pinyinlist.add(catalog);
        }
        return pinyinlist;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with text in the search box is consumed here. It clears the query and shows the
        // full list again instead of closing; only a second back with an empty box reaches the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !TextUtils.isEmpty(etSearchFriend.getText().toString().trim())) {
            ViewUtils.hideSoftKeyboard(this);
            etSearchFriend.setText("");
            etSearchFriend.clearFocus();        //退出搜索框编辑状态
            filterData("");
            return true;    //不执行父类点击事件
        }
        return super.onKeyDown(keyCode, event);
    }
}
