/*
 * Shows the signed-in user's paged list of supply items from the myBuyList endpoint in a single
 * vertical list. getDataAsync sends the user id with the inherited curPage and pageSize. Its
 * success callback clears the inherited mlist on page 1, appends every returned page, and then
 * refreshes the adapter. An empty later page or a failed request steps curPage back by one, never
 * below 1. initRv has to set mAdapter before a successful response arrives, because the success
 * path calls notifyDataSetChanged on it.
 */
package com.zendetro.jiaoma.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.MyAcceptSupplyAdapter;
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

public class MyAcceptSupplyFragment extends BaseRecyclerFragment<BaseSupplyListBean.DataBean> {
    @Override
    protected String initQueryStringFirstTime() {
        // Returns no starting query; the request in getDataAsync sends only the user id and paging
        // fields.
        return "";
    }

    /**
     * Attaches an empty argument bundle, so getArguments() returns that bundle rather than null.
     */
    public static MyAcceptSupplyFragment newInstance() {
        MyAcceptSupplyFragment fragment = new MyAcceptSupplyFragment();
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
    protected void getDataAsync() {
        // Any exception raised while the request is built or sent is printed and not rethrown.
        try {
            HashMap<String, String> object = new HashMap<>();
            object.put("userId", LoginHelper.getUid(getActivity()));
            object.put("pageSize", pageSize + "");
            // Page numbers start at 1, as the curPage == 1 checks below show, so pageNumber=1 with
            // pageSize 10 asks for the first ten rows.
            object.put("pageNumber", curPage + "");
            HttpUtil.getRequest(getActivity(), "jm-rfq-service/product/myBuyList", object, new LoadHandler() {
                @Override
                public void onSuccess(String response) {
                    // Pull-to-refresh is re-enabled and onLoad runs before parsing, so both happen
                    // even when the status check or the null-data branch returns early.
                    layoutRefresh.setPullRefreshEnable(true);
                    onLoad();
                    BaseSupplyListBean baseSupplyListBean = GsonUtils.json2Bean(response, BaseSupplyListBean.class);
                    // A non-success status stops all list changes. The server message is toasted
                    // only when judgeGoodToken returns true for that status and message.
                    if (!LoginHelper.judgeSuccess(baseSupplyListBean.getStatus())) {
                        if (LoginHelper.judgeGoodToken(baseSupplyListBean.getStatus(), baseSupplyListBean.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, baseSupplyListBean.getMsg());
                        }
                        return;
                    }
                    // Null data means nothing came back. On page 1 the shown list is emptied. On a
                    // later page curPage steps back one, for example from 3 to 2.
                    if (baseSupplyListBean.getData() == null) {
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage = (curPage - 1 >= 1) ? curPage - 1 : 1;
                        }
                        return;
                    }
                    if (curPage == 1) {
                        mlist.clear();
                    }
                    // A short page counts as the last one. With pageSize 10, 7 rows call
                    // showNoMore and exactly 10 call hideNoMore, so a final full page needs one
                    // more request to reach the end.
                    if (baseSupplyListBean.getData().size() < pageSize) {
                        showNoMore();
                    } else {
                        hideNoMore();
                    }
                    mlist.addAll(baseSupplyListBean.getData());
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // The toast needs a throwable, but onLoad and the page step-back run either
                    // way.
                    if (t != null) {
                        ViewUtils.commonShowToast(getActivity(), t.getMessage());
                    }
                    onLoad();
                    layoutRefresh.setPullRefreshEnable(true);
                    // Steps the page back by one with a floor of 1: page 4 becomes 3, and page 1
                    // stays 1.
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
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        return false;
    }

    @Override
    protected void initRv() {
        // Rows use item_accept_supply in one vertical column, and no click listener is attached
        // here.
        mAdapter=new MyAcceptSupplyAdapter(R.layout.item_accept_supply,mlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }
}
