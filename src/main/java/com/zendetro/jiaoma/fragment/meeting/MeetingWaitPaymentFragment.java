/*
 * Shows the current user's meeting orders with order status 2 as a paged list that can be pulled
 * to refresh. getDataAsync asks MeetingOrderApi for page curPage of pageSize rows. On success it
 * clears mlist on page 1, appends the rows and shows or hides the no-more footer. When a later
 * page fails or comes back empty, both listeners step curPage back. Tapping a row opens
 * MeetingOrderActivity for that order, the empty view's button opens MeetingMainListActivity, and
 * a MeetingOrderRefreshEvent reloads the list through onRefresh.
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
import com.zendetro.jiaoma.activity.meeting.MeetingOrderActivity;
import com.zendetro.jiaoma.adapter.MeetingWaitPaymentAdapter;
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

public class MeetingWaitPaymentFragment extends BaseRecyclerFragment<MeetingOrder> implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Factory that attaches an empty argument Bundle, so getArguments() is non-null for callers
     * that read it.
     */
    public static MeetingWaitPaymentFragment get() {
        MeetingWaitPaymentFragment meetingWaitPaymentFragment = new MeetingWaitPaymentFragment();
        Bundle bundle = new Bundle();
        meetingWaitPaymentFragment.setArguments(bundle);
        return meetingWaitPaymentFragment;
    }

    /**
     * Starts with an empty query string, and handleSearchChange returns false, so this list takes
     * no search text.
     */
    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    @Override
    protected void getDataAsync() {
        MeetingOrderApi orderApi = new MeetingOrderApi();
        // Fixed status filter passed to the API; paging, this status and the user id are the only
        // non-empty arguments.
        Integer orderStatus = 2;
        String beginTime = "";
        String endTime = "";
        Long startValue = null;
        Long endValue = null;
        // The user id is read through parentActivity, while the rest of the class uses mContext.
        orderApi.findPageUsingGET3(pageSize, curPage, orderStatus, beginTime, endTime, startValue, endValue, LoginHelper.getUid(parentActivity),
                new Response.Listener<ResponseBeanPageMeetingOrder>() {
                    @Override
                    public void onResponse(ResponseBeanPageMeetingOrder response) {

                        // Pull refresh is re-enabled before any branching, so every success path,
                        // including the error-status path, leaves it enabled.
                        layoutRefresh.setPullRefreshEnable(true);
                        onLoad();
                        if (LoginHelper.judgeSuccess(response.getStatus())) {
                            if (response.getData() != null && response.getData().getData() != null) {
                                // Page 1 means a fresh load, so the old rows go before the new
                                // ones are appended; later pages only append.
                                if (curPage == 1) {
                                    mlist.clear();
                                }
                                // A short page ends the list: with pageSize 10, a page of 7 rows
                                // shows the no-more footer, while a full page of 10 hides it so
                                // more can be loaded.
                                if (response.getData().getData().size() < pageSize) {
                                    showNoMore();
                                } else {
                                    hideNoMore();
                                }
                                mlist.addAll(response.getData().getData());
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // No data on page 1 empties the list. On a later page, curPage is
                                // stepped back (3 becomes 2), so the next load-more asks for the
                                // same page again.
                                if (curPage == 1) {
                                    mlist.clear();
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    curPage = (curPage - 1) >= 1 ? curPage - 1 : 1;
                                }
                            }
                        } else {
                            // On a failed status, the server message is toasted only when
                            // judgeGoodToken returns true for that status and message.
                            if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                                ViewUtils.commonShowToast(mContext, response.getMsg());
                            }
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        onLoad();
                        layoutRefresh.setPullRefreshEnable(true);
                        // Undoes the page advance for the failed request: curPage 4 becomes 3,
                        // while curPage 1 stays 1 because 0 fails the >= 1 check.
                        curPage = (curPage - 1) >= 1 ? curPage - 1 : 1;
                        HttpUtils.handleException(mContext, error);
                    }
                });

    }

    @Override
    protected void initRv() {
        // The adapter is built over the same mlist the listeners fill, so clearing or appending
        // followed by notifyDataSetChanged redraws it.
        mAdapter = new MeetingWaitPaymentAdapter(R.layout.item_meeting_wait_payment, mlist, mContext);
        mAdapter.setOnItemClickListener(this);

        // Empty-state view shown when mlist has no rows; its tv_empty_go button is routed to this
        // fragment's onClick.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        view.findViewById(R.id.tv_empty_go).setOnClickListener(this);
        mAdapter.setEmptyView(view);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        return false;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the order screen with the tapped row's order id and meeting id, passing null for
        // the first two values.
        MeetingOrderActivity.openActivity(getActivity(), null, null, mlist.get(position).getId(), mlist.get(position).getMeetingId());
    }

    /**
     * Runs on the main thread because onRefresh touches the list and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MeetingOrderRefreshEvent event) {
        onRefresh();
    }

    /**
     * 去参加会议
     */
    @Override
    public void onClick(View v) {
        // Only the empty view's button is handled; any other view id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.tv_empty_go:
                startActivity(new Intent(getActivity(), MeetingMainListActivity.class));
                break;
        }
    }
}
