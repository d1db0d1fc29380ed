/*
 * Lists the entries that the buyUserList endpoint returns for one productId, one page at a time.
 * newInstance stores the id in the arguments, and onCreate copies it into productId. getDataAsync
 * sends the id with curPage and pageSize. Its callbacks then replace, extend or roll back the base
 * class's mlist and curPage, as in the other list fragments. No row click handling is set up here.
 */
package com.zendetro.jiaoma.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.MySupplyOrderAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.bean.BaseSupplyOrderBean;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MySupplyOrderFragment extends BaseRecyclerFragment<BaseSupplyOrderBean.DataBean> {

    /**
     * Read from the arguments in onCreate; it stays null when there are no arguments, and a null
     * is then put into the request map as the productId value.
     */
    private String productId;

    public static MySupplyOrderFragment newInstance(String productId) {
        MySupplyOrderFragment fragment = new MySupplyOrderFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in onCreate.
        args.putString("productId", productId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taking the id from the arguments instead of a constructor lets Android restore it when
        // it recreates the fragment.
        Bundle bundle = getArguments();
        if (bundle != null) {
            productId = bundle.getString("productId");
        }
    }

    @Override
    protected String initQueryStringFirstTime() {
        // Supplies an empty initial query; the request below does not use a query string.
        return "";
    }

    @Override
    protected void getDataAsync() {
        try {
            HashMap<String, String> object = new HashMap<>();
            // productId selects which product's entries the server returns; pageNumber carries the
            // 1-based curPage, and pageSize sets how many rows a full page holds.
            object.put("productId", productId);
            object.put("pageSize", "" + pageSize);
            object.put("pageNumber", "" + curPage);
            HttpUtil
                    .getRequest(
                            getActivity(),
                            "jm-rfq-service/product/buyUserList",
                            object,
                            new LoadHandler() {

                                @Override
                                public void onLogin() {
                                }

                                @Override
                                public void onSuccess(String response) {
                                    // Refresh is re-enabled and onLoad runs before parsing, so the
                                    // loading state ends even when the status check fails.
                                    layoutRefresh.setPullRefreshEnable(true);
                                    onLoad();
                                    BaseSupplyOrderBean supplyListBean = GsonUtils.json2Bean(
                                            response, BaseSupplyOrderBean.class);

                                    if (LoginHelper.judgeSuccess(supplyListBean.getStatus())) {
                                        // With no data, page 1 empties and redraws the list; on a
                                        // later page curPage steps back, e.g. 3 to 2, so it again
                                        // names the last page that loaded.
                                        if (supplyListBean.getData() == null) {
                                            if (curPage == 1) {
                                                mlist.clear();
                                                mAdapter.notifyDataSetChanged();
                                            } else {
                                                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                                            }
                                        } else {
                                            // Only page 1 clears mlist, so a refresh replaces rows
                                            // while load-more appends them.
                                            if (curPage == 1) {
                                                mlist.clear();
                                            }
                                            // A short page is taken as the last: 4 rows with
                                            // pageSize 10 call showNoMore, while a full 10 call
                                            // hideNoMore.
                                            if (supplyListBean.getData().size() < pageSize) {
                                                showNoMore();
                                            } else {
                                                hideNoMore();
                                            }
                                            mlist.addAll(supplyListBean.getData());
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        // A toast with the server message appears only when
                                        // judgeGoodToken returns true.
                                        if (LoginHelper.judgeGoodToken(supplyListBean.getStatus(),
                                                supplyListBean.getMsg(), mContext))
                                            ViewUtils.commonShowToast(mContext,
                                                    supplyListBean.getMsg());
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                    if (t != null)
                                        ViewUtils.commonShowToast(getActivity(), t.getMessage());
                                    onLoad();
                                    layoutRefresh.setPullRefreshEnable(true);
                                    // Failure rolls the page back, clamped at 1: curPage 2 becomes
                                    // 1, and 1 stays 1.
                                    curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                                }

                            });
        } catch (Exception e) {
            // Exceptions caught here are only printed; curPage is not rolled back on this path.
            e.printStackTrace();
        }
    }

    @Override
    protected void initRv() {
        // No item click listener is attached, so the adapter only binds mlist to rows.
        mAdapter = new MySupplyOrderAdapter(R.layout.item_my_supply_order, mlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // Returns false for every event without reading it.
        return false;
    }
}
