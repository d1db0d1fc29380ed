/*
 * Lists, page by page, the evaluations under one classification. The classify id passed to the
 * factory is read back in onViewCreated and sent with the page size and number to the evaluate
 * list endpoint. The JSON reply either rebuilds or extends the shared list, and failures or empty
 * pages step the page counter back so the same page is asked for again.
 */
package com.zendetro.jiaoma.fragment.supplier;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.EvaluateAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.bean.BaseEvaluateBean;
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
 * 其它的测评fragment
 */

public class EvaluateOtherFragment extends BaseRecyclerFragment<BaseEvaluateBean.DataBean> {

    /**
     * Classification id from the "classifyId" argument; it is null until onViewCreated has run.
     */
    private String classifyId;

    /**
     *
     * @param classifyId 分类id
     */
    public static EvaluateOtherFragment newInstance(String classifyId) {

        Bundle args = new Bundle();
        args.putString("classifyId", classifyId);
        EvaluateOtherFragment fragment = new EvaluateOtherFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        classifyId = getArguments().getString("classifyId");
    }

    @Override
    protected String initQueryStringFirstTime() {
        // Starts with an empty query; the request below never sends search text, so the query has
        // no effect on the results.
        return "";
    }

    @Override
    protected void getDataAsync() {
        try {

            HashMap<String, String> params = new HashMap<>();
            params.put("classifyId", classifyId);
            params.put("pageSize", pageSize+"");
            params.put("pageNumber", curPage+"");
            HttpUtil.getRequest(getActivity(), "jm-rfq-service/evaluate/list", params, new LoadHandler() {
                @Override
                public void onSuccess(String data) {
                    // onLoad is called before the status is examined, so it runs for error replies
                    // too.
                    onLoad();
                    BaseEvaluateBean baseEvaluateBean = GsonUtils.json2Bean(data, BaseEvaluateBean.class);
                    if (LoginHelper.judgeSuccess(baseEvaluateBean.getStatus())) {
                        // A null data list on page 1 clears the screen; on a later page, say page
                        // 5, curPage goes back to 4 so the next load repeats it.
                        if (null == baseEvaluateBean.getData()) {
                            if (curPage == 1) {
                                mlist.clear();
                                mAdapter.notifyDataSetChanged();
                            } else {
                                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                            }
                        } else {
                            if (curPage == 1) {
                                mlist.clear();
                            }
                            // Fewer rows than pageSize means the last page: pageSize 10 with 6
                            // rows calls showNoMore, and a full 10 calls hideNoMore.
                            if (baseEvaluateBean.getData().size() < pageSize) {
                                showNoMore();
                            } else {
                                hideNoMore();
                            }

                            mlist.addAll(baseEvaluateBean.getData());
                            mAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // The server message is shown as a toast only when judgeGoodToken returns
                        // true for this status and message.
                        if (LoginHelper.judgeGoodToken(baseEvaluateBean.getStatus(), baseEvaluateBean.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, baseEvaluateBean.getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (t != null) {
                        ViewUtils.commonShowToast(getActivity(), t.getMessage());
                    }
                    onLoad();
                    // Steps back one page on failure, never below 1, so page 1 failing stays at 1.
                    curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                }

                @Override
                public void onLogin() {
                }
            });

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initRv() {
        mAdapter = new EvaluateAdapter(R.layout.item_evaluate, mlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // Returning false leaves search text changes unhandled by this fragment.
        return false;
    }
}
