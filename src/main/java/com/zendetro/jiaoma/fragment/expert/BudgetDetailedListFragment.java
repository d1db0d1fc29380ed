/*
 * Shows the logged-in expert's Food records page by page in a receipts-and-payments list.
 * getDataAsync fetches page curPage for the uid and appends the items to data, which backs the
 * ReceiptsPaymentsDetailsAdapter created in initRv. A page-1 reply replaces earlier rows, a short
 * page shows the no-more footer, and a failure rolls curPage back one page.
 */
package com.zendetro.jiaoma.fragment.expert;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.ReceiptsPaymentsDetailsAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.FoodApi;
import io.swagger.client.model.Food;
import io.swagger.client.model.ResponseBeanPageFood;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 专家预算详情
 */

public class BudgetDetailedListFragment extends BaseRecyclerFragment<Food> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Rows for the adapter; it accumulates every page fetched since the last page-1 reply.
     */
    private List<Food> data=new ArrayList<>();
    /**
     * Factory that attaches an empty arguments Bundle.
     */
    public static BudgetDetailedListFragment get() {
        BudgetDetailedListFragment fragment = new BudgetDetailedListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    @Override
    protected void getDataAsync() {
        FoodApi foodApi = new FoodApi();
        // pageSize and curPage are inherited paging fields; the uid alone decides whose records
        // are fetched.
        foodApi.findPageByExpertIdUsingGET2(pageSize, curPage, LoginHelper.getUid(parentActivity), new Response.Listener<ResponseBeanPageFood>() {
            @Override
            public void onResponse(ResponseBeanPageFood response) {
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();

                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // 请求成功
                    if (response.getData() != null && response.getData().getData() != null) {
                        // Page 1 clears the list before appending, so a refresh does not duplicate
                        // rows.
                        if (curPage == 1) {
                            data.clear();
                        }
                        // Fewer items than pageSize means this is the last page: 4 of 10 shows
                        // no-more, while 10 of 10 keeps loading enabled.
                        if (response.getData().getData().size() < pageSize) {
                            showNoMore();
                        } else {
                            hideNoMore();
                        }

                        // The items are appended into data; mlist holds only this page.
                        mlist = response.getData().getData();
                        data.addAll(mlist);

                        mAdapter.notifyDataSetChanged();

                    } else {
                        // No data in a successful reply: a page-1 refresh shows an empty list, and
                        // a later page rolls curPage back (2 becomes 1, 1 stays 1).
                        if (curPage == 1) {
                            // 重新刷新
                            data.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // 加载跟多时
                            curPage = (curPage - 1) >= 1 ? (curPage - 1) : 1;
                        }
                    }
                } else {
                    // For a failed status, the message is toasted only if judgeGoodToken returns
                    // true.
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
                // A network failure also steps curPage back one, with a floor of 1.
                curPage = (curPage - 1) >= 1 ? (curPage - 1) : 1;

                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Override
    protected void initRv() {
        // The adapter is built on data, not on mlist, so only data needs to change for rows to
        // appear.
        mAdapter=new ReceiptsPaymentsDetailsAdapter(R.layout.item_receipts_payments_details,data);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
