/*
 * Lists experts for one industry as a paged, searchable list and opens an expert's main screen on
 * tap. newInstance stores the industry id in the arguments, and onViewCreated reads it back into
 * industryId. getDataAsync then sends it with the search query and user id through ExpertApi,
 * appending each returned Expert straight into mlist, the list that initRv gives to
 * ExpertListAdapter. Search events count only when their type is "expert" or "total", and an
 * ExpertRefreshEvent reloads through the base onRefresh.
 */
package com.zendetro.jiaoma.fragment.expert;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.ExpertMainActivity;
import com.zendetro.jiaoma.adapter.ExpertListAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.ExpertRefreshEvent;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.ExpertApi;
import io.swagger.client.model.Expert;
import io.swagger.client.model.ResponseBeanPageExpert;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchExpertListFragment extends BaseRecyclerFragment<Expert> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Sent unchanged with every page request as the item and asc arguments; this class never
     * assigns them, so both stay 0.
     */
    private int item;
    private int asc;
    /**
     * Industry filter read from the arguments; it is null until onViewCreated runs.
     */
    private String industryId;

    /**
     * The id is stored under "INDUSTRYID", the same key onViewCreated reads.
     */
    public static SearchExpertListFragment newInstance(String industryId) {
        Bundle args = new Bundle();
        args.putString("INDUSTRYID", industryId);
        SearchExpertListFragment fragment = new SearchExpertListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Depends on the bundle that newInstance sets; a fragment built without arguments would
        // make getArguments() return null here.
        industryId = getArguments().getString("INDUSTRYID");
    }


    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    @Override
    protected void getDataAsync() {
        ExpertApi api = new ExpertApi();
        // Two empty strings and two nulls fill the unused filters; industryId, item, asc, the base
        // query and the user id are the values that vary.
        api.findPageByExpertIdUsingGET1(pageSize, curPage, "", "", industryId, null, null, item, asc, query, LoginHelper.getUid(parentActivity),
                new Response.Listener<ResponseBeanPageExpert>() {
                    @Override
                    public void onResponse(ResponseBeanPageExpert response) {
                        layoutRefresh.setPullRefreshEnable(true);
                        onLoad();
                        if (LoginHelper.judgeSuccess(response.getStatus())) {
                            if (response.getData() != null && response.getData().getData() != null) {
                                // A first-page load clears the previous results; later pages
                                // append to them.
                                if (curPage == 1) mlist.clear();
                                // A page shorter than pageSize marks the end: 6 results with
                                // pageSize 10 show the no-more state.
                                if (response.getData().getData().size() < pageSize) showNoMore();
                                else hideNoMore();
                                // Experts are added directly to mlist, which the adapter renders,
                                // so no separate bean list is kept.
                                mlist.addAll(response.getData().getData());
                                mAdapter.notifyDataSetChanged();
                            } else {
                                if (curPage == 1) {
                                    mlist.clear();
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty body on a later page steps curPage back by one,
                                    // never below 1: page 2 becomes 1.
                                    int temp = curPage - 1;
                                    curPage = temp < 1 ? 1 : temp;
                                }
                            }
                        } else {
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
                // A request error also steps curPage back, clamped at 1, then HttpUtils handles
                // the error.
                int temp = curPage - 1;
                curPage = temp < 1 ? 1 : temp;
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Override
    protected void initRv() {
        mAdapter = new ExpertListAdapter(R.layout.item_expert_list, mlist, parentActivity);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // The constant is on the left, so an event with a null type simply returns false.
        return "expert".equals(event.getType()) || "total".equals(event.getType());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the Expert at the tapped position in mlist, the same list the adapter draws.
        ExpertMainActivity.openActivity(mContext, mlist.get(position).getId());
    }

    /**
     * Reloads through the base onRefresh, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExpertRefreshEvent event) {
        onRefresh();
    }
}
