/*
 * Reuses MainVideoListFragment's list and paging fields, but replaces how pages are fetched and
 * how rows are bound, which makes it the video tab of the search screen. Each request sends the
 * host TotalSearchActivity's search box text as a title filter, along with the current page number
 * and size. The response then rebuilds or extends mlist. The query from the factory's arguments is
 * only reported by initQueryStringFirstTime. Tapping a row opens that video's detail screen.
 */
package com.zendetro.jiaoma.fragment.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mainvideo.MainVideoDetailActivity;
import com.zendetro.jiaoma.activity.search.TotalSearchActivity;
import com.zendetro.jiaoma.adapter.MainVideoAdapter;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.fragment.mainvideo.MainVideoListFragment;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmInformationApi;
import io.swagger.client.model.InformationVideoParameter;
import io.swagger.client.model.ResponseBeanPageResponseInformationVideoBean;
import io.swagger.client.model.ResponseInformationVideoBean;

public class SearchMainvideoTotalFragment extends  MainVideoListFragment {
    @Override
    protected void getDataAsync() {
        // The cast requires the host activity to be a TotalSearchActivity. trim never returns
        // null, so a blank box sends an empty title.
        String query = ((TotalSearchActivity) getActivity()).etSearch.getText().toString().trim();
        isRequesting = true;
        JmInformationApi jmInformationApi = new JmInformationApi();
        InformationVideoParameter informationVideoParameter = new InformationVideoParameter();
        informationVideoParameter.setInformationTitle(query);
        informationVideoParameter.setPageNumber(curPage);
        informationVideoParameter.setPageSize(pageSize);
        jmInformationApi.findVideoPageUsingPOST(informationVideoParameter, new Response.Listener<ResponseBeanPageResponseInformationVideoBean>() {
            @Override
            public void onResponse(ResponseBeanPageResponseInformationVideoBean response) {
                LogUtil.e(response.toString());
                onLoad();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    if (response.getData() != null
                            && response.getData().getData() != null) {
                        // Page 1 replaces the results; any later page appends.
                        if (curPage == 1) {
                            mlist.clear();
                        }
                        // Fewer items than pageSize means the last page. With pageSize 10, a page
                        // of 9 shows the no-more footer, and a page of 10 hides it.
                        if (response.getData().getData().size() < pageSize) {
                            showNoMore();
                        } else {
                            hideNoMore();
                        }
                        mlist.addAll(response.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // With no data, page 1 clears what is shown. A later page only steps
                        // curPage back.
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Never drops below 1: 5 becomes 4, and 1 stays 1.
                            curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                        }
                    }
                } else {
                    // A non-success status shows the server message only when judgeGoodToken
                    // returns true.
                    if (LoginHelper.judgeGoodToken(response.getStatus(),response.getMsg(),mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onLoad();
                layoutRefresh.setPullRefreshEnable(true);
                // A failed request keeps mlist and rolls curPage back with the same floor of 1.
                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Override
    protected void initRv() {
        // The adapter wraps mlist itself, so the notifyDataSetChanged calls above redraw whatever
        // the responses put into that list.
        mAdapter = new MainVideoAdapter(R.layout.item_main_video, mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResponseInformationVideoBean vo = mlist.get(position);

                // The outer instance is named explicitly because this code runs inside the
                // anonymous listener.
                MainVideoDetailActivity.openActivity(SearchMainvideoTotalFragment.this.getActivity(),vo.getId());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    public static SearchMainvideoTotalFragment  newInstance(String query) {
        SearchMainvideoTotalFragment searchMainvideoTotalFragment = new SearchMainvideoTotalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("query",query);
        searchMainvideoTotalFragment.setArguments(bundle);
        return searchMainvideoTotalFragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments!=null){
            // Stores the factory's text for initQueryStringFirstTime only. Requests read the
            // search box instead.
            query=arguments.getString("query");
        }
    }

    @Override
    protected String initQueryStringFirstTime() {
        return query;
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent searchStringChangeEvent) {

        // True only for "mainvideo" and "total" event types.
        return "mainvideo".equals(searchStringChangeEvent.getType())||"total".equals(searchStringChangeEvent.getType());

    }
}
