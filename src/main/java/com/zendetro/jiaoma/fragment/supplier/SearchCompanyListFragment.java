/*
 * Reuses `CompanyListFragment` for search results, with data loading held back from creation until
 * a search event arrives. The event is accepted only when its type is "company" or "total".
 */
package com.zendetro.jiaoma.fragment.supplier;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zendetro.jiaoma.event.SearchStringChangeEvent;

public class SearchCompanyListFragment extends CompanyListFragment {
    public static SearchCompanyListFragment get(String industryId) {
        SearchCompanyListFragment fragment = new SearchCompanyListFragment();
        Bundle args = new Bundle();
        args.putString("industryID", industryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // `preventGetData` is cleared on every search change event, even one this method then
        // rejects.
        preventGetData = false;
        return "company".equals(event.getType()) || "total".equals(event.getType());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after `super.onCreate` so this value overrides whatever the parent set there.
        preventGetData = true;
    }
}
