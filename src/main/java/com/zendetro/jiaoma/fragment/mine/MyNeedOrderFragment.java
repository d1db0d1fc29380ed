/*
 * Pages through the rows that jm-rfq-service/purchase/undertakeUserlist returns for a single
 * purchase request, named by the purchaseId argument. newInstance stores the id in the arguments,
 * onCreate copies it into a field, and getDataAsync sends it with pageSize and pageNumber through
 * HttpUtil.getRequest. The reply is parsed into BaseNeedOrderBean, and its data fills mlist, which
 * initRv binds to MyNeedOrderAdapter with no row click handlers.
 */
package com.zendetro.jiaoma.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.MyNeedOrderAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.bean.BaseNeedOrderBean;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyNeedOrderFragment extends BaseRecyclerFragment<BaseNeedOrderBean.DataBean> {

    /**
     * Set in onCreate from the arguments; it stays null if the fragment has no arguments bundle,
     * and getDataAsync sends it as it is.
     */
    private String purchaseId;

    public static MyNeedOrderFragment newInstance(String purchaseId) {
        MyNeedOrderFragment fragment = new MyNeedOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("purchaseId", purchaseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A bundle without the key also yields null here.
            purchaseId = bundle.getString("purchaseId");
        }
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent msg) {
        // Answers false for every search-string change; the list is scoped by purchaseId, not by
        // query text.
        return false;
    }

    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    @Override
    protected void getDataAsync() {
        try {
            HashMap<String, String> map = new HashMap<>();
            // Every page request repeats the same purchase id; only pageNumber changes between
            // pages.
            map.put("purchaseId", purchaseId);
            map.put("pageSize", pageSize + "");
            map.put("pageNumber", curPage + "");
            HttpUtil.getRequest(getActivity(), "jm-rfq-service/purchase/undertakeUserlist", map, new LoadHandler() {
                @Override
                public void onSuccess(String result) {
                    // Pull-to-refresh is re-enabled and onLoad runs before the reply is parsed,
                    // for both success and failure statuses.
                    layoutRefresh.setPullRefreshEnable(true);
                    onLoad();
                    BaseNeedOrderBean resultBean = GsonUtils.json2Bean(result, BaseNeedOrderBean.class);
                    if (LoginHelper.judgeSuccess(resultBean.getStatus())) {
                        // Null data on page 1 clears the list; on page 3 it sets curPage back to 2
                        // so the next load-more requests page 3 again.
                        if (resultBean.getData() == null) {
                            if (curPage == 1) {
                                mlist.clear();
                                mAdapter.notifyDataSetChanged();
                            } else
                                curPage = (curPage - 1 >= 1) ? curPage - 1 : 1;
                            return;
                        }
                        if (curPage == 1) {
                            mlist.clear();
                        }
                        // Fewer rows than pageSize, e.g. 6 of 10, shows the no-more hint; a full
                        // page hides it.
                        if (resultBean.getData().size() < pageSize)   //显示无更多提示
                            showNoMore();
                        else
                            hideNoMore();
                        mlist.addAll(resultBean.getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // On a failure status the page counter is not rolled back; judgeGoodToken
                        // decides whether the message is toasted.
                        if (LoginHelper.judgeGoodToken(resultBean.getStatus(), resultBean.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, resultBean.getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // The message is toasted only for a non-null throwable, and the page advance
                    // is then undone with a floor of 1.
                    if (t != null) {
                        ViewUtils.commonShowToast(getActivity(), t.getMessage());
                    }
                    onLoad();
                    layoutRefresh.setPullRefreshEnable(true);
                    curPage = (curPage - 1 >= 1) ? curPage - 1 : 1;
                }

                @Override
                public void onLogin() {

                }
            });

        } catch (Exception e) {
            // Request-building exceptions are printed only; no load completion or page rollback
            // happens on this path.
            e.printStackTrace();
        }
    }

    @Override
    protected void initRv() {
        mAdapter = new MyNeedOrderAdapter(R.layout.item_my_need_order, mlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }


}
