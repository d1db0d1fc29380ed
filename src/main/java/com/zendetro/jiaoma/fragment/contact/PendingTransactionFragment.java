/*
 * Lists the friend and group-join requests sent to the logged-in user, one page per request, and
 * lets the user agree to or ignore each one. getDataAsync fetches a page into the inherited mlist
 * and curPage, and initRv builds the adapter, the progress dialog and the row-button listener.
 * Each button calls one of four action methods. Friend requests are keyed by the two user ids, and
 * group requests by the row's createBy and user id. On success an action removes its row and posts
 * an IMMessageBean(false). The dialog is created in initRv, so the action methods work only after
 * it has run.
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
import com.zendetro.jiaoma.adapter.PendingTransactionAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.bean.IMMessageBean;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.helper.im.SessionMessageUnreadManager;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmRelationshipApi;
import io.swagger.client.api.JmRelationshipGroupRequestApi;
import io.swagger.client.model.JmAppUser;
import io.swagger.client.model.JmRelationshipFriendship;
import io.swagger.client.model.JmRelationshipGroupRequest;
import io.swagger.client.model.RelationshipResponseBeanJmRelationshipFriendship;
import io.swagger.client.model.RelationshipResponseBeanJmRelationshipGroupRequest;
import io.swagger.client.model.RelationshipResponseBeanListJmAppUser;

import org.greenrobot.eventbus.EventBus;

public class PendingTransactionFragment extends BaseRecyclerFragment<JmAppUser> {
    /**
     * Shown before each agree or ignore request and dismissed in both its success and its error
     * callback.
     */
    private Dialog dialog;
    private String industryId;

    /**
     * Puts industryId under the "industryID" key that onCreate reads back, so the two keys must
     * stay identical.
     */
    public static PendingTransactionFragment get(String industryId) {
        PendingTransactionFragment fragment = new PendingTransactionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("industryID", industryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments are null when the fragment is built without get, and industryId then stays
        // null.
        if (args != null) {
            industryId = args.getString("industryID");
        }
        // Opening this list clears the session unread count and posts an IMMessageBean(false)
        // so other screens refresh their unread badge.
        SessionMessageUnreadManager.getInstance().setSessionMsgUnreadCount(0);
        EventBus.getDefault().post(new IMMessageBean(false));
    }

    @Override
    protected String initQueryStringFirstTime() {
        // The pending list is always loaded with an empty search string.
        return "";
    }

    @Override
    protected void getDataAsync() {
        isRequesting = true;
        JmRelationshipApi jmRelationshipApi = new JmRelationshipApi();
        JmRelationshipFriendship bean = new JmRelationshipFriendship();
        // Asks for requests addressed to the logged-in user, pageSize rows at page curPage. Page 1
        // is the first page, as the clearing on curPage == 1 shows.
        bean.setUserId(LoginHelper.getUid(mContext));
        bean.setPageSize(pageSize);
        bean.setPageNumber(curPage);

        jmRelationshipApi.findFriendRequestsOppsiteUsingPOST(bean, new Response.Listener<RelationshipResponseBeanListJmAppUser>() {
            @Override
            public void onResponse(RelationshipResponseBeanListJmAppUser response) {
                LogUtil.e(response.toString());
                // Pull refresh is re-enabled and onLoad runs before the status check, so both
                // happen for failed statuses too.
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();
                // A failing status leaves mlist and curPage untouched. The server message is
                // toasted only when judgeGoodToken returns true.
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    if (response.getData() == null) {
                        // Null data on page 1 means nothing is pending, so the list is emptied. On
                        // a later page curPage steps back one, e.g. from 3 to 2, and never goes
                        // below 1.
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                        }
                    } else {
                        // Page 1 replaces the list, and later pages append to it.
                        if (curPage == 1) {
                            mlist.clear();
                        }
                        // A short page ends paging. With pageSize 10, a page of 7 rows calls
                        // showNoMore, while exactly 10 rows call hideNoMore even if nothing
                        // follows.
                        if (response.getData().size() < pageSize) {
                            showNoMore();
                        } else {
                            hideNoMore();
                        }
                        mlist.addAll(response.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onLoad();
                layoutRefresh.setPullRefreshEnable(true);
                // A failed request rolls curPage back the same way as an empty later page: 4
                // becomes 3, and 1 stays 1.
                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Override
    protected void initRv() {
        // Built here and not in onCreate, because the action methods reached through the listener
        // below call show on it.
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        mAdapter = new PendingTransactionAdapter(R.layout.item_pending_transaction, mlist);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the adapter position at click time. The chosen action method reuses
                // it after its request returns, to pick the row it removes.
                JmAppUser user = mlist.get(position);
                // an empty createBy marks a friend request; otherwise it holds the group id
                boolean flag = TextUtils.isEmpty(user.getCreateBy());
                // Only tv_agree and tv_ignore are handled, and clicks on other child views do
                // nothing.
                switch (view.getId()) {
                    case R.id.tv_agree:
                        if (flag) {
                            agreeFriend(position);
                        } else {
                            agreeGroup(position);
                        }
                        break;
                    case R.id.tv_ignore:
                        if (flag) {
                            refuseFriend(position);
                        } else {
                            refuseGroup(position);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Rejects a group-join request. groupId is taken from the row's createBy and requestorId from
     * the row user's id, so the row must carry a non-empty createBy.
     */
    private void refuseGroup(final int position) {
        dialog.show();
        // refuse
        JmAppUser user = mlist.get(position);
        JmRelationshipGroupRequestApi api = new JmRelationshipGroupRequestApi();
        JmRelationshipGroupRequest bean = new JmRelationshipGroupRequest();
        bean.setGroupId(user.getCreateBy());
        bean.setRequestorId(user.getId());

        api.groupRejectUsingPOST(bean, new Response.Listener<RelationshipResponseBeanJmRelationshipGroupRequest>() {
            @Override
            public void onResponse(RelationshipResponseBeanJmRelationshipGroupRequest response) {
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    // After a successful call the row is dropped and the same IMMessageBean(false)
                    // that onCreate posts is sent again. On failure the row stays.
                    mlist.remove(position);
                    mAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new IMMessageBean(false));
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
     * Rejects a friend request, identified by the pair of the current uid and the row user's id
     * rather than by a request id.
     */
    private void refuseFriend(final int position) {
        dialog.show();
        JmAppUser user = mlist.get(position);
        // refuse
        JmRelationshipApi api = new JmRelationshipApi();
        JmRelationshipFriendship bean = new JmRelationshipFriendship();
        bean.setUserId(LoginHelper.getUid(mContext));
        bean.setUserIdOpposite(user.getId());

        api.rejectFriendRequestUsingPOST(bean, new Response.Listener<RelationshipResponseBeanJmRelationshipFriendship>() {
            @Override
            public void onResponse(RelationshipResponseBeanJmRelationshipFriendship response) {
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    mlist.remove(position);
                    mAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new IMMessageBean(false));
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
     * Sends the same request body as refuseGroup to the agree endpoint, and handles the result the
     * same way.
     */
    private void agreeGroup(final int position) {
        // agree group
        dialog.show();
        JmAppUser user = mlist.get(position);
        JmRelationshipGroupRequestApi api = new JmRelationshipGroupRequestApi();
        JmRelationshipGroupRequest bean = new JmRelationshipGroupRequest();
        bean.setGroupId(user.getCreateBy());
        bean.setRequestorId(user.getId());
        api.groupAgreedUsingPOST(bean, new Response.Listener<RelationshipResponseBeanJmRelationshipGroupRequest>() {
            @Override
            public void onResponse(RelationshipResponseBeanJmRelationshipGroupRequest response) {
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    mlist.remove(position);
                    mAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new IMMessageBean(false));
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
     * Accepts a friend request, sending the same uid pair as refuseFriend.
     */
    private void agreeFriend(final int position) {
        // agree friend
        dialog.show();
        JmAppUser user = mlist.get(position);
        JmRelationshipApi api = new JmRelationshipApi();
        JmRelationshipFriendship bean = new JmRelationshipFriendship();
        bean.setUserId(LoginHelper.getUid(mContext));
        bean.setUserIdOpposite(user.getId());
        api.agreeAsAFriendUsingPOST(bean, new Response.Listener<RelationshipResponseBeanJmRelationshipFriendship>() {
            @Override
            public void onResponse(RelationshipResponseBeanJmRelationshipFriendship response) {
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    mlist.remove(position);
                    mAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new IMMessageBean(false));
                    // Only accepting a friend posts this extra, empty list bean. The other three
                    // actions post just the IMMessageBean.
                    EventBus.getDefault().post(new RelationshipResponseBeanListJmAppUser());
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
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // Returns false for every search event, whatever its type.
        return false;
    }
}
