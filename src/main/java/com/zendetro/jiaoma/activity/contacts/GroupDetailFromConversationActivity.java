/*
 * Shows one group's details, opened from a conversation with the group id in the intent extra
 * "id", and offers actions that depend on the current user's relation to that group. Start-up
 * fills the text views from the cached group, asks the cache to refresh from the server, and
 * separately queries the user's relation code, which decides which action views appear. Clicks
 * route to edit, group chat, dissolve, exit, join or member list; all three write requests share
 * one progress dialog. EventBus subscribers patch the shared bean and redraw while the activity is
 * registered between onCreate and onDestroy.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.GroupDataChangeEvent;
import com.zendetro.jiaoma.event.GroupMemberPlusAndMinusEvent;
import com.zendetro.jiaoma.event.GroupRefreshEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.helper.im.NimGroupInfoCache;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.util.statusbar.StatusbarUtil;

import io.rong.imkit.RongIM;
import io.swagger.client.api.JmRelationshipGroupApi;
import io.swagger.client.api.JmRelationshipGroupRequestApi;
import io.swagger.client.model.JmAppUser;
import io.swagger.client.model.JmRelationshipGroup;
import io.swagger.client.model.JmRelationshipGroupRequest;
import io.swagger.client.model.RelationshipResponseBeanJmRelationshipGroup;
import io.swagger.client.model.RelationshipResponseBeanJmRelationshipGroupRequest;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupDetailFromConversationActivity extends BaseActivity {
    // 关系值（代表自己与该部落关系），0,4不是部落成员，1部长，2成员，3已申请
    private JmRelationshipGroup bean;
    /**
     * Group id taken from the intent in initView; used for the cache lookups and the relation
     * query, while later actions read bean.getId() instead.
     */
    private String id;
    /**
     * Progress dialog created in initView and shared by dissolve, exit and join; each shows it
     * before its request and dismisses it in both the success and the error callback.
     */
    private Dialog dialog;
    //是否已成功获取与该部落的关系
    private boolean hasGetRelation;
    /**
     * These views are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.tv_group_intro)
    TextView tvGroupIntro;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    /**
     * tvEdit through tvExit are the action views whose visibility the handle methods set from the
     * relation code.
     */
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_dissolve)
    TextView tvDissolve;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.tv_exit)
    TextView tvExit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks up views in it, and
        // initView must follow bind because initData writes to the bound text views.
        setContentView(R.layout.activity_group_detail);
        // Registered before initView, so change events can arrive before bean is known; both
        // subscribers return early while bean is null.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        id = getIntent().getStringExtra("id");
        // Returns null when the cache has no entry for this id; the text views are then filled
        // only if initData runs later.
        bean = NimGroupInfoCache.getInstance().getGroupInfo(id);
        // The success callback ignores the response body and reads the group back from the cache,
        // so it relies on this call storing its result in the cache under the same id.
        NimGroupInfoCache.getInstance().getGroupInfoFromRemote(id, mContext, new Response
                .Listener<RelationshipResponseBeanJmRelationshipGroup>() {
            @Override
            public void onResponse(RelationshipResponseBeanJmRelationshipGroup response) {
                JmRelationshipGroup relationshipGroup = NimGroupInfoCache.getInstance()
                        .getGroupInfo(id);
                if (relationshipGroup == null) {
                    // On a missing entry the previous bean is kept and only a toast is shown.
                    ViewUtils.commonShowToast(mContext, "更新用户信息失败");
                } else {
                    bean = relationshipGroup;
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HttpUtils.handleException(mContext, error);
            }
        });
        // initData dereferences bean, so it runs here only when the cache had a copy.
        if (bean != null) {
            initData();
        }
        // Runs on every path; its asynchronous reply later replaces bean with the server copy that
        // carries the relation code.
        checkRelationWithThisGroup();
    }


    /**
     * Writes four fields of bean to the text views; for example 12 members shows "共12人". It runs
     * at start-up and after each bus event.
     */
    private void initData() {
        tvGroupName.setText(bean.getName());
        tvGroupNum.setText("共" + bean.getMembers() + "人");
        tvGroupIntro.setText(bean.getContent());
        tvIndustry.setText(bean.getIndustryName());
    }

    @Override
    protected void setupStatusBarColor() {
        // Overrides the base class status bar hook and delegates to StatusbarUtil.
        StatusbarUtil.setupSystemBar(this, 0, false);
    }

    /**
     * 查询当前用户与该群关系，用于确定其在该部落中的权限
     */
    private void checkRelationWithThisGroup() {
        JmRelationshipGroupApi groupApi = new JmRelationshipGroupApi();
        JmRelationshipGroup group = new JmRelationshipGroup();
        // The id from the intent is used, since bean can still be null here when the cache had no
        // entry for the id. initView calls this on every path, not only when bean
        // was found.
        group.setId(id);
        group.setOperatorId(LoginHelper.getUid(mContext));
        groupApi.findOneUsingPOST1(group, new Response.Listener<RelationshipResponseBeanJmRelationshipGroup>() {
            @Override
            public void onResponse(RelationshipResponseBeanJmRelationshipGroup response) {
                // On a non-success status the relation stays unknown, and the toast appears only
                // when judgeGoodToken returns true for this status and message.
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    //请求解析失败处理
                    hasGetRelation = false;
                    if (
                            LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, "获取部落关系失败，请稍后重试...");
                    }
                } else {
                    // Set to true, then reset to false if the reply has no data, so the
                    // member-list click needs both a success status and a body.
                    hasGetRelation = true;
                    JmRelationshipGroup data = response.getData();
                    if (data == null) {
                        hasGetRelation = false;
                    } else {
                        // The server copy replaces any cached copy, so later clicks use its
                        // relation code and fields.
                        bean = data;
                        // A code outside 0 to 4 matches no case and leaves the views as the layout
                        // defined them.
                        switch (bean.getUserGroupRelation()) {
                            case 0:
                            case 4:
                                handleNotMember();
                                break;
                            case 1:
                                handleMaster();
                                break;
                            case 2:
                                handleMember();
                                break;
                            case 3:
                                handleApplying();
                                break;
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failure leaves hasGetRelation false, which blocks non-creators from the
                // member list.
                hasGetRelation = false;
                ViewUtils.commonShowToast(mContext, "获取部落关系失败，请稍后重试...");
            }
        });
    }

    /**
     * 当前用户是部长时界面的显示设置
     */
    private void handleMaster() {
        // Only the group master gets edit, message and dissolve; join and exit are hidden.
        tvEdit.setVisibility(View.VISIBLE);
        tvMessage.setVisibility(View.VISIBLE);
        tvDissolve.setVisibility(View.VISIBLE);
        tvJoin.setVisibility(View.GONE);
        tvExit.setVisibility(View.GONE);
    }

    /**
     * 当前用户已申请但未处理申请的显示设置
     */
    private void handleApplying() {
        // INVISIBLE rather than GONE keeps the edit view's space in the layout while hiding it.
        tvEdit.setVisibility(View.INVISIBLE);
        tvMessage.setVisibility(View.GONE);
        tvDissolve.setVisibility(View.GONE);
        // Same disabled "已申请" state that applyJoinGroup sets after a successful request.
        tvJoin.setText("已申请");
        tvJoin.setEnabled(false);
        tvJoin.setVisibility(View.VISIBLE);
        tvExit.setVisibility(View.GONE);
    }

    /**
     * 当前用户是成员时界面的显示设置
     */
    private void handleMember() {
        // A member can open the chat and exit, but cannot edit or dissolve.
        tvEdit.setVisibility(View.INVISIBLE);
        tvMessage.setVisibility(View.VISIBLE);
        tvDissolve.setVisibility(View.GONE);
        tvJoin.setVisibility(View.GONE);
        tvExit.setVisibility(View.VISIBLE);
    }

    /**
     * 当前用户不是成员时界面的显示设置
     */
    private void handleNotMember() {
        tvEdit.setVisibility(View.INVISIBLE);
        tvMessage.setVisibility(View.GONE);
        tvDissolve.setVisibility(View.GONE);
        // Re-enables the join view, since the same view may earlier have been disabled by the
        // applying state.
        tvJoin.setText("申请加群");
        tvJoin.setEnabled(true);
        tvJoin.setVisibility(View.VISIBLE);
        tvExit.setVisibility(View.GONE);
    }

    /**
     * 解散当前部落
     */
    private void dissolveGroup() {
        // Reads bean.getId(), so bean must already be set when the dissolve view is clicked.
        dialog.show();
        JmRelationshipGroupApi groupApi = new JmRelationshipGroupApi();
        JmRelationshipGroup group = new JmRelationshipGroup();
        group.setOperatorId(LoginHelper.getUid(mContext));
        group.setId(bean.getId());
        groupApi.deleteUsingPOST1(group, new Response.Listener<RelationshipResponseBeanJmRelationshipGroup>() {
            @Override
            public void onResponse(RelationshipResponseBeanJmRelationshipGroup response) {
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    //请求解析失败处理
                    if (
                            LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    ViewUtils.commonShowToast(mContext, "部落已解散");
                    //发送部落刷新的总线通知
                    EventBus.getDefault().post(new GroupRefreshEvent(bean.getIndustryId()));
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
     * 退出当前部落
     */
    private void exitGroup() {
        dialog.show();
        JmRelationshipGroupApi groupApi = new JmRelationshipGroupApi();
        JmRelationshipGroup group = new JmRelationshipGroup();
        group.setOperatorId(LoginHelper.getUid(mContext));
        group.setId(bean.getId());
        // The exit request names the current user twice, as operatorId and as the only entry of
        // memberList.
        JmAppUser user = new JmAppUser();
        user.setId(LoginHelper.getUid(mContext));
        group.setMemberList(Arrays.asList(user));
        groupApi.groupOutUsingPOST(group, new Response.Listener<RelationshipResponseBeanJmRelationshipGroup>() {
            @Override
            public void onResponse(RelationshipResponseBeanJmRelationshipGroup response) {
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    //请求解析失败处理
                    if (
                            LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    ViewUtils.commonShowToast(mContext, "退出成功");
                    // Unlike dissolve, a successful exit posts no bus event before closing.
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
     * 申请加入当前部落
     */
    private void applyJoinGroup() {
        dialog.show();
        // Joining goes through the request API with a requestor id and group id, not through the
        // group API used by exit and dissolve.
        JmRelationshipGroupRequestApi api = new JmRelationshipGroupRequestApi();
        JmRelationshipGroupRequest request = new JmRelationshipGroupRequest();
        request.setRequestorId(LoginHelper.getUid(mContext));
        request.setGroupId(bean.getId());
        api.groupRequestUsingPOST(request, new Response
                        .Listener<RelationshipResponseBeanJmRelationshipGroupRequest>() {
                    @Override
                    public void onResponse(RelationshipResponseBeanJmRelationshipGroupRequest response) {
                        dialog.dismiss();
                        if (!LoginHelper.judgeSuccess(response.getStatus())) {
                            //请求解析失败处理
                            if (
                                    LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                                ViewUtils.commonShowToast(mContext, response.getMsg());
                            }
                        } else {
                            ViewUtils.commonShowToast(mContext, "申请已提交");
                            // Disabling the join view blocks a second request from this screen.
                            tvJoin.setEnabled(false);
                            tvJoin.setText("已申请");
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.dismiss();
                        HttpUtils.handleException(mContext, error);
                    }
                }
        );
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy to match the registration in onCreate, so the bus
        // stops delivering events to a finished activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 接收更新群信息的信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupDataChangeEvent dataChangeEvent) {
        // Events that carry no data, or that come while bean is still null, are ignored. Only the
        // descriptive fields are copied over, so the member count and the relation code stay as they were.
        if (dataChangeEvent.getDataAfterChange() == null || bean == null) {
            return;
        }
        JmRelationshipGroup group = dataChangeEvent.getDataAfterChange();
        bean.setName(group.getName());
        bean.setIconUrl(group.getIconUrl());
        bean.setContent(group.getContent());
        bean.setIndustryId(group.getIndustryId());
        bean.setIndustryName(group.getIndustryName());
        initData();
    }

    /**
     * 接收群内人数变化的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupMemberPlusAndMinusEvent changeEvent) {
        // The change value is a delta, not a total. For example, 12 members with a change of -1
        // shows "共11人". If bean is null when this event arrives, the event is ignored.
        if (bean == null) {
            return;
        }
        bean.setMembers(bean.getMembers() + changeEvent.getChange());
        initData();
    }

    @OnClick({R.id.iv_back, R.id.tv_edit, R.id.tv_message, R.id.tv_dissolve, R.id.tv_join, R
            .id.tv_exit, R.id.ll_group})
    public void onViewClicked(View view) {
        // Dispatch is by view id over the ids listed in the OnClick annotation.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                //编辑时跳转至编辑界面
                GroupEditActivity.openActivity(mContext, bean);
                break;
            case R.id.tv_message:
                //消息通知，此处跳转至对应的聊天界面
                RongIM.getInstance().startGroupChat(mContext, bean.getId(), bean.getName
                        ());
                break;
            case R.id.tv_dissolve:
                dissolveGroup();
                break;
            case R.id.tv_join:
                applyJoinGroup();
                break;
            case R.id.tv_exit:
                exitGroup();
                break;
            case R.id.ll_group:
                //群主可随时查看群成员
                if (bean != null && LoginHelper.getUid(mContext).equals(bean.getCreatorId())) {
                    GroupMemberCheckActivity.openActivity(mContext, bean);
                } else {
                    // Other users get nothing until the relation is known; the click is then
                    // silently ignored.
                    if (!hasGetRelation || bean == null) {
                        return;
                    }
                    //当前用户既不是部长也不是成员时不能查看
                    if (bean.getUserGroupRelation() != 1 && bean
                            .getUserGroupRelation() != 2) {
                        ViewUtils.commonShowToast(mContext, "您不是该部落人员，请先申请加入部落");
                        return;
                    }
                    //跳转至群成员查看界面
                    GroupMemberCheckActivity.openActivity(mContext, bean);
                }
                break;
        }
    }
}
