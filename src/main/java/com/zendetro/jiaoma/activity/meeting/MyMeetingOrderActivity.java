/*
 * Shows the meeting-order screen with two tabs, unpaid and paid, and gives each tab its own list
 * fragment inside a ViewPager. Two listeners keep the tab strip and the pager in step. A tab tap
 * moves the pager through onTabSelect, and a swipe moves the tab highlight through onPageSelected.
 * Titles, tab entities and fragments are all built in the same order, so index i names the same
 * page in all three lists.
 */
package com.zendetro.jiaoma.activity.meeting;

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
import com.zendetro.jiaoma.fragment.meeting.MeetingHasPaymentListFragment;
import com.zendetro.jiaoma.fragment.meeting.MeetingWaitPaymentListFragment;
import com.zendetro.jiaoma.widget.ToggleScrollViewPager;

import java.util.ArrayList;

/**
 * 类描述：我的会议订单
 */
public class MyMeetingOrderActivity extends BaseActivity implements OnTabSelectListener,ViewPager.OnPageChangeListener{

    private CommonTabLayout commonTab;
    private ToggleScrollViewPager viewPager;

    /**
     * Tab entities for the strip, one per title, kept in title order.
     */
    private ArrayList<CustomTabEntity> cusTab = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Order matters: index 0 is the unpaid page and index 1 is the paid page, matching the order
     * of the fragments added below.
     */
    private String[] mTitles = {"未付款", "已付款" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_meeting_order);

        initTopTitle("会议订单");

        commonTab = (CommonTabLayout)findViewById(R.id.common_tab);
        viewPager = (ToggleScrollViewPager)findViewById(R.id.view_pager);

        // Each entity carries only its title; both numeric arguments are passed as 0.
        for(int i=0;i<mTitles.length;i++){
            cusTab.add(new TabEntity(mTitles[i],0,0));
        }

        fragments.add(new MeetingWaitPaymentListFragment());
        fragments.add(new MeetingHasPaymentListFragment());

        // With two fragments the limit works out to 1, so the other page stays in memory and
        // neither list is torn down while switching.
        viewPager.setOffscreenPageLimit(fragments.size()-1);
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), mTitles, fragments));
        viewPager.setCurrentItem(0);

        commonTab.setTabData(cusTab);
        commonTab.setOnTabSelectListener(this);

        // Added last, so the setCurrentItem(0) call above cannot reach commonTab before its tab
        // data is set.
        viewPager.addOnPageChangeListener(this);
    }


    @Override
    public void onTabSelect(int position) {
        // Changing the page fires onPageSelected, which sets the same position back on the tab
        // strip.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) { }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
        commonTab.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) { }
}
