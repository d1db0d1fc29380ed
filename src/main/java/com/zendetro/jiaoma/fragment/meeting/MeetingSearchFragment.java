/*
 * Searches meetings by the inherited query string and shows the matches in a paged list; tapping a
 * row opens MeetingDetailActivity. The starting query comes from the "initQuery" argument set in
 * get. onCreate sets preventGetData, and handleSearchChange clears it while accepting only events
 * of type meeting or total. getDataAsync sends no request for an empty query. Otherwise it pages
 * through findPageUsingGET1, clearing the list on page 1, appending later pages and stepping
 * curPage back on failure.
 */
package com.zendetro.jiaoma.fragment.meeting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.meeting.MeetingDetailActivity;
import com.zendetro.jiaoma.adapter.MeetingMainSearchAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.MettingApi;
import io.swagger.client.model.Meeting;
import io.swagger.client.model.ResponseBeanListMeeting;

public class MeetingSearchFragment extends BaseRecyclerFragment<Meeting> implements BaseQuickAdapter.OnItemClickListener{

    /**
     * Stores the starting query under "initQuery", the key that initQueryStringFirstTime reads
     * back.
     */
    public static MeetingSearchFragment get(String initQueryString) {
        MeetingSearchFragment fragment = new MeetingSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("initQuery", initQueryString);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate. Within this class, only handleSearchChange sets it back to
        // false.
        preventGetData=true;
    }

    @Override
    protected String initQueryStringFirstTime() {
        // Uses an empty string when the fragment has no arguments, and passes the result through
        // StringUtils.null2Length0.
        return StringUtils.null2Length0(getArguments()==null?"":getArguments().getString("initQuery"));
    }

    @Override
    protected void getDataAsync() {
        // An empty query only calls onLoad, so no request is sent and the list keeps whatever it
        // already held.
        if(TextUtils.isEmpty(query)){
            onLoad();
        }else{
            // isRequesting is set only on the path that actually sends a request.
            isRequesting = true;
            MettingApi mettingApi = new MettingApi();
            // Calls the same endpoint as MeetingMainFragment's header request, but with the search
            // query, pageSize and curPage instead of an empty query, size 10 and page 1.
            mettingApi.findPageUsingGET1(pageSize, curPage, query, new Response.Listener<ResponseBeanListMeeting>() {
                @Override
                public void onResponse(ResponseBeanListMeeting response) {
                    LogUtil.e(response.toString());
                    layoutRefresh.setPullRefreshEnable(true);
                    onLoad();
                    if (LoginHelper.judgeSuccess(response.getStatus())) {
                        // The data here is a plain list, so only that list is null-checked. On
                        // page 1 the view is cleared; otherwise curPage steps back one with a
                        // floor of 1.
                        if (response.getData() == null) {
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
                        // With pageSize 10, a result of 3 meetings shows the no-more footer, and
                        // 10 hides it.
                        if (response.getData().size() < pageSize) {
                            showNoMore();
                        } else {
                            hideNoMore();
                        }
                        mlist.addAll(response.getData());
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
                    // Rolls back the failed page: curPage 5 becomes 4, and 1 stays 1.
                    curPage = curPage - 1 >= 1 ? (curPage - 1) : 1;
                    HttpUtils.handleException(mContext, error);
                }
            });
        }
    }

    @Override
    protected void initRv() {
        mAdapter = new MeetingMainSearchAdapter(R.layout.item_meeting_main_list_header_layout, mlist, parentActivity);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // preventGetData is cleared for every event, even one whose type is then rejected. The
        // method returns true only for the meeting and total types.
        preventGetData=false;
        return ("meeting".equals(event.getType()) || "total".equals(event.getType()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes mlist directly, since this adapter adds no header view.
        MeetingDetailActivity.openActivity(mContext,mlist.get(position).getId());
    }
}
