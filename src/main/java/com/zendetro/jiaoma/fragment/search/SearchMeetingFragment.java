/*
 * Runs the meeting search as a paged vertical list inside TotalSearchActivity and reacts to
 * search-change events of type "total" or "meeting". The query from newInstance travels through
 * the arguments into the inherited query field for the base class's first load. Every fetch sends
 * the current text of the activity's search box with curPage and pageSize, and the reply is merged
 * into mlist. The fragment is its own item-click listener and opens a meeting's detail screen by
 * id.
 */
package com.zendetro.jiaoma.fragment.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.meeting.MeetingDetailActivity;
import com.zendetro.jiaoma.activity.search.TotalSearchActivity;
import com.zendetro.jiaoma.adapter.MeetingTotalSearchAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmMeetingSearchApi;
import io.swagger.client.model.JmEsMeeting;
import io.swagger.client.model.ResponseBeanPageJmEsMeeting;
import io.swagger.client.model.SearchParams;

public class SearchMeetingFragment extends BaseRecyclerFragment<JmEsMeeting> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * The query is kept under the "query" key in the arguments, which onCreate reads back after
     * any recreation.
     */
    public static SearchMeetingFragment newInstance(String query) {
        SearchMeetingFragment fragment = new SearchMeetingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("query", query);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If the key is absent, query is left null.
            query = arguments.getString("query");
        }
    }

    @Override
    protected String initQueryStringFirstTime() {
        return query;
    }

    @Override
    protected void getDataAsync() {
        // Casting getActivity means this fragment must be hosted by TotalSearchActivity. The live
        // box text, trimmed, is what gets searched.
        final String query = ((TotalSearchActivity) getActivity()).etSearch.getText().toString().trim();
        isRequesting = true;
        final JmMeetingSearchApi jmMeetingSearchApi = new JmMeetingSearchApi();
        SearchParams searchParams = new SearchParams();
        searchParams.setPageNumber(curPage);
        searchParams.setPageSize(pageSize);
        // The trimmed text is sent as it is, without the null-to-empty step the other search
        // fragments apply.
        searchParams.setKeyword(query);
        jmMeetingSearchApi.findMeetingPageUsingPOST(searchParams, new Response.Listener<ResponseBeanPageJmEsMeeting>() {
            @Override
            public void onResponse(ResponseBeanPageJmEsMeeting response) {
                LogUtil.e(response.toString());
                // These run before the status check, so every server reply ends the loading state,
                // whether or not the status is a success.
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    if (response.getData() == null || response.getData().getData() == null) {
                        // With no page data, page 1 clears stale rows. A later page rolls curPage
                        // back (for example 5 to 4) so that page is requested again, never going
                        // below 1.
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                        }
                    } else {
                        // Only page 1 discards earlier rows. Later pages are appended.
                        if (curPage == 1) {
                            mlist.clear();
                        }
                        // For example, with pageSize 10 a reply of 9 meetings calls showNoMore and
                        // a reply of 10 calls hideNoMore.
                        if (response.getData().getData().size() < pageSize) {//可以设置没有更多数据了
                            //设置没有更多的数据功能
                            showNoMore();
                        } else {
                            hideNoMore();
                        }
                        mlist.addAll(response.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // The message is shown only when judgeGoodToken returns true for this status
                    // and message.
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                onLoad();
                layoutRefresh.setPullRefreshEnable(true);
                // A failed request undoes the page advance: page 2 returns to 1, and page 1 stays
                // 1.
                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                HttpUtils.handleException(mContext, volleyError);
            }
        });
    }

    @Override
    protected void initRv() {
        // The adapter receives parentActivity as well as the shared mlist, so rows are drawn from
        // the same list the callbacks fill.
        mAdapter = new MeetingTotalSearchAdapter(R.layout.item_meeting_main_list_header_layout, mlist, parentActivity);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // Returns true only for "total" or "meeting", and a null type gives false.
        return
                "total".equals(event.getType()) ||
                        ("meeting").equals(event.getType());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position maps straight into mlist because the adapter displays that list.
        MeetingDetailActivity.openActivity(mContext, mlist.get(position).getId());
    }
}
