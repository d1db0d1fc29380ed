/*
 * Shows users recommended within one industry, page by page, and lets the logged-in user send them
 * friend requests. getDataAsync queries by the current user id, the industry, the inherited page
 * and size, and an optional nickname. Its callbacks fill mlist the same way as the other paged
 * lists: replace on page 1, append afterwards, set the footer by page size, and roll curPage back
 * on an empty result or an error. Tapping a row's add button calls addFriend, which posts the
 * request, records the returned relation type in the adapter and toasts a message chosen by that
 * type. initRv must run before addFriend, because initRv is where the dialog is created.
 */
package com.zendetro.jiaoma.fragment.contact;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.contacts.SessionMemberInfoActivity;
import com.zendetro.jiaoma.adapter.ContactRecommendListAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmRelationshipApi;
import io.swagger.client.model.JmAppUser;
import io.swagger.client.model.JmRelationshipFriendship;
import io.swagger.client.model.RelationshipResponseBeanJmRelationshipFriendship;
import io.swagger.client.model.RelationshipResponseBeanPageJmAppUser;

public class ContactRecommendFragment extends BaseRecyclerFragment<JmAppUser>{

    /**
     * Filled from the "industryID" argument in onCreate and sent as the user's industry. It stays
     * null when no arguments were set.
     */
    private String industryId;
    /**
     * Shown for the span of one friend request and dismissed in both of that request's callbacks.
     */
    private Dialog dialog;

    /**
     * The key must match the one onCreate reads.
     */
    public static ContactRecommendFragment get(String industryId){
        ContactRecommendFragment fragment = new ContactRecommendFragment();
        Bundle args = new Bundle();
        args.putString("industryID", industryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if(bundle!=null){
            industryId = bundle.getString("industryID");
        }
    }

    @Override
    protected String initQueryStringFirstTime() {
        // The recommendation list starts with no search text.
        return "";
    }

    @Override
    protected void getDataAsync() {
        isRequesting = true;
        JmRelationshipApi jmRelationshipApi = new JmRelationshipApi();
        JmAppUser jmAppUser = new JmAppUser();
        jmAppUser.setId(LoginHelper.getUid(mContext));
        jmAppUser.setIndustry(industryId);
        jmAppUser.setPageSize(pageSize);
        jmAppUser.setPageNumber(curPage);
        // The nickname filter is sent only for non-empty text. A null or "" query leaves it unset,
        // so the request is not narrowed by name.
        if(!TextUtils.isEmpty(query)){
            jmAppUser.setNickName(query);
        }
        jmRelationshipApi.industryRelationshipPageUsingPOST(jmAppUser, new Response.Listener<RelationshipResponseBeanPageJmAppUser>() {
            @Override
            public void onResponse(RelationshipResponseBeanPageJmAppUser response) {
                LogUtil.e(response.toString());
                layoutRefresh.setPullRefreshEnable(true); // 当请求返回，说明现在处于空闲状态，可以再进行下拉、加载更多
                onLoad();
                if(LoginHelper.judgeSuccess(response.getStatus())){
                    // An empty page on page 1 clears the old rows. On later pages curPage steps
                    // back (2 becomes 1), so the same page is requested next time.
                    if(response.getData()==null||response.getData().getData()==null){
                        if(curPage==1){
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        }else{
                            curPage = curPage-1 >= 1 ? curPage-1 : 1;
                        }
                    }else{
                        if(curPage==1){
                            mlist.clear();
                        }
                        // With pageSize 20, a full page of 20 rows hides the footer even if no
                        // next page exists, while 19 rows show it.
                        if(response.getData().getData().size() < pageSize){
                            // 无更多
                            showNoMore();
                        }else{
                            hideNoMore();
                        }
                        mlist.addAll(response.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    }
                }else{
                    if(LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onLoad();
                layoutRefresh.setPullRefreshEnable(true); // 请求遇到问题，也可以再进行下拉、加载更多
                // Has a floor of 1, so a failed first page stays on page 1 instead of going to 0.
                curPage = curPage-1 >= 1 ? curPage-1 : 1;
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Override
    protected void initRv() {
        // Created once here and reused by every addFriend call.
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");

        mAdapter = new ContactRecommendListAdapter(R.layout.item_contact_recommend, mlist);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the listed child view ids act. A click on any other registered child falls
                // through the switch and does nothing.
                switch (view.getId()){
                    case R.id.btn_add:
                        addFriend(position);
                        break;
                    case R.id.tv_name:
                    // Name, avatar and company all open the same member profile, keyed by the user
                    // id of the tapped row.
                    case R.id.iv_avatar:
                    case R.id.tv_company:
                        SessionMemberInfoActivity.openActivity(mContext, mlist.get(position).getId());
                        break;
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Sends a request from the logged-in user to the user at position. The same position is looked
     * up in mlist again inside the response callback to find whose relation to update.
     */
    private void addFriend(final int position) {
        dialog.show();

        JmRelationshipApi jmRelationshipApi = new JmRelationshipApi();
        JmRelationshipFriendship jmRelationshipFriendship = new JmRelationshipFriendship();

        jmRelationshipFriendship.setUserId(LoginHelper.getUid(mContext));
        jmRelationshipFriendship.setUserIdOpposite(mlist.get(position).getId());

        jmRelationshipApi.addFriendRequestUsingPOST(jmRelationshipFriendship, new Response.Listener<RelationshipResponseBeanJmRelationshipFriendship>() {
            @Override
            public void onResponse(RelationshipResponseBeanJmRelationshipFriendship response) {
                LogUtil.e(response.toString());
                // Dismissed first, so the dialog closes whichever branch follows.
                dialog.dismiss();
                if(LoginHelper.judgeSuccess(response.getStatus())){
                    JmRelationshipFriendship jmRelationshipFriendship = response.getData();
                    // When data is present, the adapter gets the new type for that user id before
                    // any toast. In this branch, types the switch does not list update the adapter
                    // but show no toast.
                    if(jmRelationshipFriendship!=null){
                        ((ContactRecommendListAdapter)mAdapter).setRelation(mlist.get(position).getId(),
                                jmRelationshipFriendship.getType());
                        // Types 0 and 1 report that the users are already friends, 2 and 5 report
                        // that the request was sent, and 7 reports that the user does not let
                        // others add them as a friend.
                        switch (jmRelationshipFriendship.getType()){
                            case 0:
                            case 1:
                                ViewUtils.commonShowToast(mContext, "已经是好友");
                                break;
                            case 2:
                            case 5:
                                ViewUtils.commonShowToast(mContext, "申请成功");
                                break;
                            case 7:
                                ViewUtils.commonShowToast(mContext, "该用户不允许其他人添加其为好友");
                                break;
                        }
                    }
                }else{
                    if(LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        JmRelationshipFriendship jmRelationshipFriendship = response.getData();
                        // A failed status may still carry a relation; only when it carries none is
                        // the server message shown as it is.
                        if(jmRelationshipFriendship==null){
                            ViewUtils.commonShowToast(mContext, response.getMsg());
                        }else{
                            ((ContactRecommendListAdapter)mAdapter).setRelation(mlist.get(position).getId(),
                                    jmRelationshipFriendship.getType());
                            switch (jmRelationshipFriendship.getType()){
                                case 0:
                                case 1:
                                    ViewUtils.commonShowToast(mContext, "已经是好友");
                                    break;
                                // Unlike the success branch, types 2 and 5 show the server's own
                                // message here, and so does the default case, so every type gets a
                                // toast.
                                case 2:
                                case 5:
                                    ViewUtils.commonShowToast(mContext, response.getMsg());
                                    break;
                                case 7:
                                    ViewUtils.commonShowToast(mContext, "该用户不允许其他人添加其为好友");
                                    break;
                                default:
                                    ViewUtils.commonShowToast(mContext, response.getMsg());
                            }
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error path only closes the dialog and passes the error on. The adapter's
                // relation for the row stays unchanged.
                dialog.dismiss();
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // Returns false for every event and changes no state here, so published search text is not
        // applied by this fragment.
        return false;
    }
}
