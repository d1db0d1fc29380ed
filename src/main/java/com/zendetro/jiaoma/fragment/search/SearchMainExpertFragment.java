/*
 * Lists expert search results one page at a time, with the same paging flow as the news search
 * page. Page 1 replaces the list, later pages append, and an empty page or a failed request steps
 * curPage back. getDataAsync passes the work to a single method. That method calls ExpertApi with
 * the page size, the page number, the text in TotalSearchActivity's search box and the logged-in
 * user's id. Rows open the expert's main screen, and the fragment itself is the click listener.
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
import com.zendetro.jiaoma.activity.expert.ExpertMainActivity;
import com.zendetro.jiaoma.activity.search.TotalSearchActivity;
import com.zendetro.jiaoma.adapter.ExpertListAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.ExpertApi;
import io.swagger.client.model.Expert;
import io.swagger.client.model.ResponseBeanPageExpert;

public class SearchMainExpertFragment extends BaseRecyclerFragment<Expert> implements BaseQuickAdapter.OnItemClickListener {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the search text from newInstance for initQueryStringFirstTime. Later requests read
        // the search box instead.
        Bundle arguments = getArguments();
        if (arguments!=null){
            query=arguments.getString("query");
        }
    }

    @Override
    protected String initQueryStringFirstTime() {
        return query;
    }

    public static SearchMainExpertFragment newInstance(String query) {
        SearchMainExpertFragment searchMainExpertFragment = new SearchMainExpertFragment();
        Bundle bundle = new Bundle();
        bundle.putString("query",query);
        searchMainExpertFragment.setArguments(bundle);
        return searchMainExpertFragment;
    }
    @Override
    protected void getDataAsync() {
        findPageByExpertIdUsingGET1();
    }


    public void findPageByExpertIdUsingGET1() {
        // The host activity must be a TotalSearchActivity for this cast to succeed. The trimmed
        // box text is sent, not the query field.
        String query = ((TotalSearchActivity) getActivity()).etSearch.getText().toString().trim();
        ExpertApi expertApi = new ExpertApi();
        // Only the page size, page number, keyword and user id vary. The other arguments are fixed
        // literals in the order the API method takes them.
        expertApi.findPageByExpertIdUsingGET1(pageSize, curPage, "", "", "", null, null, 0, 0, query, LoginHelper.getUid(parentActivity), new Response.Listener<ResponseBeanPageExpert>() {
            @Override
            public void onResponse(ResponseBeanPageExpert response) {
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    if (response.getData() != null
                            && response.getData().getData() != null) {
                        if (curPage == 1) {
                            mlist.clear();
                        }
                        // A short page ends paging. With pageSize 10, a page of 4 experts shows
                        // the no-more footer.
                        if (response.getData().getData().size() < pageSize) {
                            showNoMore();
                        } else {
                            hideNoMore();
                        }
                        mlist.addAll(response.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Clamped at 1, so with curPage 2 it becomes 1, and with curPage 1 it
                            // stays 1.
                            curPage = curPage - 1 >= 1? curPage - 1 : 1;
                        }
                    }
                } else {
                    if (LoginHelper.judgeGoodToken(response.getStatus(),response.getMsg(),mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onLoad();
                layoutRefresh.setPullRefreshEnable(true);
                // On failure the list is left untouched and only the page number rolls back.
                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                HttpUtils.handleException(mContext, error);
            }
        });


    }
    @Override
    protected void initRv() {
        mAdapter = new ExpertListAdapter(R.layout.item_expert_list, mlist, parentActivity);
        // Taps go to onItemClick below.
        mAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent searchStringChangeEvent) {
        // True for "expert" and "total" event types; false for any other, including null.
        return "expert".equals(searchStringChangeEvent.getType())||"total".equals(searchStringChangeEvent.getType());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes mlist, which is the list the adapter displays, so the tapped row's
        // id is passed on.
        ExpertMainActivity.openActivity(mContext,mlist.get(position).getId());
    }
}
