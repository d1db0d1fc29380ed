/*
 * Shows media-account search results as a paged vertical list inside TotalSearchActivity.
 * newInstance stores the first query in the arguments, onCreate copies it into the inherited query
 * field, and initQueryStringFirstTime hands it back to the base class. Each fetch reads the
 * keyword from the activity's search box instead. It posts the keyword with the inherited curPage
 * and pageSize, then merges the returned page into the shared mlist and refreshes mAdapter.
 * Tapping a row opens that account's detail screen using the row's user id, logo and name.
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
import com.zendetro.jiaoma.activity.search.TotalSearchActivity;
import com.zendetro.jiaoma.activity.supplier.MediaAccountDetailActivity;
import com.zendetro.jiaoma.adapter.MediaAccountListAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmBusinessSearchApi;
import io.swagger.client.model.JmEsBusinessAuthentication;
import io.swagger.client.model.ResponseBeanPageJmEsBusinessAuthentication;
import io.swagger.client.model.SearchParams;

public class SearchMediaAccountFragment extends BaseRecyclerFragment<JmEsBusinessAuthentication> {

    /**
     * The query is stored in the arguments under the "query" key so it survives fragment
     * recreation, and onCreate reads the same key back.
     */
    public static SearchMediaAccountFragment newInstance(String query) {
        SearchMediaAccountFragment fragment = new SearchMediaAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putString("query", query);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Accepts search-change events of type "total" or "mediaaccount". Any other type gives false,
     * and so does null, because the constant string is the receiver of equals.
     */
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        return
                "total".equals(event.getType()) ||
                        ("mediaaccount".equals(event.getType()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If the "query" key is absent, query is left null.
            query = arguments.getString("query");
        }
    }

    @Override
    protected String initQueryStringFirstTime() {
        return query;
    }

    @Override
    protected void getDataAsync() {
        // The host activity is cast, so this fragment works only when attached to
        // TotalSearchActivity. The trimmed text of the box is searched, not the query field, so a
        // keyword typed after creation is the one sent.
        final String query = ((TotalSearchActivity) getActivity()).etSearch.getText().toString().trim();
        isRequesting = true;
        JmBusinessSearchApi jmBusinessSearchApi = new JmBusinessSearchApi();
        SearchParams searchParams = new SearchParams();
        searchParams.setKeyword(StringUtils.null2Length0(query));
        searchParams.setPageSize(pageSize);
        searchParams.setPageNumber(curPage);
        jmBusinessSearchApi.findMediaPageUsingPOST(searchParams, new Response.Listener<ResponseBeanPageJmEsBusinessAuthentication>() {
            @Override
            public void onResponse(ResponseBeanPageJmEsBusinessAuthentication response) {
                LogUtil.e(response.toString());
                // These two calls run before the status check, so they happen for every reply the
                // server returns, whatever its status.
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    if (response.getData() == null || response.getData().getData() == null) {
                        // An empty payload on page 1 means no results, so the old rows are cleared
                        // and not left on screen. On a later page the counter steps back by one (3
                        // becomes 2), so the next load-more asks for the same page again. The
                        // floor keeps it at 1 or above.
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                        }
                    } else {
                        // Page 1 replaces the list and later pages append to it.
                        if (curPage == 1) {
                            mlist.clear();
                        }
                        // A short page marks the end. With pageSize 10, a reply of 7 rows calls
                        // showNoMore, while exactly 10 rows calls hideNoMore. A last page holding
                        // exactly pageSize rows therefore allows one more request, which comes
                        // back empty.
                        if (response.getData().getData().size() < pageSize) {//可以设置没有更多数据了
                            //设置没有更多的数据功能
                            showNoMore();
                        } else {
                            hideNoMore();
                        }
                        mlist.addAll(response.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // On a failed status the server message is shown as a toast only when
                    // judgeGoodToken returns true for it.
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A network error also steps curPage back by one with a floor of 1: page 4 becomes
                // 3 and page 1 stays 1.
                onLoad();
                layoutRefresh.setPullRefreshEnable(true);
                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                HttpUtils.handleException(mContext, volleyError);
            }
        });
    }

    @Override
    protected void initRv() {
        mAdapter = new MediaAccountListAdapter(R.layout.item_media_account, mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mlist directly. This holds because the adapter was built over
                // this same list.
                JmEsBusinessAuthentication bean = mlist.get(position);
                MediaAccountDetailActivity.openActivity(mContext, bean.getSysUserId(), bean.getLogoImg(), bean.getBusinessName());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }
}
