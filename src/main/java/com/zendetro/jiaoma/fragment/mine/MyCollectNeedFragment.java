/*
 * Shows the signed-in user's collected purchase needs in a one-column list and opens a need detail
 * screen when a row is tapped. getDataAsync fetches one page at a time from the purchase
 * myCollectList endpoint, using the inherited curPage and pageSize. On success it replaces mlist
 * for page 1 and appends for later pages, then notifies the adapter. A failed request or empty
 * later page moves curPage back one step, floored at 1. The click listener set in initRv reads
 * rows from the same mlist that getDataAsync fills.
 */
package com.zendetro.jiaoma.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.supplier.NeedDetailActivity;
import com.zendetro.jiaoma.adapter.NeedChildAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.bean.BaseNeedListBean;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyCollectNeedFragment extends BaseRecyclerFragment<BaseNeedListBean.DataBean> {

    /**
     * Copied from the "id" argument in onCreate; it stays null when no arguments bundle was
     * attached.
     */
    private String id;

    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    /**
     * Stores the id under the key "id", the same key onCreate reads; a null id is kept as null.
     */
    public static MyCollectNeedFragment newInstance(String id) {
        MyCollectNeedFragment fragment = new MyCollectNeedFragment();
        Bundle args = new Bundle();
        args.putString("id", id);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        // The check covers a fragment that was created without newInstance and therefore has no
        // arguments bundle.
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
            // curPage 1 is the first page here, so pageNumber=2 with pageSize 10 asks for rows 11
            // to 20.
            object.put("pageNumber", curPage + "");
            HttpUtil.getRequest(getActivity(), "jm-rfq-service/purchase/myCollectList", object, new LoadHandler() {
                @Override
                public void onSuccess(String response) {
                    // These two calls come before the JSON is parsed, so the refresh state is
                    // settled on every success path, including the early returns.
                    layoutRefresh.setPullRefreshEnable(true);
                    onLoad();
                    BaseNeedListBean needListBean = GsonUtils.json2Bean(response, BaseNeedListBean.class);
                    // Any status that judgeSuccess rejects leaves the list untouched. The message
                    // is shown only if judgeGoodToken accepts the status and message.
                    if (!LoginHelper.judgeSuccess(needListBean.getStatus())) {
                        if (LoginHelper.judgeGoodToken(needListBean.getStatus(), needListBean.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, needListBean.getMsg());
                        }
                        return;
                    }
                    // With no data on page 1 the list is cleared and redrawn. On a later page the
                    // counter drops one, floored at 1, so page 2 goes back to 1.
                    if (needListBean.getData() == null) {
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage = (curPage - 1 >= 1) ? curPage - 1 : 1;
                        }
                        return;
                    }
                    // Only the first page replaces what is shown, and later pages are added after
                    // the existing rows in server order.
                    if (curPage == 1) {
                        mlist.clear();
                    }
                    // Fewer rows than pageSize marks the end. With pageSize 20, a page of 19 calls
                    // showNoMore, while 20 calls hideNoMore.
                    if (needListBean.getData().size() < pageSize) {
                        showNoMore();
                    } else {
                        hideNoMore();
                    }
                    mlist.addAll(needListBean.getData());
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // The message is shown only when a throwable is passed in. The load finish and
                    // page step-back still happen.
                    if (t != null) {
                        ViewUtils.commonShowToast(getActivity(), t.getMessage());
                    }
                    onLoad();
                    layoutRefresh.setPullRefreshEnable(true);
                    // Example: a failed load of page 5 leaves curPage at 4, while a failed first
                    // page stays at 1.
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
        mAdapter = new NeedChildAdapter(R.layout.item_need, mlist);
        // The tapped position indexes mlist directly, counting from 0 in the order rows were
        // appended. For that reason mlist and the adapter have to hold the same rows.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BaseNeedListBean.DataBean dataBean = mlist.get(position);
                NeedDetailActivity.openActivity(mContext, dataBean);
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
