/*
 * Shows one relationship group's details and chooses which action buttons appear for the current
 * user: edit, message, join, exit or dissolve. The group arrives serialized in the launching
 * Intent. A creator is detected locally. For anyone else the user's relation to the group is
 * fetched from the server, and its code picks one of four handle methods that set button
 * visibility. Join, exit and dissolve each send one request while a shared progress dialog is
 * shown. Two EventBus subscriptions patch the local group copy and redraw the text after edits or
 * member-count changes elsewhere.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

public class GroupDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_dissolve)
    TextView tvDissolve;

    @BindView(R.id.tv_industry)
    TextView tvIndustry;

    /**
     * Single progress dialog created in initView and reused by all three action requests; each
     * request shows it first and dismisses it on both the response path and the error path.
     */
    private Dialog dialog;

    //传来的数据
    private JmRelationshipGroup bean;
    //与该部落关系
    private JmRelationshipGroup relation;
    /**
     * True only after a successful relation lookup that returned non-null data; a creator never
     * triggers the lookup, so for a creator it stays false and relation stays null.
     */
    private boolean hasGetRelation;

    /**
     * The group travels as a Serializable extra under the key "bean", which initView reads back; a
     * null group would make initView fail on its first field access.
     */
    public static void openActivity(Context context, JmRelationshipGroup data) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        intent.putExtra("bean", data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);

        // Paired with the unregister in onDestroy so the bus holds no reference to a finished
        // activity.
        EventBus.getDefault().register(this);//在Eventbus中注册

        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        // The arriving group is the single source for every request id and all displayed text; the
        // event handlers mutate this same object.
        bean = (JmRelationshipGroup) getIntent().getSerializableExtra("bean");
        initData();

        //先判断是否为创建者
        if (LoginHelper.getUid(mContext).equals(bean.getCreatorId())) {
            // The creator path makes no network call, so onViewClicked checks the creator id again
            // instead of relying on relation.
            handleMaster();
        } else {
            //去网络查询与该部落之间的关系到底是什么
            checkRelationWithThisGroup();
        }
    }

    private void initData() {
        tvGroupName.setText(bean.getName());
        // Member count is shown with fixed Chinese text around it, e.g. 12 members renders as
        // "共12人".
        tvGroupNum.setText("共" + bean.getMembers() + "人");
        tvGroupIntro.setText(bean.getContent());
        tvIndustry.setText(bean.getIndustryName());
    }

    @Override
    protected void setupStatusBarColor() {
        StatusbarUtil.setupSystemBar(this, 0, false);
    }

    /**
     * 去网络获取与本部落的关系，有 未加入，已加入，申请中
     */
    private void checkRelationWithThisGroup() {
        // The lookup sends only the group id and the current user as operator; the reply carries
        // the relation code in its data.
        JmRelationshipGroupApi jmRelationshipGroupApi = new JmRelationshipGroupApi();
        JmRelationshipGroup relationshipGroup = new JmRelationshipGroup();
        relationshipGroup.setId(bean.getId());
        relationshipGroup.setOperatorId(LoginHelper.getUid(mContext));
        jmRelationshipGroupApi.findOneUsingPOST1(relationshipGroup, new Response.Listener<RelationshipResponseBeanJmRelationshipGroup>() {
            @Override
            public void onResponse(RelationshipResponseBeanJmRelationshipGroup response) {
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // If the data is null the flag is reset and no handler runs, so the buttons
                    // keep their layout defaults.
                    hasGetRelation = true;
                    relation = response.getData();
                    if (relation == null) {
                        hasGetRelation = false;
                        return;
                    }
                    // Codes 0 and 4 share the non-member view. Any code not listed leaves
                    // visibility untouched, and the flag still reads true.
                    switch (relation.getUserGroupRelation()) {
                        case 1:
                            handleMaster();
                            break;
                        case 2:
                            handleMember();
                            break;
                        case 4:
                        case 0:
                            handleNotMember();
                            break;
                        case 3:
                            handleApplying();
                            break;
                    }
                } else {
                    // A toast appears only when judgeGoodToken returns true for this status and
                    // message.
                    hasGetRelation = false;
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, "获取部落关系失败，请稍后重试...");
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A transport failure also leaves the flag false, so tapping the group header
                // later does nothing for non-creators.
                hasGetRelation = false;
                ViewUtils.commonShowToast(mContext, "获取部落关系失败，请稍后重试...");
            }
        });
    }

    //处理作为部落的创建者时的事情
    private void handleMaster() {
        // Only the creator gets both edit and dissolve; join and exit are removed entirely.
        tvEdit.setVisibility(View.VISIBLE);
        tvMessage.setVisibility(View.VISIBLE);

        tvDissolve.setVisibility(View.VISIBLE);
        tvJoin.setVisibility(View.GONE);
        tvExit.setVisibility(View.GONE);
    }

    //处理当用户是部落成员时
    private void handleMember() {
        // INVISIBLE rather than GONE keeps the edit button's space in the layout, so the other
        // views do not shift between roles.
        tvEdit.setVisibility(View.INVISIBLE);
        tvMessage.setVisibility(View.VISIBLE);

        tvDissolve.setVisibility(View.GONE);
        tvJoin.setVisibility(View.GONE);
        tvExit.setVisibility(View.VISIBLE);
    }

    //处理当用户非部落成员时
    private void handleNotMember() {
        tvEdit.setVisibility(View.INVISIBLE);
        tvMessage.setVisibility(View.GONE);

        tvDissolve.setVisibility(View.GONE);
        // Text and enabled state are reset here because handleApplying and applyJoinGroup change
        // both on the same view.
        tvJoin.setText("申请加群");
        tvJoin.setEnabled(true);
        tvJoin.setVisibility(View.VISIBLE);
        tvExit.setVisibility(View.GONE);
    }

    //处理当用户申请加群时
    private void handleApplying() {
        tvEdit.setVisibility(View.INVISIBLE);
        tvMessage.setVisibility(View.GONE);

        tvDissolve.setVisibility(View.GONE);
        // Disabled so a pending applicant cannot submit a second request from this screen.
        tvJoin.setText("已申请");
        tvJoin.setEnabled(false);
        tvJoin.setVisibility(View.VISIBLE);
        tvExit.setVisibility(View.GONE);
    }

    private void dissolveGroup() {
        dialog.show();
        JmRelationshipGroupApi api = new JmRelationshipGroupApi();
        JmRelationshipGroup relationshipGroup = new JmRelationshipGroup();
        relationshipGroup.setOperatorId(LoginHelper.getUid(mContext));
        relationshipGroup.setId(bean.getId());
        api.deleteUsingPOST1(relationshipGroup, new Response.Listener<RelationshipResponseBeanJmRelationshipGroup>() {
            @Override
            public void onResponse(RelationshipResponseBeanJmRelationshipGroup response) {
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    ViewUtils.commonShowToast(mContext, "部落已解散");
                    // The refresh event carries the group's industry id, so subscribers can reload
                    // just that industry's list before this screen closes.
                    EventBus.getDefault().post(new GroupRefreshEvent(bean.getIndustryId()));
                    finish();
                } else {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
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

    private void exitGroup() {
        dialog.show();
        JmRelationshipGroupApi api = new JmRelationshipGroupApi();
        JmRelationshipGroup relationshipGroup = new JmRelationshipGroup();
        relationshipGroup.setOperatorId(LoginHelper.getUid(mContext));
        relationshipGroup.setId(bean.getId());
        JmAppUser user = new JmAppUser();
        user.setId(LoginHelper.getUid(mContext));
        // The exit request names the leaving member through a one-element member list holding the
        // current user's id, in addition to the operator id.
        relationshipGroup.setMemberList(Arrays.asList(user));
        api.groupOutUsingPOST(relationshipGroup, new Response.Listener<RelationshipResponseBeanJmRelationshipGroup>() {
            @Override
            public void onResponse(RelationshipResponseBeanJmRelationshipGroup response) {
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    ViewUtils.commonShowToast(mContext, "退出成功");
                    finish();
                } else {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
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

    //申请加群
    private void applyJoinGroup() {
        dialog.show();
        JmRelationshipGroupRequestApi relationshipApi = new JmRelationshipGroupRequestApi();
        JmRelationshipGroupRequest request = new JmRelationshipGroupRequest();
        request.setRequestorId(LoginHelper.getUid(mContext));
        request.setGroupId(bean.getId());
        relationshipApi.groupRequestUsingPOST(request, new Response.Listener<RelationshipResponseBeanJmRelationshipGroupRequest>() {
            @Override
            public void onResponse(RelationshipResponseBeanJmRelationshipGroupRequest response) {
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    ViewUtils.commonShowToast(mContext, "申请已提交");
                    // On success the button is switched to the same state handleApplying produces,
                    // without refetching the relation.
                    tvJoin.setEnabled(false);
                    tvJoin.setText("已申请");
                } else {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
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

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events reaching this instance once teardown
        // starts.
        EventBus.getDefault().unregister(this);//在Eventbus中注销
        super.onDestroy();
    }

    //接受到修改完信息之后的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupDataChangeEvent event) {
        //1.修正本地数据
        if (event.getDataAfterChange() != null) {
            // Only name, icon, content and industry fields are copied. Id, creator and member
            // count keep their current local values.
            JmRelationshipGroup data = event.getDataAfterChange();
            //2.手动更改变化成员数据
            bean.setName(data.getName());
            bean.setIconUrl(data.getIconUrl());
            bean.setContent(data.getContent());
            bean.setIndustryId(data.getIndustryId());
            bean.setIndustryName(data.getIndustryName());
            //3.初始化视图
            initData();
        }
    }

    //接受到修改部落人数后的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupMemberPlusAndMinusEvent event) {
        // The change is added as a signed delta, e.g. 10 members with a change of -1 redraws as
        // "共9人".
        bean.setMembers(bean.getMembers() + (event.getChange()));
        initData();
    }

    @OnClick({R.id.iv_back, R.id.ll_group, R.id.tv_message, R.id.tv_edit, R.id.tv_join, R.id.tv_exit, R.id.tv_dissolve})
    public void onViewClicked(View view) {
        // Buttons hidden by the handle methods cannot be tapped, so the role checks mostly live in
        // visibility; only the group header does its own check.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_group:
                //先看是否是创建者
                if (LoginHelper.getUid(mContext).equals(bean.getCreatorId())) {
                    GroupMemberCheckActivity.openActivity(mContext, bean);
                    return;
                }
                //再看是否是成员
                if (hasGetRelation && relation != null) {
                    // Codes 1 and 2 are the same codes that show the creator and member buttons.
                    // Any other known code gets the "not a member" toast, and while the relation
                    // is unknown the tap is silently ignored.
                    if (!(relation.getUserGroupRelation() == 1 || relation.getUserGroupRelation() == 2)) {
                        ViewUtils.commonShowToast(mContext, "您不是该部落人员，请先申请加入部落");
                        return;
                    }
                    GroupMemberCheckActivity.openActivity(mContext, bean);
                }
                break;
            case R.id.tv_message:
                // The group id doubles as the chat target id, and the current local name is used
                // as the chat title.
                RongIM.getInstance().startGroupChat(mContext, bean.getId(), bean.getName());
                break;
            case R.id.tv_edit:
                GroupEditActivity.openActivity(mContext, bean);
                break;
            case R.id.tv_join:
                applyJoinGroup();
                break;
            case R.id.tv_exit:
                exitGroup();
                break;
            case R.id.tv_dissolve:
                dissolveGroup();
                break;
        }
    }
}
