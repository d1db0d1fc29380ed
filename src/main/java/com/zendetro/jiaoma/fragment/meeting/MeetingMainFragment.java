/*
 * Shows meetings as a header section above a paged main list, chaining two requests on each load.
 * getDataAsync first fetches up to 10 meetings for the header. Only after that succeeds does it
 * refill headList and call findPageUsingGET2 to fetch the paged main list with pageSize and
 * curPage. The main list's callback clears the list on page 1, appends later pages, toggles the
 * no-more footer and steps curPage back on failure. Tapping either list opens
 * MeetingDetailActivity with the id from the list that was tapped.
 */
package com.zendetro.jiaoma.fragment.meeting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.meeting.MeetingDetailActivity;
import com.zendetro.jiaoma.adapter.MeetingMainAdapter;
import com.zendetro.jiaoma.adapter.MeetingMainHeaderAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.MettingApi;
import io.swagger.client.model.Meeting;
import io.swagger.client.model.ResponseBeanListMeeting;
import io.swagger.client.model.ResponseBeanPageMeeting;

import java.util.ArrayList;
import java.util.List;

public class MeetingMainFragment extends BaseRecyclerFragment<Meeting> implements BaseQuickAdapter.OnItemClickListener{

    private RecyclerView rv_header;
    /**
     * Backs the header adapter and is kept separate from the inherited mlist. It is cleared and
     * refilled only when a header response succeeds.
     */
    private List<Meeting> headList = new ArrayList<>();
    private MeetingMainHeaderAdapter headerAdapter;

    public static MeetingMainFragment get() {
        MeetingMainFragment fragment = new MeetingMainFragment();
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
        MettingApi mettingApi = new MettingApi();
        // The header request always asks for page 1, size 10, with an empty query, independent of
        // curPage. So every getDataAsync call refetches the same header before the main page is
        // requested.
        mettingApi.findPageUsingGET1(10, 1, "", new Response.Listener<ResponseBeanListMeeting>() {
            @Override
            public void onResponse(ResponseBeanListMeeting response) {
                // A failure status stops the chain and ends the load here.
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    layoutRefresh.setPullRefreshEnable(true);
                    onLoad();
                    if(LoginHelper.judgeGoodToken(response.getStatus(),response.getMsg(),mContext)){
                        Toast.makeText(parentActivity, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // headList is replaced only on success, so a failed header request leaves the
                    // previous header rows on screen.
                    headList.clear();
                    headList.addAll(response.getData());
                    headerAdapter.notifyDataSetChanged();
                    findPageUsingGET2();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A transport error ends the load here: the main page is never requested and
                // curPage is left as it was.
                HttpUtils.handleException(mContext,error);
                onLoad();
            }
        });
    }

    /**
     * Fetches page curPage of the main list with pageSize. It is called only from the success
     * branch of the header request.
     */
    private void findPageUsingGET2() {
        MettingApi mettingApi = new MettingApi();
        mettingApi.findPageUsingGET2(pageSize, curPage, new Response.Listener<ResponseBeanPageMeeting>() {
            @Override
            public void onResponse(ResponseBeanPageMeeting response) {
                // Pull refresh is re-enabled and onLoad is called before the status check, so both
                // happen for every response.
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // A missing page or item list clears the list on page 1. On a later page,
                    // curPage drops one with a floor of 1, so 4 becomes 3.
                    if (response.getData() == null || response.getData().getData() == null) {
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage = curPage - 1 >= 1 ? (curPage - 1) : 1;
                        }
                        return;
                    }
                    if (curPage == 1) {
                        mlist.clear();
                    }
                    // With pageSize 10, a page of 6 meetings shows the no-more footer, and a full
                    // page of 10 hides it.
                    if (response.getData().getData().size() < pageSize) {
                        showNoMore();
                    } else {
                        hideNoMore();
                    }
                    mlist.addAll(response.getData().getData());
                    mAdapter.notifyDataSetChanged();
                } else if(LoginHelper.judgeGoodToken(response.getStatus(),response.getMsg(),mContext)){
                    ViewUtils.commonShowToast(mContext, response.getMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onLoad();
                layoutRefresh.setPullRefreshEnable(true);
                // The failed page is rolled back: curPage 2 becomes 1, and 1 stays 1.
                curPage = curPage - 1 >= 1 ? (curPage - 1) : 1;
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Override
    protected void initRv() {
        // The header view gets its own RecyclerView and adapter before the main adapter is built.
        // The header request's success path notifies headerAdapter, so initHeader must have run
        // before a header response arrives.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.meeting_main_list_header, null);
        initHeader(headerView);
        mAdapter = new MeetingMainAdapter(R.layout.item_meeting_main_list, mlist, parentActivity);
        mAdapter.addHeaderView(headerView);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    private void initHeader(View headerView) {
        rv_header = (RecyclerView) headerView.findViewById(R.id.rv_header);
        headerAdapter = new MeetingMainHeaderAdapter(R.layout.item_meeting_main_list_header_layout, headList, parentActivity);
        headerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from headList rather than mlist, because header rows come from the
                // separate header request.
                MeetingDetailActivity.openActivity(mContext,headList.get(position).getId());
            }
        });
        rv_header.setLayoutManager(new LinearLayoutManager(mContext));
        rv_header.setAdapter(headerAdapter);

    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // Returns false for every search event, whatever its type.
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MeetingDetailActivity.openActivity(mContext,mlist.get(position).getId());
    }
}
