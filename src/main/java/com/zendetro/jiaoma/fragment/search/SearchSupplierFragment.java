/*
 * Lists supplier companies found by the search box of TotalSearchActivity, page by page, and
 * responds to search-change events of type "company" or "total". The first query arrives through
 * the arguments and is copied into the inherited query field for the base class. Each request
 * sends the trimmed box text with curPage and pageSize. The reply holds business-authentication
 * records, which are converted through JSON into ResponseFindHotPageBean before joining mlist,
 * because that is the type CompanyListAdapter shows. Tapping a row opens the company detail screen
 * for that row's id.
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
import com.zendetro.jiaoma.activity.search.TotalSearchActivity;
import com.zendetro.jiaoma.activity.supplier.CompanyDetailActivity;
import com.zendetro.jiaoma.adapter.CompanyListAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.JmBusinessSearchApi;
import io.swagger.client.model.ResponseBeanPageJmEsBusinessAuthentication;
import io.swagger.client.model.ResponseFindHotPageBean;
import io.swagger.client.model.SearchParams;

import java.util.List;

public class SearchSupplierFragment extends BaseRecyclerFragment<ResponseFindHotPageBean> {

    /**
     * The query is saved under the "query" key, the same key onCreate reads back.
     */
    public static SearchSupplierFragment newInstance(String query) {
        SearchSupplierFragment fragment = new SearchSupplierFragment();
        Bundle bundle = new Bundle();
        bundle.putString("query", query);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // Returns true only for "company" or "total". A null type yields false because the
        // constant is the receiver of equals.
        return
                ("company").equals(event.getType()) ||
                        "total".equals(event.getType());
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
        // The activity cast requires TotalSearchActivity as the host. The keyword always comes
        // from the box as it reads at call time.
        final String query = ((TotalSearchActivity) getActivity()).etSearch.getText().toString().trim();
        isRequesting = true;
        JmBusinessSearchApi jmBusinessSearchApi = new JmBusinessSearchApi();
        SearchParams searchParams = new SearchParams();
        // null2Length0 is applied to the keyword before it is sent.
        searchParams.setKeyword(StringUtils.null2Length0(query));
        searchParams.setPageSize(pageSize);
        searchParams.setPageNumber(curPage);
        jmBusinessSearchApi.findSupplierPageUsingPOST(searchParams, new Response.Listener<ResponseBeanPageJmEsBusinessAuthentication>() {
            @Override
            public void onResponse(ResponseBeanPageJmEsBusinessAuthentication response) {
                LogUtil.e(response.toString());
                // These run ahead of the status check, so every reply the server returns ends the
                // pending load.
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    if (response.getData() == null || response.getData().getData() == null) {
                        // Empty data on page 1 clears the list so old companies disappear. On page
                        // 3 the counter drops to 2 so the next load-more retries it, with 1 as the
                        // floor.
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                        }
                    } else {
                        // A fresh search (page 1) starts from an empty list, and later pages add
                        // to it.
                        if (curPage == 1) {
                            mlist.clear();
                        }
                        // For example, with pageSize 10 a page of 4 companies calls showNoMore and
                        // a full page of 10 calls hideNoMore, so one more request can still follow
                        // a full last page.
                        if (response.getData().getData().size() < pageSize) {//可以设置没有更多数据了
                            //设置没有更多的数据功能
                            showNoMore();
                        } else {
                            hideNoMore();
                        }


                        // Re-map the search results onto the bean type the company list adapter uses
                        String json = JsonUtil.serialize(response.getData().getData());
                        // The cast is unchecked: deserializeToList is given
                        // ResponseFindHotPageBean.class, and its result is treated as a list of
                        // that type.
                        List<ResponseFindHotPageBean> responseFindHotPageBeanList = (List<ResponseFindHotPageBean>) JsonUtil.deserializeToList(json, ResponseFindHotPageBean.class);
                        mlist.addAll(responseFindHotPageBeanList);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A failed status is shown as a toast only when judgeGoodToken returns true
                    // for it.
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
                // On a network error the page counter goes back by one, but not below 1 (2 becomes
                // 1, 1 stays 1).
                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                HttpUtils.handleException(mContext, volleyError);
            }
        });
    }

    @Override
    protected void initRv() {
        mAdapter = new CompanyListAdapter(R.layout.item_supplier_company, mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are looked up in mlist because the adapter was built over that same list.
                ResponseFindHotPageBean bean = mlist.get(position);
                CompanyDetailActivity.openActivity(mContext, bean.getId());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }
}
