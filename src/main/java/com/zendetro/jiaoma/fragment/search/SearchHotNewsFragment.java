/*
 * Lists news search results one page at a time, using the paging state from BaseRecyclerFragment
 * (curPage, pageSize, mlist, mAdapter). The text from the factory's arguments is only handed back
 * as the first query. Each request takes the current text from the search box of the host
 * TotalSearchActivity. A response either replaces the list (page 1) or extends it, and sets the
 * no-more footer. Failures and empty pages step the page number back. Tapping a row opens the
 * detail screen for one information type only.
 */
package com.zendetro.jiaoma.fragment.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.activity.information.InformationDetailActivity;
import com.zendetro.jiaoma.activity.search.TotalSearchActivity;
import com.zendetro.jiaoma.adapter.SearchHotNewsAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.JmInformationSearchApi;
import io.swagger.client.model.ResponseBeanPageJmEsInformation;
import io.swagger.client.model.ResponseInformationBean;
import io.swagger.client.model.SearchParams;

import java.util.List;

public class SearchHotNewsFragment extends BaseRecyclerFragment<ResponseInformationBean> {

    private String query;
    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent searchStringChangeEvent) {
        // Accepts events of type "hot" or "total". Any other type, including null, gives false.
        return "hot".equals(searchStringChangeEvent.getType())||"total".equals(searchStringChangeEvent.getType());
    }

    public static SearchHotNewsFragment newInstance(String query) {
        SearchHotNewsFragment searchHotNewsFragment = new SearchHotNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("query",query);
        searchHotNewsFragment.setArguments(bundle);
       return searchHotNewsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments!=null){
            query=arguments.getString("query");
        }
    }

    @Override
    protected String initQueryStringFirstTime() {
        return query;
    }

    @Override
    protected void getDataAsync() {
        // Sends the search box text, not the query field, so the host activity must be a
        // TotalSearchActivity or this cast throws.
        String query = ((TotalSearchActivity) getActivity()).etSearch.getText().toString().trim();
        isRequesting = true;
        JmInformationSearchApi jmInformationSearchApi = new JmInformationSearchApi();
        SearchParams searchParams = new SearchParams();
        searchParams.setPageSize(pageSize);
        searchParams.setPageNumber(curPage);
        searchParams.setKeyword(StringUtils.null2Length0(query));
        jmInformationSearchApi.findInfomationPageUsingPOST(searchParams, new Response.Listener<ResponseBeanPageJmEsInformation>() {
            @Override
            public void onResponse(ResponseBeanPageJmEsInformation response) {
                LogUtil.e(response.toString());
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    if (response.getData() != null
                            && response.getData().getData() != null) {
                        // Page 1 replaces the old results; any later page is appended to them.
                        if (curPage == 1) {
                            mlist.clear();
                        }
                        // A page shorter than pageSize marks the end. With pageSize 10, a page of
                        // 7 items shows the no-more footer, and a full page of 10 hides it.
                        if (response.getData().getData().size() < pageSize) {
                            showNoMore();
                        } else {
                            hideNoMore();
                        }
                        // The page items are not of mlist's element type, so they are written to
                        // JSON and read back as ResponseInformationBean objects before being
                        // added.
                        String s = JsonUtil.serialize(response.getData().getData());
                        List<ResponseInformationBean> list = JsonUtil.deserializeToList(s, ResponseInformationBean.class);
                        mlist.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // With no data, page 1 empties the list on screen. On a later page the
                        // list is kept and only curPage is stepped back.
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Steps back one page but never below 1. A curPage of 3 becomes 2, and
                            // 1 stays 1 because 0 fails the test.
                            curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                        }
                    }
                } else {
                    // When the status is not a success, the server message is shown only if
                    // judgeGoodToken returns true.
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
                // A failed request rolls curPage back the same way and leaves mlist as it was.
                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Override
    protected void initRv() {
        mAdapter = new SearchHotNewsAdapter(mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only type "0" opens InformationDetailActivity with the row's id and detail URL.
                // Any other type does nothing on tap.
                String l = mlist.get(position).getInformationType();
                switch (l) {
                    case "0"://文章 web页面显示
                        ResponseInformationBean responseInformationBean = mlist.get(position);
                        InformationDetailActivity.openActivity(getActivity(), responseInformationBean.getId(), responseInformationBean.getDetailUrl());
                        break;
                }

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }
}
