/*
 * Shows supply-chain product search results in a two-column grid, limited to the industry id given
 * to newInstance. newInstance stores that id in the fragment arguments, and onCreate reads it back
 * into industryId before any load runs. getDataAsync sends the search key, user id, industry id
 * and paging values to the product search endpoint. It then merges the returned page into mlist:
 * page 1 replaces the list and later pages append to it. An empty page or a failed request moves
 * curPage back by one, but never below 1, so the counter still names the last page that returned
 * data.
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

/**
 * 采供链-搜索结果
 */
public class SupplyChildSearchFragment extends BaseRecyclerFragment<BaseSupplyListBean.DataBean> {

    /**
     * Read from the arguments in onCreate and sent unchanged as the industryId parameter; it stays
     * null if no arguments were set.
     */
    private String industryId;

    public static SupplyChildSearchFragment newInstance(String industryId) {
        SupplyChildSearchFragment fragment = new SupplyChildSearchFragment();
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
        // The first load starts with an empty query string.
        return "";
    }

    @Override
    protected void getDataAsync() {
        try {
            HashMap<String, String> object = new HashMap<>();
            // The search key comes from the inherited query field, so the current search text
            // drives every page request.
            object.put("searchKey", query);
            object.put("userId", LoginHelper.getUid(getActivity()));
            object.put("industryId", industryId);
            object.put("pageSize", pageSize + "");
            object.put("pageNumber", curPage + "");

            HttpUtil.getRequest(getActivity(), "jm-rfq-service/product/search", object, new LoadHandler() {
                @Override
                public void onSuccess(String result) {
                    // 默认可以上拉
                    layoutRefresh.setPullRefreshEnable(true);
                    onLoad();
                    BaseSupplyListBean dataBean = GsonUtils.json2Bean(result, BaseSupplyListBean.class);
                    // On a non-success status the list is left as it was, and the server message
                    // is toasted only when judgeGoodToken returns true.
                    if (!LoginHelper.judgeSuccess(dataBean.getStatus())) {
                        if (LoginHelper.judgeGoodToken(dataBean.getStatus(), dataBean.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, dataBean.getMsg());
                        }
                    }else {
                        if (dataBean.getData() == null){
                            // 如果第一页就为空
                            if (curPage == 1) {
                                mlist.clear();
                                mAdapter.notifyDataSetChanged();
                            //如果非第一页时，返回为空，处理curPage--
                            }else {
                                // Rolls the page counter back because this page had nothing to
                                // add; for example 3 becomes 2, while 1 stays 1 because of the
                                // floor.
                                curPage = curPage - 1 >= 1?curPage - 1:1;
                            }
                        }
                        else {
                            if (curPage == 1) {
                                mlist.clear();
                            }

                            /**
                             * 根据每页请求的页面大小，判断该次返回的集合是否较少了，如果过少证明后面没有数据了
                             * 需要做相应的处理
                             */
                            if (dataBean.getData().size() < pageSize) {
                                showNoMore();
                            }else {
                                hideNoMore();
                            }

                            // Items are appended after the page-1 clear above, so a first page
                            // replaces the old results and later pages extend them.
                            mlist.addAll(dataBean.getData());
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

                    //请求失败时，处理curPage--
                    curPage = curPage - 1 >= 1?curPage - 1:1;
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
                // Opens the detail screen for the tapped item, looked up by its adapter position
                // in mlist.
                SupplyDetailActivity.openActivity(mContext, mlist.get(position));
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // Returns true for every search-change event, whatever the event holds.
        return true;
    }
}
