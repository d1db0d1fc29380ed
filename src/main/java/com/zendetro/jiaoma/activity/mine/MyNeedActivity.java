/*
 * Shows two pages of needs under a CommonTabLayout, opening on the page the caller chose.
 * openActivity puts the page index into the intent as "index". onCreate reads it back, or 0 when
 * it is absent. It builds one TabEntity per title and one fragment per page in the same order,
 * then selects that index on both the pager and the bar. From then on, onTabSelect and
 * onPageSelected keep the bar and the pager on the same index in both directions.
 */
package com.zendetro.jiaoma.activity.mine;

import android.content.Context;
import android.content.Intent;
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
import com.zendetro.jiaoma.fragment.mine.MyNeedFragment;
import com.zendetro.jiaoma.fragment.mine.MyAcceptNeedFragment;
import com.zendetro.jiaoma.widget.ToggleScrollViewPager;

import java.util.ArrayList;

/**
 * 我的需求: page 0 lists the needs the user published (我的招采), page 1 the needs the user took
 * (我接的单).
 * The index given to openActivity picks the page shown first.
 */
public class MyNeedActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener, OnTabSelectListener {

    /**
     * One entry per title, built in onCreate and handed to the bar through setTabData.
     */
    private ArrayList<CustomTabEntity> cusTab = new ArrayList<CustomTabEntity>();
    private CommonTabLayout commonTab;
    private ToggleScrollViewPager viewPager;

    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Index i names page i in fragments, so the two lists must keep the same order.
     */
    private String[] mTitles = {"我的招采", "我接的单"};

    /**
     * @param index 0 for the user's own items, 1 for the other page
     */
    public static void openActivity(Context context, int index) {
        Intent intent = new Intent(context, MyNeedActivity.class);
        // Read back under the same key in onCreate.
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_need);
        initTopTitle("我的需求");

        // Falls back to page 0 when the extra is missing, for example when the activity is started
        // by a plain intent rather than openActivity.
        int index = getIntent().getIntExtra("index", 0);

        commonTab = (CommonTabLayout) findViewById(R.id.common_tab);
        viewPager = (ToggleScrollViewPager) findViewById(R.id.view_pager);

        for (int i = 0; i < mTitles.length; i++) {
            cusTab.add(new TabEntity(mTitles[i], 0, 0));
        }
        fragments.add(MyNeedFragment.newInstance());
        fragments.add(MyAcceptNeedFragment.newInstance());

        // With two pages the limit is 1, which keeps the hidden page alive as well.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), mTitles, fragments));

        commonTab.setTabData(cusTab);
        commonTab.setOnTabSelectListener(this);
        viewPager.addOnPageChangeListener(this);

        // Both widgets are set directly. When index is 0 the pager's page does not change, so
        // onPageSelected would not fire to move the bar.
        viewPager.setCurrentItem(index);
        commonTab.setCurrentTab(index);
    }

    @Override
    public void onTabSelect(int position) {
        // A tab tap moves the pager to the same index.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A swipe moves the bar so that it follows the page.
        commonTab.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
