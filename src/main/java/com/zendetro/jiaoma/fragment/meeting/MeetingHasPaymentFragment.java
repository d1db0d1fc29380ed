/*
 * Loads the logged-in user's meeting orders one page at a time into a list, and tapping a row
 * opens that order's detail screen. getDataAsync requests a page using the inherited pageSize and
 * curPage. On success it clears the list for page 1, appends the page's orders and shows or hides
 * the no-more footer; on failure it steps curPage back. An empty-state button opens the meeting
 * list screen, and a MeetingOrderRefreshEvent delivered on the main thread reloads from the start
 * through onRefresh.
 */
package com.zendetro.jiaoma.fragment.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.meeting.MeetingMainListActivity;
import com.zendetro.jiaoma.activity.meeting.MeetingOrderHasPaymentActivity;
import com.zendetro.jiaoma.adapter.MeetingHasPaymentAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.MeetingOrderRefreshEvent;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.MeetingOrderApi;
import io.swagger.client.model.MeetingOrder;
import io.swagger.client.model.ResponseBeanPageMeetingOrder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已报名
 */


public class MeetingHasPaymentFragment extends BaseRecyclerFragment<MeetingOrder> implements BaseQuickAdapter.OnItemClickListener,
        View.OnClickListener {
    /**
     * Attaches an empty argument Bundle, so getArguments returns a Bundle rather than null for
     * fragments built here.
     */
    public static MeetingHasPaymentFragment get() {
        MeetingHasPaymentFragment fragment = new MeetingHasPaymentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    @Override
    protected void getDataAsync() {
        MeetingOrderApi meetingOrderApi = new MeetingOrderApi();
        // Requests one page of orders for the user id from LoginHelper, passing pageSize and
        // curPage along with the fixed arguments 1, two empty strings and two nulls.
        meetingOrderApi.findPageUsingGET3(pageSize, curPage,1,"","",null,null, LoginHelper.getUid(parentActivity), new Response.Listener<ResponseBeanPageMeetingOrder>() {
            @Override
            public void onResponse(ResponseBeanPageMeetingOrder response) {
                // Pull refresh is re-enabled and onLoad is called before the status check, so both
                // happen for every response the server returns, whatever its status.
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // If the page or its item list is missing, the view is cleared when this was
                    // page 1. For a later page, curPage steps back one with a floor of 1, so 3
                    // becomes 2.
                    if (response.getData() == null || response.getData().getData() == null) {
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage = curPage - 1 >= 1 ? (curPage - 1) : 1;
                        }
                        return;
                    }
                    // Page 1 replaces the list contents, and later pages append to them.
                    if (curPage == 1) {
                        mlist.clear();
                    }
                    // A short page marks the end. With pageSize 10, a page of 7 orders shows the
                    // no-more footer, while a page of 10 hides it because another page may follow.
                    if (response.getData().getData().size() < pageSize) {
                        showNoMore();
                    } else {
                        hideNoMore();
                    }
                    mlist.addAll(response.getData().getData());
                    mAdapter.notifyDataSetChanged();
                } else if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                    ViewUtils.commonShowToast(mContext, response.getMsg());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onLoad();
                layoutRefresh.setPullRefreshEnable(true);
                // This is the same rollback as for an empty later page: curPage 1 stays 1, and any
                // higher value drops by one.
                curPage = curPage - 1 >= 1 ? (curPage - 1) : 1;
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Override
    protected void initRv() {
        mAdapter = new MeetingHasPaymentAdapter(R.layout.item_meeting_has_payment, mlist, mContext);
        mAdapter.setOnItemClickListener(this);
        // The empty view's go button is routed to this fragment's onClick, which opens
        // MeetingMainListActivity.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        emptyView.findViewById(R.id.tv_empty_go).setOnClickListener(this);
        mAdapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // Returns false for every SearchStringChangeEvent, unlike MeetingSearchFragment, which
        // accepts the meeting and total types.
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes mlist directly, since this adapter has no header view.
        MeetingOrderHasPaymentActivity.openActivity(mContext, mlist.get(position).getId());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MeetingOrderRefreshEvent event) {
        onRefresh();
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_empty_go:
                startActivity(new Intent(getActivity(), MeetingMainListActivity.class));
                break;
            default:
                break;
        }
    }
}
