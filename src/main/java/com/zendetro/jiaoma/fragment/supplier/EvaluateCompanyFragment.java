/*
 * Lists, page by page, the company evaluations that belong to one rating list. The factory puts
 * the list id in the arguments, onViewCreated copies it into a field, and getDataAsync sends it
 * with the page size and number as a GET request. The success callback parses the JSON reply and
 * rebuilds or extends the shared list, while the failure callback steps the page counter back.
 */
package com.zendetro.jiaoma.fragment.supplier;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.EvaluateCompanyAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.bean.BaseEvaluateCompanyBean;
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
 * 某一个评级下的公司测评  fragment
 */

public class EvaluateCompanyFragment extends BaseRecyclerFragment {


    /**
     * Rating list id read from the "id" argument; it is null until onViewCreated runs, so a
     * request made before then sends a null evaluateId.
     */
    private String id;

    /**
     *
     * @param id 列表的id
     */
    public static EvaluateCompanyFragment newInstance(String id) {

        Bundle args = new Bundle();
        args.putString("id", id);
        EvaluateCompanyFragment fragment = new EvaluateCompanyFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        id = getArguments().getString("id");
    }

    @Override
    protected String initQueryStringFirstTime() {
        return null;
    }

    @Override
    protected void getDataAsync() {


        try {

            HashMap<String, String> params = new HashMap<>();
            params.put("evaluateId", id);
            // Numbers are sent as strings because the parameter map only holds strings; for
            // example page 2 of size 10 goes out as "2" and "10".
            params.put("pageSize", pageSize+"");
            params.put("pageNumber", curPage+"");
            HttpUtil.getRequest(getActivity(), "jm-rfq-service/evaluate/evaluateList", params, new LoadHandler() {
                @Override
                public void onSuccess(String data) {
                    onLoad();
                    Log.d("0000000000000", data);

                    // The JSON text is mapped onto the bean before the status is checked, so
                    // success and error replies go through the same parse.
                    BaseEvaluateCompanyBean evaluateCompanyBean = GsonUtils.json2Bean(data, BaseEvaluateCompanyBean.class);
                    if (LoginHelper.judgeSuccess(evaluateCompanyBean.getStatus())) {

                        // A null data field ends the list: on page 1 it clears whatever was shown,
                        // and on a later page it steps curPage back, for example from 3 to 2, so
                        // that page is fetched again.
                        if (null == evaluateCompanyBean.getData()) {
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
                            // Fewer rows than pageSize marks the last page: with pageSize 10, 4
                            // rows calls showNoMore and 10 rows calls hideNoMore.
                            if (evaluateCompanyBean.getData().size() < pageSize) {
                                showNoMore();
                            } else {
                                hideNoMore();
                            }
                            mlist.addAll(evaluateCompanyBean.getData());
                            mAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // The server message is shown as a toast only when judgeGoodToken returns
                        // true.
                        if (LoginHelper.judgeGoodToken(evaluateCompanyBean.getStatus(), evaluateCompanyBean.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, evaluateCompanyBean.getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (t != null) {
                        ViewUtils.commonShowToast(getActivity(), t.getMessage());
                    }
                    onLoad();
                    // The failed page is undone without going below 1, so the next load asks for
                    // the same page again.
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
        mAdapter = new EvaluateCompanyAdapter(R.layout.item_evaluate_company, mlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        return false;
    }
}
