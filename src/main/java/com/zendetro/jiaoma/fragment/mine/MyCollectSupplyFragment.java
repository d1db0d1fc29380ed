/*
 * Shows the signed-in user's collected supply products in a two-column grid and opens a supply
 * detail screen when an item is tapped. getDataAsync requests one page at a time from the product
 * myCollectList endpoint, sending the inherited curPage and pageSize. A successful page 1 replaces
 * mlist and later pages are appended, and each success ends with an adapter refresh. Null data on
 * a later page, or a failed request, moves curPage back by one with a floor of 1. initRv wires the
 * adapter and the click handler to the same mlist.
 */
package com.zendetro.jiaoma.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.supplier.SupplyDetailActivity;
import com.zendetro.jiaoma.adapter.SupplyChildAdapter;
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

public class MyCollectSupplyFragment extends BaseRecyclerFragment<BaseSupplyListBean.DataBean> {

    /**
     * Set from the "id" argument during onCreate; it is null if the fragment has no arguments.
     */
    private String id;

    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    /**
     * Puts the id in the bundle under "id", the key that onCreate later reads back.
     */
    public static MyCollectSupplyFragment newInstance(String id) {
        MyCollectSupplyFragment fragment = new MyCollectSupplyFragment();
        Bundle args = new Bundle();
        args.putString("id", id);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        // No bundle is present when the fragment was constructed directly instead of through
        // newInstance.
        if (bundle != null) {
            id = bundle.getString("id");
        }
    }

    @Override
    protected void getDataAsync() {
        try {
            HashMap<String, String> object = new HashMap<>();
            object.put("userId", LoginHelper.getUid(getActivity()));
            object.put("pageSize", pageSize + "");
            // The first page is number 1, so curPage 3 with pageSize 10 asks for rows 21 to 30.
            object.put("pageNumber", curPage + "");
            HttpUtil.getRequest(getActivity(), "jm-rfq-service/product/myCollectList", object, new LoadHandler() {
                @Override
                public void onSuccess(String response) {
                    // Running these before the parse means the loading state ends even when a
                    // later check returns early.
                    layoutRefresh.setPullRefreshEnable(true);
                    onLoad();
                    BaseSupplyListBean supplyListBean = GsonUtils.json2Bean(response, BaseSupplyListBean.class);
                    // A rejected status ends handling with no list change. Whether the message
                    // appears depends on judgeGoodToken returning true.
                    if (!LoginHelper.judgeSuccess(supplyListBean.getStatus())) {
                        if (LoginHelper.judgeGoodToken(supplyListBean.getStatus(), supplyListBean.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, supplyListBean.getMsg());
                        }
                        return;
                    }
                    // An empty response on page 1 clears the grid. On any later page it only rolls
                    // curPage back one, so page 3 becomes 2.
                    if (supplyListBean.getData() == null) {
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage = (curPage - 1 >= 1) ? curPage - 1 : 1;
                        }
                        return;
                    }
                    // Page 1 starts the list over, while every later page is appended to the end.
                    if (curPage == 1) {
                        mlist.clear();
                    }
                    // A page shorter than pageSize is taken as the last. With pageSize 10, 4 items
                    // call showNoMore, and a full page of 10 calls hideNoMore.
                    if (supplyListBean.getData().size() < pageSize) {
                        showNoMore();
                    } else {
                        hideNoMore();
                    }
                    mlist.addAll(supplyListBean.getData());
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A null throwable skips only the toast; the rest of the cleanup always runs.
                    if (t != null) {
                        ViewUtils.commonShowToast(getActivity(), t.getMessage());
                    }
                    onLoad();
                    layoutRefresh.setPullRefreshEnable(true);
                    // Floored at 1: a failed page 2 returns curPage to 1, and a failed page 1
                    // keeps it at 1.
                    curPage = (curPage - 1 >= 1) ? curPage - 1 : 1;
                }

                @Override
                public void onLogin() {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initRv() {
        mAdapter = new SupplyChildAdapter(R.layout.item_supply, mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mlist, so the tapped cell maps to the item appended at that
                // index.
                BaseSupplyListBean.DataBean dataBean = mlist.get(position);
                SupplyDetailActivity.openActivity(mContext, dataBean);
            }
        });
        // Items fill rows left to right, so positions 0 and 1 share the first row and a 7-item
        // page leaves its last row half full.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        return false;
    }
}
