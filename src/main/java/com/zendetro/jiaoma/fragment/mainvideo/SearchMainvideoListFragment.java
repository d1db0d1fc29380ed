/*
 * Reuses the main video list for search results, sending the query as the title filter and showing
 * no header or interview gallery. The paging and merge logic in getDataAsync matches the parent's.
 * The first query comes from the "initQuery" argument. onCreate sets preventGetData,
 * handleSearchChange clears it, and that method accepts events typed "mainvideo" or "total". Lazy
 * loading and the reload on becoming visible are inherited unchanged.
 */
package com.zendetro.jiaoma.fragment.mainvideo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mainvideo.MainVideoDetailActivity;
import com.zendetro.jiaoma.adapter.MainVideoAdapter;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmInformationApi;
import io.swagger.client.model.InformationVideoParameter;
import io.swagger.client.model.ResponseBeanPageResponseInformationVideoBean;
import io.swagger.client.model.ResponseInformationVideoBean;

public class SearchMainvideoListFragment extends MainVideoListFragment {
    /**
     * With no "initQuery" entry, initQueryStringFirstTime passes the resulting null to
     * StringUtils.null2Length0.
     */
    public static SearchMainvideoListFragment get() {

        SearchMainvideoListFragment fragment = new SearchMainvideoListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    public static SearchMainvideoListFragment get(String initQuery) {

        SearchMainvideoListFragment fragment = new SearchMainvideoListFragment();
        Bundle bundle = new Bundle();
        // Stored under the same key that initQueryStringFirstTime reads back.
        bundle.putString("initQuery",initQuery);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void getDataAsync() {
        isRequesting = true;

        JmInformationApi jmInformationApi = new JmInformationApi();
        InformationVideoParameter parameter = new InformationVideoParameter();
        // The current query is passed through StringUtils.null2Length0 and sent as the title
        // filter. The rest of the request matches the parent's.
        parameter.setInformationTitle(StringUtils.null2Length0(query));
        parameter.setPageNumber(curPage);
        parameter.setPageSize(pageSize);

        jmInformationApi.findVideoPageUsingPOST(parameter, new Response.Listener<ResponseBeanPageResponseInformationVideoBean>() {
            @Override
            public void onResponse(ResponseBeanPageResponseInformationVideoBean response) {
                LogUtil.e(response.toString());
                onLoad();

                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    if (response.getData() != null &&response.getData().getData() != null) {
                        // Page 1 replaces earlier results. With pageSize 20, a reply of 20 hits
                        // keeps load-more possible, while 19 shows the no-more footer.
                        if (curPage == 1) mlist.clear();
                        if (response.getData().getData().size() < pageSize)
                            showNoMore();
                        else
                            hideNoMore();

                        mlist.addAll(response.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An empty result on page 1 clears the previous search hits. On later
                        // pages curPage steps back by one, floored at 1.
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                        }
                    }
                } else {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext))
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onLoad();
                // Re-enables pull-to-refresh after a network failure, since initRv leaves it off.
                layoutRefresh.setPullRefreshEnable(true);
                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                HttpUtils.handleException(SearchMainvideoListFragment.this.mContext, error);
            }
        });
    }

    @Override
    protected void initRv() {
        // No header is added and bindHeaderFunc is not called, so no interview request is made and
        // list positions index mlist directly.
        mAdapter = new MainVideoAdapter(R.layout.item_main_video, mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResponseInformationVideoBean bean = mlist.get(position);
                MainVideoDetailActivity.openActivity(getActivity(), bean.getId());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        layoutRefresh.setPullRefreshEnable(false);
    }

    @Override
    protected String initQueryStringFirstTime() {
        // Both null arguments and a missing key end up passed through StringUtils.null2Length0.
        return StringUtils.null2Length0(getArguments()==null?"":getArguments().getString("initQuery"));
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // Every search event clears preventGetData, even one whose type is then rejected.
        preventGetData = false;
        // Only "mainvideo" and "total" are accepted. The constant is on the left, so a null type
        // yields false.
        return "mainvideo".equals(event.getType())||"total".equals(event.getType());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate. In this class only handleSearchChange clears it.
        preventGetData = true;
    }
}
