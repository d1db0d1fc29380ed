/*
 * Search version of the contact recommendation list. It can carry an initial query, and it holds
 * off loading data until a search change event arrives. onCreate sets preventGetData after the
 * parent's setup, and every event clears it again. Only events of type "contactrecommend" or
 * "total" return true.
 */
package com.zendetro.jiaoma.fragment.contact;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.util.StringUtils;

public class SearchContactRecommendFragment extends ContactRecommendFragment {
    public static SearchContactRecommendFragment get(String industryId) {
        SearchContactRecommendFragment fragment = new SearchContactRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("industryID", industryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Adds "initQuery" to the arguments. The one-argument get leaves that key absent.
     */
    public static SearchContactRecommendFragment get(String industryId, String initQuery) {
        SearchContactRecommendFragment fragment = new SearchContactRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("industryID", industryId);
        bundle.putString("initQuery", initQuery);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String initQueryStringFirstTime() {
        // Missing arguments, or a missing "initQuery" key, yield an empty query string.
        return StringUtils.null2Length0(getArguments() == null ? "" : getArguments().getString("initQuery"));
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // Cleared for every event, including ones this method then answers false to.
        preventGetData = false;
        return "contactrecommend".equals(event.getType())
                || "total".equals(event.getType());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so the parent's setup can't overwrite it.
        preventGetData = true;
    }
}
