/*
 * Shows the user's collected items in five pages under a sliding tab strip. onCreate builds one
 * fragment for each title, in the same order, and hands both to TabAdapter. It then ties the strip
 * to the pager. After that, a tab tap reaches the pager through onTabSelect, and a swipe reaches
 * the strip through onPageSelected, so each widget follows the other. Both widgets are assigned in
 * onCreate, so the callbacks rely on it having run first.
 */
package com.zendetro.jiaoma.activity.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.TabAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.mine.MyFavouriteActivityFragment;
import com.zendetro.jiaoma.fragment.mine.MyFavouriteHotNewsFragment;
import com.zendetro.jiaoma.fragment.mine.MyFavouriteInterviewFragment;
import com.zendetro.jiaoma.fragment.mine.MyFavouriteMainvideoFragment;
import com.zendetro.jiaoma.fragment.mine.MyFavouriteSupplierFragment;

import java.util.ArrayList;

/**
 * 我的收藏: one tab page per kind of collected item (meetings, news, interviews, videos,
 * suppliers). The tab strip and the pager are kept in step in both directions.
 */
public class MyFavouriteActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener, OnTabSelectListener {

    private SlidingTabLayout tabFavourite;
    private ViewPager vpFavourite;

    /**
     * Pages in tab order. There are five after onCreate, so the offscreen limit set there becomes
     * 4.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Same order as the fragments added in onCreate: one index selects both.
     */
    private String[] mTitles = {"会议", "资讯", "访谈", "视频", "供应商"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scr4_my_favourite);
        initTopTitle("我的收藏");

        tabFavourite = (SlidingTabLayout) findViewById(R.id.tab_favourite);
        vpFavourite = (ViewPager) findViewById(R.id.vp_favourite);

        // Each get() supplies the page for the title at the same index in mTitles. Adding a kind
        // means adding to both lists in the same place.
        fragments.add(MyFavouriteActivityFragment.get());
        fragments.add(MyFavouriteHotNewsFragment.get());
        fragments.add(MyFavouriteInterviewFragment.get());
        fragments.add(MyFavouriteMainvideoFragment.get());
        fragments.add(MyFavouriteSupplierFragment.get());

        // Keeps every page alive, so switching tabs does not reload the lists.
        vpFavourite.setOffscreenPageLimit(fragments.size() - 1);
        // The adapter is set before the strip is bound, so the strip is tied to a pager that
        // already has its pages.
        vpFavourite.setAdapter(new TabAdapter(getSupportFragmentManager(), mTitles, fragments));
        tabFavourite.setViewPager(vpFavourite, mTitles);
        // Both listeners are registered so that each widget can move the other.
        tabFavourite.setOnTabSelectListener(this);
        vpFavourite.addOnPageChangeListener(this);
        // Opens on page 0, the 会议 tab.
        vpFavourite.setCurrentItem(0);
    }

    @Override
    public void onTabSelect(int position) {
        // A tab tap moves the pager. If the page changes, the pager reports it through
        // onPageSelected, which selects the same tab again.
        vpFavourite.setCurrentItem(position);
    }

    /**
     * Tapping the tab that is already selected does nothing.
     */
    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A swipe moves the strip's selected tab so that it follows the page.
        tabFavourite.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
