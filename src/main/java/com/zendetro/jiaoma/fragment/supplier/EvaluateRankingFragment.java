/*
 * Shows a paged list of evaluations for one list id, loaded from jm-rfq-service/evaluate/list. The
 * id is stored in the fragment arguments by newInstance and read back in onViewCreated. The paging
 * fields curPage and pageSize, the row list mlist and mAdapter are inherited from
 * BaseRecyclerFragment and are not declared here. getDataAsync requests one page at a time. Its
 * callbacks replace mlist on page 1, append to it on later pages, or step curPage back when a page
 * is empty or the call fails.
 */
package com.zendetro.jiaoma.fragment.supplier;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class EvaluateRankingFragment extends BaseRecyclerFragment<BaseEvaluateBean.DataBean> implements BaseQuickAdapter.OnItemClickListener {

    private String listId;


    /**
     * Stores the id under the key "listId", the same key onViewCreated reads back.
     */
    public static EvaluateRankingFragment newInstance(String listId) {
        Bundle args = new Bundle();
        args.putString("listId",listId);
        EvaluateRankingFragment fragment = new EvaluateRankingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created, so a value set earlier through setListId is replaced
        // by the argument. It relies on getArguments() being non-null, as it is for fragments made
        // by newInstance.
        listId = getArguments().getString("listId");
    }

    /**
     * Resets curPage to 1 so the next response is handled as a first page and clears mlist. It
     * returns this for chaining and starts no request itself.
     */
    public EvaluateRankingFragment setListId(String listId) {
        this.listId = listId;
        this.curPage = 1;
        return this;
    }

    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    @Override
    protected void getDataAsync() {
        try {
            HashMap<String, String> object = new HashMap<>();
            object.put("listId", listId);
            object.put("pageSize", pageSize+"");
            object.put("pageNumber", curPage+"");
            HttpUtil.getRequest(getActivity(), "jm-rfq-service/evaluate/list", object, new LoadHandler() {
                @Override
                public void onSuccess(String json) {
                    onLoad();
                    BaseEvaluateBean bean = GsonUtils.json2Bean(json, BaseEvaluateBean.class);
                    if (LoginHelper.judgeSuccess(bean.getStatus())) {
                        // A success status with no data empties the rows on page 1. On a later
                        // page curPage is stepped back: 3 becomes 2, and 1 stays 1 because 0 is
                        // below the floor.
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
                            // A page shorter than pageSize marks the end. With pageSize 10, 7 rows
                            // call showNoMore, while 10 rows call hideNoMore because another page
                            // may exist.
                            if (bean.getData().size() < pageSize) {
                                showNoMore();
                            } else {
                                hideNoMore();
                            }
                            mlist.addAll(bean.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A non-success status leaves mlist untouched. The server message is
                        // toasted only when judgeGoodToken returns true.
                        if (LoginHelper.judgeGoodToken(bean.getStatus(), bean.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, bean.getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> request, Throwable tr) {
                    if (tr != null && getActivity() != null) {
                        ViewUtils.commonShowToast(getActivity(), tr.getMessage());
                    }
                    onLoad();
                    // A failed call steps curPage back one, floored at 1, just as an empty later
                    // page does.
                    curPage = curPage - 1 < 1 ? 1 : curPage - 1;
                }

                @Override
                public void onLogin() {

                }


            });
        } catch (Exception e) {
            // An exception thrown while the request is built or sent is only printed, and the list
            // is left as it was.
            e.printStackTrace();
        }
    }


    @Override
    protected void initRv() {
        mAdapter = new EvaluateAdapter(R.layout.item_evaluate, mlist);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent message) {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
