/*
 * Shows interviews as a paged two-column grid, fetching each page with a POST and merging it into
 * the list held by BaseRecyclerFragment. getDataAsync builds the request from curPage and
 * pageSize. It clears the list on page one, appends later pages and toggles the no-more footer. On
 * an empty later page or a failed request it steps curPage back. initRv creates the adapter over
 * that same list and opens an interview's detail screen on click.
 */
package com.zendetro.jiaoma.fragment.interview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.wisdom.interview.InterviewDetailActivity;
import com.zendetro.jiaoma.adapter.InterviewListAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmWisdomInterviewsApi;
import io.swagger.client.model.JmWisdomInterviews;
import io.swagger.client.model.ResponseBeanPageJmWisdomInterviews;

public class InterviewListFragment extends BaseRecyclerFragment<JmWisdomInterviews> {

    /**
     * Factory that gives a fragment with an empty arguments bundle.
     */
    public static InterviewListFragment get(){
        InterviewListFragment f = new InterviewListFragment();
        Bundle bundle = new Bundle();
        f.setArguments(bundle);
        return  f;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected String initQueryStringFirstTime() {
        // No initial search text.
        return "";
    }

    @Override
    protected void getDataAsync() {
        // Marks a request as in flight for the base class.
        isRequesting = true;
        JmWisdomInterviewsApi jmWisdomInterviewsApi = new JmWisdomInterviewsApi();
        JmWisdomInterviews params = new JmWisdomInterviews();
        params.setPageNumber(curPage);
        params.setPageSize(pageSize);
        // The visitor id is sent only for a logged-in user; otherwise it is left unset.
        if (LoginHelper.isLogin(mContext)){
            params.setVisitUserId(LoginHelper.getUid(mContext));
        }
        jmWisdomInterviewsApi.findPageUsingPOST1(params, new Response.Listener<ResponseBeanPageJmWisdomInterviews>() {
            @Override
            public void onResponse(ResponseBeanPageJmWisdomInterviews response) {
                LogUtil.e(response.toString());
                // Pull-to-refresh is re-enabled and onLoad is called before the status is checked,
                // so both happen for failed statuses too.
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();
                if(LoginHelper.judgeSuccess(response.getStatus())){
                    if (response.getData() != null && response.getData().getData() != null){
                        if (curPage == 1){ // 第一页事先清
                            mlist.clear();
                        }
                        // A short page marks the end: with pageSize 10, a page of 7 items shows
                        // the no-more footer and a page of 10 hides it.
                        if (response.getData().getData().size() <pageSize){
                            showNoMore();
                        } else {
                            hideNoMore();
                        }
                        mlist.addAll(response.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    } else { // 数据为null
                        // On page one an empty result clears the list, so earlier items disappear.
                        if (curPage == 1){ // 第一页事先清
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // An empty later page steps curPage back by one, but not below 1; for
                            // example, 3 becomes 2.
                            curPage = curPage -1 >= 1 ? curPage - 1 : 1;
                        }



                    }
                } else {
                    if (LoginHelper.judgeGoodToken(response.getStatus(),response.getMsg(),mContext)){
                        ViewUtils.commonShowToast(mContext,response.getMsg());
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onLoad();
                layoutRefresh.setPullRefreshEnable(true);
                // A failed request rolls curPage back the same way; for example, 1 stays 1.
                curPage = curPage -1 >= 1 ? curPage - 1 : 1;
                HttpUtils.handleException(mContext,error);
            }
        });
    }

    @Override
    protected void initRv() {
        mAdapter = new InterviewListAdapter(R.layout.item_interview_list, mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are read from mlist by position, which stays in step with the adapter
                // because both use the same list.
                JmWisdomInterviews bean = mlist.get(position);
                InterviewDetailActivity.openActivity(mContext,bean);
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        recyclerView.setAdapter(mAdapter);
        // 15 dp of horizontal padding, converted to pixels for the current screen density.
        recyclerView.setPadding(ViewUtils.dipToPixel(mContext,15),0,ViewUtils.dipToPixel(mContext,15),0);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // Returns false for every search event without reading it.
        return false;
    }


}
