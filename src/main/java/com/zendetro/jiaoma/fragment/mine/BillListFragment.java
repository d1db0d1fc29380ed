/*
 * Shows the current user's bills as a paged list that can be pulled to refresh. getDataAsync sets
 * isRequesting and asks BillOrderApi for page curPage of pageSize bills. On success it clears
 * mlist on page 1, appends the page and shows or hides the no-more footer. When a later page comes
 * back empty or fails, curPage is stepped back. Rows are display-only because no click listener is
 * set.
 */
package com.zendetro.jiaoma.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.MyBillListAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.BillOrderApi;
import io.swagger.client.model.Bill;
import io.swagger.client.model.ResponseBeanPageBill;

public class BillListFragment extends BaseRecyclerFragment<Bill> {

    /**
     * 获取该fragment实例
     */
    public static BillListFragment get() {
        BillListFragment fragment = new BillListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    @Override
    protected void getDataAsync() {

        // Base-class flag marking that a load is in flight, set before the request is queued.
        isRequesting = true;

        BillOrderApi billOrderApi = new BillOrderApi();
        // Page and size come from the base class's paging state, and the user id is read through
        // mContext.
        billOrderApi.findPageUsingGET(pageSize, curPage, LoginHelper.getUid(mContext),
                new Response.Listener<ResponseBeanPageBill>() {
                    @Override
                    public void onResponse(ResponseBeanPageBill response) {
                        // Logs the whole response at error level before it is handled.
                        LogUtil.e(response.toString());
                        layoutRefresh.setPullRefreshEnable(true);
                        onLoad();

                        if (LoginHelper.judgeSuccess(response.getStatus())) {
                            // Both the page wrapper and its row list must be non-null before any
                            // rows are used.
                            if (response.getData() != null && response.getData().getData() != null) {
                                if (curPage == 1) {
                                    mlist.clear();
                                }
                                // For example, with pageSize 10, a page of 4 bills shows the
                                // no-more footer and 10 bills hides it.
                                if (response.getData().getData().size() < pageSize) {
                                    showNoMore();
                                } else {
                                    hideNoMore();
                                }
                                mlist.addAll(response.getData().getData());
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // An empty first page empties the list. An empty later page moves
                                // curPage back one (2 becomes 1), so the next load-more retries
                                // it.
                                if (curPage == 1) {
                                    mlist.clear();
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    curPage = (curPage - 1) >= 1 ? curPage - 1 : 1;
                                }
                            }
                        } else {
                            // A failed status only raises a toast when judgeGoodToken accepts the
                            // status and message.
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
                        // A network or parse error undoes the page advance but never drops below
                        // page 1.
                        curPage = (curPage - 1) >= 1 ? curPage - 1 : 1;
                        HttpUtils.handleException(mContext, error);
                    }
                });
    }

    @Override
    protected void initRv() {
        // The adapter shares mlist, so the listeners' clear and addAll calls show up after
        // notifyDataSetChanged.
        mAdapter = new MyBillListAdapter(R.layout.item_bill, mlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }


    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        return false;
    }
}
