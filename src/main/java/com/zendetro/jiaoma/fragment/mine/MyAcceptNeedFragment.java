/*
 * Lists the needs the current user has taken on, as a paged list that can be pulled to refresh.
 * getDataAsync sends a GET through HttpUtil with userId, pageSize and pageNumber, and parses the
 * JSON into BaseNeedListBean. It then fills mlist the same way as the other list fragments: clear
 * on page 1, append, and toggle the no-more footer. Failures toast the error and step curPage
 * back. Tapping a row passes that row's data to NeedDetailActivity.
 */
package com.zendetro.jiaoma.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.supplier.NeedDetailActivity;
import com.zendetro.jiaoma.adapter.MyAcceptNeedAdapter;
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

/**
 * 我受理了的需求列表
 */
public class MyAcceptNeedFragment extends BaseRecyclerFragment<BaseNeedListBean.DataBean> {

    /**
     * Factory that attaches an empty argument Bundle to a new instance.
     */
    public static MyAcceptNeedFragment newInstance() {

        MyAcceptNeedFragment myAcceptNeedFragment = new MyAcceptNeedFragment();
        Bundle args = new Bundle();
        myAcceptNeedFragment.setArguments(args);
        return myAcceptNeedFragment;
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
        try {
            // All parameters are sent as strings; the page number goes under the key pageNumber.
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", LoginHelper.getUid(getActivity()));
            params.put("pageSize", pageSize + "");
            params.put("pageNumber", curPage + "");
            // The path is relative, and HttpUtil resolves it with the given activity and
            // parameters.
            HttpUtil.getRequest(getActivity(), "jm-rfq-service/purchase/myUndertakeList", params, new LoadHandler() {
                @Override
                public void onSuccess(String json) {
                    layoutRefresh.setPullRefreshEnable(true);
                    onLoad();
                    // The JSON string is turned into the bean before the status is checked.
                    BaseNeedListBean bean = GsonUtils.json2Bean(json, BaseNeedListBean.class);
                    if (LoginHelper.judgeSuccess(bean.getStatus())) {
                        // Here the row list is the bean's data itself. Null data on page 1 empties
                        // the list, and on a later page curPage goes back one (3 becomes 2).
                        if (bean.getData() == null) {
                            if (curPage == 1) {
                                mlist.clear();
                                mAdapter.notifyDataSetChanged();
                            } else {
                                curPage = (curPage - 1) >= 1 ? curPage - 1 : 1;
                            }
                        } else {
                            if (curPage == 1) {
                                mlist.clear();
                            }
                            // With pageSize 10, 6 rows shows the no-more footer and 10 hides it.
                            if (bean.getData().size() < pageSize) {
                                showNoMore();
                            } else {
                                hideNoMore();
                            }
                            mlist.addAll(bean.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A failed status is toasted only when judgeGoodToken returns true for the
                        // status and message.
                        if (LoginHelper.judgeGoodToken(bean.getStatus(), bean.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, bean.getMsg());
                        }
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // The throwable's message is toasted only when a throwable is supplied; the
                    // reset and rollback run either way.
                    if (t != null) {
                        ViewUtils.commonShowToast(getActivity(), t.getMessage());
                    }
                    onLoad();
                    layoutRefresh.setPullRefreshEnable(true);
                    // Undoes the page advance: 2 becomes 1, and 1 stays 1.
                    curPage = (curPage - 1) >= 1 ? curPage - 1 : 1;
                }

                @Override
                public void onLogin() {

                }
            });

        } catch (Exception e) {
            // An exception thrown while the request is built or queued is only printed, so neither
            // listener runs and curPage keeps its advanced value.
            e.printStackTrace();
        }
    }

    @Override
    protected void initRv() {
        mAdapter = new MyAcceptNeedAdapter(R.layout.item_need, mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole row object is handed to NeedDetailActivity rather than just an id.
                BaseNeedListBean.DataBean data = mlist.get(position);
                NeedDetailActivity.openActivity(mContext, data);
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
