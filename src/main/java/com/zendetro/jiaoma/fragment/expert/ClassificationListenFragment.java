/*
 * Shows a paged list of listen-type consultations for one industry, fetched with ConsultApi.
 * getDataAsync sends the inherited paging state (pageSize, curPage, query), the industry id and
 * the current user id. On success it replaces the list for page 1 or appends for later pages. On
 * an empty result or an error it steps the page counter back. The adapter is built over the same
 * data list, so every change ends in notifyDataSetChanged. Tapping a row opens the waiting-payment
 * screen for logged-in users, and an ExpertRefreshEvent reloads from the start.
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
import com.zendetro.jiaoma.activity.expert.WaitPaymentListenActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.adapter.ListenListAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.ExpertRefreshEvent;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.ConsultApi;
import io.swagger.client.model.Consult;
import io.swagger.client.model.ResponseBeanPageConsult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassificationListenFragment extends BaseRecyclerFragment<Consult> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Set through setIndustryId after get() and sent unchanged as the industry filter, even if it
     * is null.
     */
    private String industryId;
    /**
     * This exact list is handed to the adapter in initRv, so it must be changed in place and never
     * reassigned.
     */
    private List<Consult> data = new ArrayList<>();

    public static ClassificationListenFragment get() {
        ClassificationListenFragment fragment = new ClassificationListenFragment();
        Bundle bundle = new Bundle();
        // The arguments bundle stays empty; the industry id only reaches the fragment through the
        // setIndustryId chain.
        fragment.setArguments(bundle);
        return fragment;
    }

    public ClassificationListenFragment setIndustryId(String industryId) {
        this.industryId = industryId;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String initQueryStringFirstTime() {
        // The first load runs with an empty query.
        return "";
    }

    @Override
    protected void getDataAsync() {
        ConsultApi consultApi = new ConsultApi();
        consultApi.findPageByListenUsingGET(pageSize, curPage, query, "", industryId, LoginHelper.getUid(mContext), new Response.Listener<ResponseBeanPageConsult>() {
            @Override
            public void onResponse(ResponseBeanPageConsult response) {
                // Pull-to-refresh is enabled again before the result is handled, whatever the
                // status.
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // If there is no page body, page 1 clears the list, while a later page steps
                    // curPage back so the next load-more asks for that page again. For example, 3
                    // becomes 2, and 1 stays 1.
                    if (response.getData() == null || response.getData().getData() == null) {
                        if (curPage == 1) {
                            data.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                        }
                    } else {
                        if (curPage == 1) {
                            data.clear();
                        }
                        // A short page means the end has been reached. With a pageSize of 10, a
                        // page of 7 rows shows the no-more footer.
                        if (response.getData().getData().size() < pageSize) {
                            showNoMore();
                        } else {
                            hideNoMore();
                        }
                        data.addAll(response.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // The message is shown as a toast only when judgeGoodToken returns true.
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
                // The failed page is undone in the same clamped way as an empty page, so curPage
                // never drops below 1.
                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Override
    protected void initRv() {
        // The adapter shares data, which is why the callbacks above only mutate that list.
        mAdapter = new ListenListAdapter(R.layout.item_listen_list, data, parentActivity);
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
        if (LoginHelper.isLogin(parentActivity)) {
            // position indexes data directly, because the adapter shows that same list.
            WaitPaymentListenActivity.openActivity(mContext, data.get(position).getId(), data.get(position).getConsultNickname());
        } else {
            LoginActivity.openActivity(mContext, true, "");
        }
    }

    /**
     * Runs on the main thread because onRefresh touches the list views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExpertRefreshEvent event) {
        onRefresh();
    }
}
