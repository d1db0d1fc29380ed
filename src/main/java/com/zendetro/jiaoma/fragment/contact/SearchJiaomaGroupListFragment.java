/*
 * Searches groups by industry and keyword, one page at a time, and fills the inherited list with
 * the results. Results come back nested in two data layers. They are re-read as
 * JmRelationshipGroup objects through a JSON round trip before being appended to mlist. Paging
 * follows the pattern of the other lists: page 1 replaces, a short page stops paging, and an empty
 * later page or an error steps curPage back without going below 1. Data loading stays blocked from
 * onCreate until a search change event arrives, and only "jmgroup" and "total" events return true.
 */
package com.zendetro.jiaoma.fragment.contact;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.JmRelationshipSearchApi;
import io.swagger.client.model.JmRelationshipGroup;
import io.swagger.client.model.ResponseBeanPageJmEsRelationshipGroup;
import io.swagger.client.model.SearchParams;

import java.util.List;

public class SearchJiaomaGroupListFragment extends JiaomaGroupFragment {
    public static SearchJiaomaGroupListFragment get(String industryId) {
        SearchJiaomaGroupListFragment fragment = new SearchJiaomaGroupListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("industryID", industryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the initial query under "initQuery", which initQueryStringFirstTime reads back.
     */
    public static SearchJiaomaGroupListFragment get(String industryId, String initQuery) {
        SearchJiaomaGroupListFragment fragment = new SearchJiaomaGroupListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("industryID", industryId);
        bundle.putString("initQuery", initQuery);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getDataAsync() {
        isRequesting = true;
        JmRelationshipSearchApi api = new JmRelationshipSearchApi();
        SearchParams bean = new SearchParams();
        // industryId and query go through null2Length0 before being sent.
        bean.setIndustryId(StringUtils.null2Length0(industryId));
        bean.setKeyword(StringUtils.null2Length0(query));
        bean.setPageNumber(curPage);
        bean.setPageSize(pageSize);
        api.findGroupPageUsingPOST(bean, new Response.Listener<ResponseBeanPageJmEsRelationshipGroup>() {
            @Override
            public void onResponse(ResponseBeanPageJmEsRelationshipGroup response) {
                LogUtil.e(response.toString());
                // Pull refresh and onLoad run before the status check, so they also run when the
                // server reports a failure.
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    // Both the page wrapper and its inner list must be non-null, or the response
                    // counts as an empty page.
                    if (response.getData() != null && response.getData().getData() != null) {
                        if (curPage == 1) {
                            mlist.clear();
                        }
                        // The short-page test uses the raw result count, so with pageSize 20 a
                        // page of 20 still calls hideNoMore.
                        if (response.getData().getData().size() < pageSize) {
                            showNoMore();
                        } else {
                            hideNoMore();
                        }
                        // convert the search result entries into group beans
                        String listJson = JsonUtil.serialize(response.getData().getData());
                        // The raw List cast lets the parsed list be added to mlist whatever
                        // element type the deserializer's signature declares.
                        mlist.addAll((List) JsonUtil.deserializeToList(listJson, JmRelationshipGroup.class));
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An empty first page clears the list. An empty later page moves curPage
                        // back, e.g. from 2 to 1.
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onLoad();
                layoutRefresh.setPullRefreshEnable(true);
                // On an error curPage steps back one, with a floor of 1, so a failed page 3 leaves
                // curPage at 2.
                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Override
    protected String initQueryStringFirstTime() {
        // Returns an empty string when there are no arguments or no "initQuery" key.
        return StringUtils.null2Length0(getArguments() == null ? "" : getArguments().getString("initQuery"));
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // Cleared for every event, whatever the method returns below.
        preventGetData = false;
        return "jmgroup".equals(event.getType())
                || "total".equals(event.getType());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate so that it holds until the first search change event clears it.
        preventGetData = true;
    }
}
