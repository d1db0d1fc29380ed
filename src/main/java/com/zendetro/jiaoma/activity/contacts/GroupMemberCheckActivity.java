/*
 * Shows the members of a group, passed in the Intent, as a five-column grid. onCreate registers
 * with EventBus, reads the group, builds the adapter, and requests the member list from the server
 * with the current user as operator; onDestroy unregisters. A GroupMemberPlusAndMinusEvent resets
 * the adapter's loaded flag and requests the list again, so the grid follows membership changes
 * made elsewhere.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.GroupMemberAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.GroupMemberPlusAndMinusEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmRelationshipGroupApi;
import io.swagger.client.model.JmAppUser;
import io.swagger.client.model.JmRelationshipGroup;
import io.swagger.client.model.RelationshipResponseBeanListJmAppUser;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 部落成员界面
 */

public class GroupMemberCheckActivity extends BaseActivity {

    private RecyclerView rvIndustrySupplier;
    private GroupMemberAdapter industryAdapter;
    /**
     * The list instance handed to the adapter constructor; it is only refilled in place and never
     * reassigned.
     */
    private ArrayList<JmAppUser> members = new ArrayList<>();
    private JmRelationshipGroup bean;

    /**
     * Uses the same "relationshipGroup" extra key that initView reads back.
     */
    public static void openActivity(Context context, JmRelationshipGroup relationshipGroup) {
        Intent intent = new Intent(context, GroupMemberCheckActivity.class);
        intent.putExtra("relationshipGroup", relationshipGroup);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member);
        // Pairs with the unregister call in onDestroy; any event posted while the activity is
        // alive triggers a reload.
        EventBus.getDefault().register(this);
        initView();

        getGroupMember();
    }

    private void initView() {
        bean = (JmRelationshipGroup) getIntent().getSerializableExtra("relationshipGroup");
        initTopTitle("部落成员");
        // The group is also passed to the adapter alongside the member list.
        industryAdapter = new GroupMemberAdapter(this, members, bean);
        rvIndustrySupplier = (RecyclerView) findViewById(R.id.rv_industry_supplier);
        rvIndustrySupplier.setLayoutManager(new GridLayoutManager(mContext, 5));
        rvIndustrySupplier.setAdapter(industryAdapter);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 获取部落成员
     */
    private void getGroupMember() {
        JmRelationshipGroupApi jmRelationshipGroupApi = new JmRelationshipGroupApi();
        JmRelationshipGroup jmRelationshipGroup = new JmRelationshipGroup();
        // Only the group id and the operator id are filled in for the query.
        jmRelationshipGroup.setId(bean.getId());
        jmRelationshipGroup.setOperatorId(LoginHelper.getUid(mContext));
        jmRelationshipGroupApi.findMemberListUsingPOST(jmRelationshipGroup, new Response.Listener<RelationshipResponseBeanListJmAppUser>() {
            @Override
            public void onResponse(RelationshipResponseBeanListJmAppUser response) {
                LogUtil.e(response.toString());
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext))
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                } else {
                    List<JmAppUser> data = response.getData();
                    // Null data only marks the adapter as not loaded; the existing list and the
                    // grid's visibility are left as they are.
                    if (data == null) industryAdapter.setHasGetMember(false);
                    else {
                        members.clear();
                        members.addAll(data);
                        industryAdapter.setHasGetMember(true);
                        industryAdapter.notifyDataSetChanged();
                        // The grid is hidden when the adapter reports no items, for example after
                        // an empty member list.
                        rvIndustrySupplier.setVisibility(industryAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a request failure, the adapter is flagged not loaded and the grid is hidden
                // before the shared error handling runs.
                industryAdapter.setHasGetMember(false);
                rvIndustrySupplier.setVisibility(View.GONE);
                HttpUtils.handleException(mContext, error);
            }
        });
    }


    /**
     * 收到部落成员变更的消息，重新获取
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupMemberPlusAndMinusEvent event) {
        // The flag is reset before the new request, so the adapter counts as not loaded until the
        // fresh list arrives. ThreadMode.MAIN delivers this on the main thread, where it is
        // allowed to touch the adapter.
        industryAdapter.setHasGetMember(false);
        getGroupMember();
    }
}
