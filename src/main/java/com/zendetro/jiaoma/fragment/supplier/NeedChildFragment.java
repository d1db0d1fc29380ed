/*
 * Shows the purchase requirements for one industry as a paged list, loaded from
 * jm-rfq-service/purchase/list for the logged-in user. newInstance stores the industry id in the
 * arguments, and onCreate copies it into industryId before the first load. getDataAsync sends the
 * user id, the industry id and the inherited paging values. Its success callback clears or appends
 * to the inherited mlist and refreshes mAdapter, and its failure callback steps curPage back.
 * Tapping a row opens NeedDetailActivity with that row's bean.
 */
package com.zendetro.jiaoma.fragment.supplier;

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

/**
 * 采购需求子模块
 */
public class NeedChildFragment extends BaseRecyclerFragment<BaseNeedListBean.DataBean> {
    private String industryId;

    public static NeedChildFragment newInstance(String industryId) {
        NeedChildFragment fragment = new NeedChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("industryId", industryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments industryId stays null and is sent as null in the request.
        if (bundle != null) {
            industryId = bundle.getString("industryId");
        }
    }

    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    @Override
    protected void getDataAsync() {
        try {
            HashMap<String, String> object = new HashMap<>();
            // The user id is fetched from LoginHelper on every call, so each request carries the
            // id current at that moment.
            object.put("userId", LoginHelper.getUid(getActivity()));
            object.put("industryId", industryId);
            object.put("pageSize", pageSize+"");
            object.put("pageNumber", curPage+"");
            HttpUtil.getRequest(getActivity(), "jm-rfq-service/purchase/list", object, new LoadHandler() {
                @Override
                public void onSuccess(String json) {
                    onLoad();
                    BaseNeedListBean bean = GsonUtils.json2Bean(json, BaseNeedListBean.class);
                    if (LoginHelper.judgeSuccess(bean.getStatus())) {
                        // No data with a success status: page 1 clears the shown rows, and a later
                        // page moves curPage back, for example from 2 to 1, never below 1.
                        if (bean.getData() == null) {
                            if (curPage == 1) {
                                mlist.clear();
                                mAdapter.notifyDataSetChanged();
                            } else {
                                curPage = curPage - 1 < 1 ? 1 : curPage - 1;
                            }
                        } else {
                            if (curPage == 1) {
                                mlist.clear();
                            }
                            // A short page ends paging. With pageSize 10, 3 rows call showNoMore
                            // and a full 10 rows call hideNoMore.
                            if (bean.getData().size() < pageSize) {
                                showNoMore();
                            } else {
                                hideNoMore();
                            }
                            mlist.addAll(bean.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A failed status leaves the list alone. Its message is toasted only if
                        // judgeGoodToken returns true.
                        if (LoginHelper.judgeGoodToken(bean.getStatus(), bean.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, bean.getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> request, Throwable t) {
                    // Toasts the error message when a Throwable is given, then steps curPage back
                    // one, floored at 1.
                    if (t != null) {
                        ViewUtils.commonShowToast(getActivity(), t.getMessage());
                    }
                    onLoad();
                    curPage = curPage - 1 < 1 ? 1 : curPage - 1;
                }

                @Override
                public void onLogin() {


                }


            });
        } catch (Exception e) {
            // An exception thrown while the request is built or sent is only printed, and mlist is
            // left unchanged.
            e.printStackTrace();
        }
    }


    @Override
    protected void initRv() {
        mAdapter = new NeedChildAdapter(R.layout.item_need, mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mlist directly, because the adapter was built over the same
                // list.
                NeedDetailActivity.openActivity(mContext, mlist.get(position));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent message) {
        // Returns true to the base class for search change events, unlike EvaluateRankingFragment
        // and HistoryInformationFragment, which return false.
        return true;
    }
}
