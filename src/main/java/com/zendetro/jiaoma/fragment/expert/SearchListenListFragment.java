/*
 * Shows a paged, searchable list of listen consults filtered by the industry id passed to
 * newInstance. The base class drives paging, and getDataAsync asks ConsultApi for page curPage of
 * pageSize items. The results go into the shared data list, which the adapter shows and
 * onItemClick reads by position. On page 1 the list is replaced, later pages are appended, and an
 * empty or failed later page moves curPage back by one. An ExpertRefreshEvent posted on the bus
 * reloads the list from the start.
 */
package com.zendetro.jiaoma.fragment.expert;

import android.os.Bundle;
import android.support.annotation.NonNull;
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

/**
 * 专家库——首页 搜索——听列表
 */

public class SearchListenListFragment extends BaseRecyclerFragment<Consult> implements BaseQuickAdapter.OnItemClickListener {

    private String industryId;
    /**
     * The one list handed to the adapter in initRv; getDataAsync changes it and then notifies the
     * adapter, and onItemClick reads it by adapter position.
     */
    private List<Consult> data = new ArrayList<>();

    /**
     * Stores the industry id under "INDUSTRYID", the same key onViewCreated reads back into
     * industryId.
     */
    public static SearchListenListFragment newInstance(String industryId) {
        Bundle args = new Bundle();
        args.putString("INDUSTRYID", industryId);
        SearchListenListFragment fragment = new SearchListenListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The id has to be read before the first getDataAsync, or the request goes out with a null
        // industry filter.
        industryId = getArguments().getString("INDUSTRYID");
    }

    @Override
    protected String initQueryStringFirstTime() {
        // The first query is an empty string, which starts the list unfiltered by search text.
        return "";
    }

    @Override
    protected void getDataAsync() {
        ConsultApi consultApi = new ConsultApi();
        // Paging state (pageSize, curPage, query) comes from the base class, and the user id comes
        // from LoginHelper for the current context.
        consultApi.findPageByListenUsingGET(pageSize, curPage, query, "", industryId, LoginHelper.getUid(mContext), new Response.Listener<ResponseBeanPageConsult>() {
            @Override
            public void onResponse(ResponseBeanPageConsult response) {
                // Pull-to-refresh is turned back on and the loading state is ended before the
                // status is checked, so this happens on success and on failure alike.
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    if (response.getData() != null && response.getData().getData() != null) {
                        if (curPage == 1)
                            data.clear();
                        // A short page means there are no more items. With pageSize 10, 7 rows
                        // give showNoMore. A full 10 rows give hideNoMore even when that was the
                        // last page, and the next, empty page then goes to the else branch below.
                        if (response.getData().getData().size() < pageSize) {
                            showNoMore();
                        } else {
                            hideNoMore();
                        }
                        data.addAll(response.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        if (curPage == 1) {
                            data.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // An empty later page moves curPage back, so the next load-more asks
                            // for the same page again; it never goes below 1. For example, 3
                            // becomes 2.
                            curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                        }
                    }
                } else {
                    // The error message is shown as a toast only when judgeGoodToken returns true
                    // for this status and message.
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext,response.getMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onLoad();
                layoutRefresh.setPullRefreshEnable(true);
                // A network error moves curPage back by one in the same way, so a failed page 1
                // stays at 1.
                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Override
    protected void initRv() {
        mAdapter = new ListenListAdapter(R.layout.item_listen_list, data, parentActivity);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // Returns true only for the event types "expert" and "total"; any other type gives false.
        // The literal is the receiver of equals, so a null type also gives false.
        if ("expert".equals(event.getType()) || "total".equals(event.getType())) {
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Logged-in users open the payment screen with the consult's id and nickname taken from
        // data at this position; other users go to login instead.
        if (LoginHelper.isLogin(parentActivity)) {
            WaitPaymentListenActivity.openActivity(mContext, data.get(position).getId(), data.get(position).getConsultNickname());
        } else {
            LoginActivity.openActivity(mContext, true, "");
        }
    }

    /**
     * Runs on the main thread for each ExpertRefreshEvent and reloads the list through onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExpertRefreshEvent event) {
        onRefresh();
    }
}
