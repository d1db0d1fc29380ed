/*
 * Builds a three-tab favourites screen. Each title in mTitles goes with the fragment at the same
 * index. The tab strip and the view pager follow each other in both directions: picking a tab
 * moves the pager, and swiping a page moves the selected tab.
 */
package com.zendetro.jiaoma.activity.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.TabAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.TabEntity;
import com.zendetro.jiaoma.fragment.mine.MyCollectNeedFragment;
import com.zendetro.jiaoma.fragment.mine.MyCollectSupplyFragment;
import com.zendetro.jiaoma.fragment.mine.MyCollectTenderingFragment;
import com.zendetro.jiaoma.widget.ToggleScrollViewPager;

import java.util.ArrayList;

public class MyCollectSupplyChainActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener, OnTabSelectListener {

    private ArrayList<CustomTabEntity> cusTab = new ArrayList<CustomTabEntity>();
    private CommonTabLayout commonTab;
    private ToggleScrollViewPager viewPager;

    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Order must match the order of the fragments added in onCreate, since TabAdapter and the tab
     * strip are both indexed by position.
     */
    private String[] mTitles = {"招采", "供应", "招标"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_need);
        initTopTitle("收藏");

        commonTab = (CommonTabLayout) findViewById(R.id.common_tab);
        viewPager = (ToggleScrollViewPager) findViewById(R.id.view_pager);

        for (int i = 0; i < mTitles.length; i++) {
            cusTab.add(new TabEntity(mTitles[i], 0, 0));
        }

        fragments.add(new MyCollectNeedFragment());
        fragments.add(new MyCollectSupplyFragment());
        fragments.add(new MyCollectTenderingFragment());

        // With three fragments the limit is 2, so while page 0 shows, pages 1 and 2 are kept too
        // and switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(),
                mTitles, fragments));

        viewPager.setCurrentItem(0);

        commonTab.setTabData(cusTab);
        commonTab.setOnTabSelectListener(this);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        // Moves the pager when a tab is tapped; the resulting onPageSelected sets the same tab
        // again.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab indicator on the page reached by swiping.
        commonTab.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
