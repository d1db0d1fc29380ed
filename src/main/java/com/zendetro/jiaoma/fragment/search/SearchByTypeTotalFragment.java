/*
 * Shows a tabbed search screen. It reads the search text from its arguments, builds six result
 * pages with that text, and shows them in a ViewPager under a SlidingTabLayout. Pages and titles
 * are matched by position, so page i is labelled mTitles[i]. The views are looked up in
 * onActivityCreated before the pages are built, because building the pager needs both widgets.
 */
package com.zendetro.jiaoma.fragment.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseFragment;

import java.util.ArrayList;

public class SearchByTypeTotalFragment extends BaseFragment {
    /**
     * Pages in tab order. The adapter reads this list live, so its size is the page count and must
     * stay within the six titles.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private SlidingTabLayout tabLayout;
    private ViewPager vpSearch;
    private CharSequence[] mTitles = {"热点", "媒体号", "供应商", "角马专家", "会议", "视频"};
    public String query;

    /**
     * Puts the search text under the "query" key, which onCreate reads back into query.
     */
    public static SearchByTypeTotalFragment get(String query) {
        SearchByTypeTotalFragment searchByTypeTotalFragment = new SearchByTypeTotalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("query",query);
        searchByTypeTotalFragment.setArguments(bundle);
        return searchByTypeTotalFragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments!=null){
            query=arguments.getString("query");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_total_search_more, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first, because initFragment uses vpSearch and tabLayout, which are
        // null until then.
        initView();
        initFragment();
    }

    private void initView() {
        tabLayout = (SlidingTabLayout) getView().findViewById(R.id.tab);
        vpSearch = (ViewPager) getView().findViewById(R.id.vp_total_search_more);
    }

    private void initFragment() {
        // The list is cleared before the pages are appended, so running this method a second time
        // on the same instance still gives six entries against six titles.
        fragments.clear();
        fragments.add(SearchHotNewsFragment.newInstance(query));
        fragments.add(SearchMediaAccountFragment.newInstance(query));
        fragments.add(SearchSupplierFragment.newInstance(query));
        fragments.add(SearchMainExpertFragment.newInstance(query));
        fragments.add(SearchMeetingFragment.newInstance(query));
        fragments.add(SearchMainvideoTotalFragment.newInstance(query));

        // With six pages, a limit of six keeps every page in range of any position, so all six are
        // created and none is destroyed on swipe.
        vpSearch.setOffscreenPageLimit(6);
        // The child fragment manager makes the pages children of this fragment. setViewPager is
        // called after the adapter is set so the tab strip can take its titles from the adapter.
        vpSearch.setAdapter(new TotalSearchPagerAdapter(getChildFragmentManager()));
        tabLayout.setViewPager(vpSearch);
    }

    private class TotalSearchPagerAdapter extends FragmentPagerAdapter {


        public TotalSearchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];

        }

        @Override
        public Fragment getItem(int position) {
            // Returns the page built in initFragment. FragmentPagerAdapter asks for it only while
            // its fragment manager holds no page at that position.
            return fragments.get(position);
        }
    }
}
