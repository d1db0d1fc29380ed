/*
 * Shows the logged-in user's product list from the myProductList endpoint, one page at a time, in
 * a RecyclerView, and opens a detail screen when a row is tapped. The base class supplies mlist,
 * mAdapter, curPage, pageSize and layoutRefresh. getDataAsync sends curPage and pageSize with the
 * user id. Its callbacks then replace or extend mlist, or step curPage back when a page yields
 * nothing or fails. The callbacks call mAdapter, so initRv must have run before a response
 * arrives.
 */
package com.zendetro.jiaoma.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.supplier.SupplyDetailActivity;
import com.zendetro.jiaoma.adapter.MySupplyAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.bean.BaseSupplyListBean;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MySupplyFragment extends BaseRecyclerFragment<BaseSupplyListBean.DataBean> {

    /**
     * Builds the fragment with an empty argument Bundle; no values are passed in, because the user
     * id is read from LoginHelper when each request is made.
     */
    public static MySupplyFragment newInstance() {
        MySupplyFragment fragment = new MySupplyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    @Override
    protected void getDataAsync() {
        try {
            // All parameters are strings, so page size and number are concatenated onto an empty
            // string; pageNumber carries the 1-based curPage that the callbacks below read back.
            HashMap<String, String> object = new HashMap<>();
            object.put("userId", LoginHelper.getUid(getActivity()));
            object.put("pageSize", "" + pageSize);
            object.put("pageNumber", "" + curPage);
            HttpUtil.getRequest(getActivity(), "jm-rfq-service/product/myProductList", object, new LoadHandler() {
                @Override
                public void onLogin() {
                }

                @Override
                public void onSuccess(String response) {
                    // Pull-to-refresh is re-enabled and onLoad is called before parsing, so both
                    // happen whether the status check below passes or fails.
                    layoutRefresh.setPullRefreshEnable(true);
                    onLoad();
                    BaseSupplyListBean supplyListBean = GsonUtils.json2Bean(response,
                            BaseSupplyListBean.class);

                    if (LoginHelper.judgeSuccess(supplyListBean.getStatus())) {
                        if (supplyListBean.getData() == null) {
                            // With no data, page 1 means the list is now empty, so old rows are
                            // cleared and redrawn; on a later page curPage steps back, e.g. 3
                            // becomes 2, so it again names the last page that loaded.
                            if (curPage == 1) {
                                mlist.clear();
                                mAdapter.notifyDataSetChanged();
                            } else {
                                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                            }
                        } else {
                            // Page 1 replaces the list so a refresh does not append duplicates;
                            // later pages append.
                            if (curPage == 1) {
                                mlist.clear();
                            }
                            // A page shorter than pageSize is taken as the last: with pageSize 10,
                            // 7 rows call showNoMore, while 10 rows call hideNoMore because
                            // another page may follow.
                            if (supplyListBean.getData().size() < pageSize) {
                                showNoMore();
                            } else {
                                hideNoMore();
                            }
                            mlist.addAll(supplyListBean.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // The server message is shown as a toast only when judgeGoodToken returns
                        // true.
                        if (LoginHelper.judgeGoodToken(supplyListBean.getStatus(),
                                supplyListBean.getMsg(), mContext))
                            ViewUtils.commonShowToast(mContext, supplyListBean.getMsg());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (t != null)
                        ViewUtils.commonShowToast(getActivity(), t.getMessage());
                    onLoad();
                    layoutRefresh.setPullRefreshEnable(true);
                    // Failure undoes the page step, clamped at 1: curPage 4 becomes 3, and 1 stays
                    // 1.
                    curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                }
            });
        } catch (Exception e) {
            // Exceptions that reach this catch are only printed; curPage and the refresh state are
            // left as they were.
            e.printStackTrace();
        }
    }

    @Override
    protected void initRv() {
        mAdapter = new MySupplyAdapter(R.layout.item_my_supply, mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mlist directly, which matches the rows because the adapter was
                // built over this same list.
                SupplyDetailActivity.openActivity(mContext, mlist.get(position));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // Returns false for every event without reading it.
        return false;
    }
}
