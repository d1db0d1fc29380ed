/*
 * Shows a two-column grid of supply products for one industry, loaded page by page with a GET
 * request. `onCreate` reads the industry id from the arguments, and `getDataAsync()` sends it with
 * the user id and paging values. The reply fills `mlist`: page 1 replaces it and later pages
 * append. Empty or failed loads step `curPage` back. Tapping an item opens `SupplyDetailActivity`
 * with that item's bean.
 */
package com.zendetro.jiaoma.fragment.supplier;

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

public class SupplyChildFragment extends BaseRecyclerFragment <BaseSupplyListBean.DataBean>{
    /**
     * Read once in `onCreate`. It stays null when no arguments were set and is then sent as a null
     * query value.
     */
    private String industryId;

    public static SupplyChildFragment newInstance(String industryId) {
        SupplyChildFragment fragment = new SupplyChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("industryId", industryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            industryId = arguments.getString("industryId");
        }
    }


    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    @Override
    protected void getDataAsync() {
        try {
            // Query parameters are strings. The user id comes from `LoginHelper` and may be empty
            // when nobody is logged in.
            HashMap<String, String> object = new HashMap<>();
            object.put("userId", LoginHelper.getUid(getActivity()));
            object.put("industryId", industryId);
            object.put("pageSize", pageSize + "");
            object.put("pageNumber", curPage + "");
            HttpUtil.getRequest(getActivity(), "jm-rfq-service/product/list", object, new LoadHandler() {
                @Override
                public void onLogin() {
                }

                @Override
                public void onSuccess(String data) {
                    // Pull-to-refresh is re-enabled on both success and failure, so a finished
                    // request always restores it.
                    layoutRefresh.setPullRefreshEnable(true);
                    onLoad();
                    BaseSupplyListBean baseSupplyListBean = GsonUtils.json2Bean(data, BaseSupplyListBean.class);
                    if (!LoginHelper.judgeSuccess(baseSupplyListBean.getStatus())) {
                        if (LoginHelper.judgeGoodToken(baseSupplyListBean.getStatus(), baseSupplyListBean.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, baseSupplyListBean.getMsg());
                        }
                    } else {
                        // Null data on page 1 clears the grid. On later pages it only rolls
                        // `curPage` back.
                        if (baseSupplyListBean.getData() == null) {
                            if (curPage == 1) {
                                mlist.clear();
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // Steps back one page but never below 1. For example, 4 becomes 3,
                                // and 1 stays 1.
                                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                            }
                        } else {
                            if (curPage == 1) {
                                mlist.clear();
                            }
                            // Fewer items than `pageSize` means the last page. For example, 3
                            // items with pageSize 10 show the no-more footer.
                            if (baseSupplyListBean.getData().size() < pageSize) {
                                showNoMore();
                            } else {
                                hideNoMore();
                            }
                            mlist.addAll(baseSupplyListBean.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (t != null) {
                        ViewUtils.commonShowToast(getActivity(), t.getMessage());
                    }
                    onLoad();
                    layoutRefresh.setPullRefreshEnable(true);
                    // A failed request undoes the page step the same way as an empty reply.
                    curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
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
                // The whole item bean at the tapped position is handed to the detail screen.
                SupplyDetailActivity.openActivity(mContext, mlist.get(position));
            }
        });
        // Items are laid out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // Every search change event is accepted, whatever its type.
        return true;
    }
}
