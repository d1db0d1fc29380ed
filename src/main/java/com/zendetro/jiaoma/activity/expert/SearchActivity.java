/*
 * Hosts a two-tab search: a query box, a cancel button, and a pager of two list fragments kept in
 * step with a tab bar. Pressing the keyboard's search action with non-empty text saves the query
 * to local history and broadcasts it on EventBus, and the fragments run the search themselves.
 * industryId comes from the intent and is handed to both fragments when they are created. The tab
 * bar and the pager update each other through onTabSelect and onPageSelected.
 */
package com.zendetro.jiaoma.activity.expert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.TabAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.TabEntity;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.fragment.expert.SearchExpertListFragment;
import com.zendetro.jiaoma.fragment.expert.SearchListenListFragment;
import com.zendetro.jiaoma.helper.DbUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.widget.ClearEditText;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;
import com.zendetro.jiaoma.widget.ToggleScrollViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 专家库——搜索专家与旁听。两个标签页分别是专家列表和旁听列表，搜索词以 "expert" 类型的
 * SearchStringChangeEvent 发给它们；industryId 为空时搜索全部行业。
 */
public class SearchActivity extends BaseActivity implements OnTabSelectListener, ViewPager.OnPageChangeListener {

    private ClearEditText etSearch;
    private TextView tvCancel;
    private CommonTabLayout commonTab;
    private ToggleScrollViewPager viewPager;

    /**
     * Index 0 is the expert list and index 1 the listen list, in the order the fragments are added.
     */
    private String[] mTitles = {"专家", "旁听"};
    /**
     * One tab entry per title, built in mTitles order with no icons, so tab positions match pager
     * positions.
     */
    private ArrayList<CustomTabEntity> cusTab = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Fixed for the activity's lifetime; both fragments receive it at creation.
     */
    private String industryId;

    /**
     * Callers pass the industry to search within; the extra may be null.
     */
    public static void openActivity(Context context, String industryId) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("industryId", industryId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_search);
        industryId = getIntent().getStringExtra("industryId");

        SystemBarPlaceHolder placeholder = (SystemBarPlaceHolder) findViewById(R.id.placeholder_titlebar);
        placeholder.initHeight();
        etSearch = (ClearEditText) findViewById(R.id.et_search_total_search);
        tvCancel = (TextView) findViewById(R.id.tv_righttitle);
        commonTab = (CommonTabLayout) findViewById(R.id.common_tab);
        viewPager = (ToggleScrollViewPager) findViewById(R.id.view_pager);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard before finishing so it does not stay open over the previous
                // screen.
                ViewUtils.hideSoftKeyboard(SearchActivity.this);
                finish();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled; any other editor action is ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String query = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(query)) {
                        ViewUtils.commonShowToast(mContext, "请输入搜索关键词");
                    } else {
                        ViewUtils.hideSoftKeyboard(SearchActivity.this);
                        // Every non-empty trimmed query is written to search history before it is
                        // broadcast.
                        DbUtil.updateSearchHistoryTotable(mContext, query, 0);
                        // Both lists take the "expert" type, so one event updates both tabs.
                        EventBus.getDefault().post(new SearchStringChangeEvent("expert", query));
                    }
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });

        // Tab count comes from mTitles and must equal the number of fragments added below.
        for (String title : mTitles) {
            cusTab.add(new TabEntity(title, 0, 0));
        }
        fragments.add(SearchExpertListFragment.newInstance(industryId));
        fragments.add(SearchListenListFragment.newInstance(industryId));
        // Both pages stay alive, so the listen list also receives the search events while hidden.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        // The adapter gets titles and fragments in the same order, so index 0 is experts and index
        // 1 is listen-ins.
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), mTitles, fragments));
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(this);
        commonTab.setTabData(cusTab);
        commonTab.setOnTabSelectListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        // Tab taps drive the pager; onPageSelected does the reverse for swipes.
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
        // Keeps the tab bar in step when the user swipes between pages.
        commonTab.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
