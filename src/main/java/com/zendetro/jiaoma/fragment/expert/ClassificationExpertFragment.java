/*
 * Lists experts filtered by industry and ordered by the chosen item and asc values, and opens an
 * expert's page on tap. Callers set industryId, item and asc through chainable setters before
 * loading. getDataAsync passes them, with the inherited query and the uid, to the expert page
 * request. Results go straight into mlist, the list the ExpertListAdapter is built on, and
 * onItemClick reads the expert id from that list. An ExpertRefreshEvent reloads the list through
 * onRefresh.
 */
package com.zendetro.jiaoma.fragment.expert;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.ExpertMainActivity;
import com.zendetro.jiaoma.adapter.ExpertListAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.ExpertRefreshEvent;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.ExpertApi;
import io.swagger.client.model.Expert;
import io.swagger.client.model.ResponseBeanPageExpert;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 分类专家
 */

public class ClassificationExpertFragment extends BaseRecyclerFragment<Expert> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Industry filter sent with each request; null until setIndustryId is called.
     */
    private String industryId;
    /**
     * Sent with each request alongside asc; both fields stay 0 until their setters are called.
     */
    private int item;
    private int asc;

    public static ClassificationExpertFragment newInstance() {
        ClassificationExpertFragment fragment = new ClassificationExpertFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public ClassificationExpertFragment setIndustryId(String ids) {
        this.industryId = ids;
        return this;
    }

    /**
     * Changing item or asc resets curPage to 1, so the next load starts from the first page;
     * setIndustryId does not reset it.
     */
    public ClassificationExpertFragment setItem(int item) {
        this.item = item;
        curPage = 1;
        return this;
    }

    public ClassificationExpertFragment setAsc(int asc) {
        this.asc = asc;
        curPage = 1;
        return this;
    }

    /**
     * Only calls super; no arguments are read.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    @Override
    protected void getDataAsync() {
        ExpertApi expertApi = new ExpertApi();
        // Each page request carries the current industryId, item, asc and query, together with the
        // uid.
        expertApi.findPageByExpertIdUsingGET1(pageSize, curPage, "", "", industryId, null, null, item, asc, query, LoginHelper.getUid(parentActivity), new Response.Listener<ResponseBeanPageExpert>() {
            @Override
            public void onResponse(ResponseBeanPageExpert response) {
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();

                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // 请求成功
                    if (response.getData() != null && response.getData().getData() != null) {
                        // mlist backs the adapter directly, so it is cleared in place on page 1
                        // rather than replaced.
                        if (curPage == 1) {
                            mlist.clear();
                        }
                        // A short page ends paging: 6 experts with pageSize 10 shows no-more.
                        if (response.getData().getData().size() < pageSize) {
                            showNoMore();
                        } else {
                            hideNoMore();
                        }
                        mlist.addAll(response.getData().getData());
                        mAdapter.notifyDataSetChanged();

                    } else {
                        // No data in a successful reply: page 1 empties the list, and later pages
                        // step curPage back one, never below 1.
                        if (curPage == 1) {
                            // 重新刷新
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // 加载跟多时
                            curPage = (curPage - 1) >= 1 ? (curPage - 1) : 1;
                        }
                    }
                } else {
                    // For a failed status, the message is toasted only when judgeGoodToken returns
                    // true.
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onLoad();
                layoutRefresh.setPullRefreshEnable(true);
                // On a network error curPage is rolled back the same way: 2 becomes 1, and 1 stays
                // 1.
                curPage = (curPage - 1) >= 1 ? (curPage - 1) : 1;

                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Override
    protected void initRv() {
        mAdapter = new ExpertListAdapter(R.layout.item_expert_list, mlist, parentActivity);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mlist, the same list the adapter displays.
        ExpertMainActivity.openActivity(mContext, mlist.get(position).getId());
    }


    /**
     * Any posted ExpertRefreshEvent reloads the list through onRefresh on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExpertRefreshEvent event) {
        onRefresh();
    }
}
