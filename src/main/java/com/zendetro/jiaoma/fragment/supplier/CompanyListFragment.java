/*
 * Shows one page at a time of companies for one industry classification in a recycler list, and
 * opens a company's detail screen when a row is tapped. The factory stores the industry id in the
 * arguments, onCreate copies it into a field, and getDataAsync sends it in a POST with the page
 * number, page size and any search text. The reply callbacks then rebuild or extend the shared
 * list, and they step the page counter back when a page brings nothing or fails. Search-change
 * events are not handled here.
 */
package com.zendetro.jiaoma.fragment.supplier;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.supplier.CompanyDetailActivity;
import com.zendetro.jiaoma.adapter.CompanyListAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmBusinessAuthenticationApi;
import io.swagger.client.model.JmFindBusinessListParameter;
import io.swagger.client.model.ResponseBeanPageResponseFindHotPageBean;
import io.swagger.client.model.ResponseFindHotPageBean;

public class CompanyListFragment extends BaseRecyclerFragment<ResponseFindHotPageBean> {

    /**
     * Industry classification id from the "industryID" argument; it stays null when no arguments
     * were set, and is then sent as a null classify id.
     */
    private String industryId;

    /**
     * The given value is stored under "industryID" and later sent as the classify id of every page
     * request.
     */
    public static CompanyListFragment get(String status) {
        CompanyListFragment fragment = new CompanyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("industryID", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            industryId = arguments.getString("industryID");
        }
    }

    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    @Override
    protected void getDataAsync() {
        isRequesting = true;
        JmBusinessAuthenticationApi jmBusinessAuthenticationApi = new JmBusinessAuthenticationApi();
        JmFindBusinessListParameter params = new JmFindBusinessListParameter();
        params.setPageNumber(curPage);
        params.setPageSize(pageSize);
        // One search text fills both the business name and introduction fields; empty or null text
        // leaves both unset.
        if (!TextUtils.isEmpty(query)) {
            params.setBusinessName(query);
            params.setIntroduce(query);
        }
        params.setClassifyId(industryId);
        jmBusinessAuthenticationApi.findBusinessPageUsingPOST(params, new Response.Listener<ResponseBeanPageResponseFindHotPageBean>() {
            @Override
            public void onResponse(ResponseBeanPageResponseFindHotPageBean response) {
                LogUtil.e(response.toString());
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();
                // A failed status is shown as a toast only when judgeGoodToken returns true for
                // it.
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    if (response.getData() != null && response.getData().getData() != null) {
                        if (curPage == 1) {
                            mlist.clear();
                        }
                        // A short page marks the end: with pageSize 10, a reply of 7 rows calls
                        // showNoMore, while 10 rows calls hideNoMore so paging can go on.
                        if (response.getData().getData().size() < pageSize) {
                            showNoMore();
                        } else {
                            hideNoMore();
                        }
                        mlist.addAll(response.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // With no data, page 1 empties the list, while a later page steps curPage
                        // back, for example from 3 to 2 and never below 1, so that page is
                        // requested again.
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onLoad();
                layoutRefresh.setPullRefreshEnable(true);
                // A failed request undoes the page advance the same way: page 4 failing leaves
                // curPage at 3, and page 1 failing keeps it at 1.
                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Override
    protected void initRv() {
        mAdapter = new CompanyListAdapter(R.layout.item_supplier_company, mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mlist, the same list the adapter was built on.
                ResponseFindHotPageBean bean = mlist.get(position);
                CompanyDetailActivity.openActivity(mContext, bean.getId());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        return false;
    }

}
