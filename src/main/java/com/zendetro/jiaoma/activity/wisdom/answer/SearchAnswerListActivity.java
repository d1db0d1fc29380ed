/*
 * Search screen for questions, with one tab for "all" and one tab per industry. The industry list
 * comes from the IndustryHelper cache or, if that is empty, from a server request that fills the
 * cache. initTabAndViewpager then builds parallel lists of tab entries and
 * SearchAnswerListFragment pages and connects them to the tab bar. Pressing search on the keyboard
 * stores the trimmed query in search history and posts SearchStringChangeEvent("question", query)
 * on EventBus. The activity implements both the tab-select and the page-change callbacks, so the
 * selected tab and the current page can stay in step.
 */
package com.zendetro.jiaoma.activity.wisdom.answer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.TabAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.TabEntity;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.fragment.answer.SearchAnswerListFragment;
import com.zendetro.jiaoma.helper.DbUtil;
import com.zendetro.jiaoma.helper.IndustryHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.ClearEditText;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;

import io.swagger.client.api.JmIndustriesApi;
import io.swagger.client.model.JmIndustries;
import io.swagger.client.model.ResponseBeanListJmIndustries;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索问答列表
 */
public class SearchAnswerListActivity extends BaseActivity implements OnTabSelectListener, ViewPager.OnPageChangeListener {
    private ClearEditText etSearch;
    private SlidingTabLayout tabAnswerList;
    private ViewPager vpAnswer;
    private TextView tvRighttitle;

    /**
     * Tab entries and page fragments are kept in parallel: index i in cusTab matches index i in
     * fragments, with "全部" at index 0.
     */
    private ArrayList<CustomTabEntity> cusTab = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Most recent trimmed search text. Industry fragments receive its value at the moment they are
     * created; it is "" before any search.
     */
    private String query = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_answer_list);

        initView();
        initControl();
    }

    private void initView() {
        SystemBarPlaceHolder placeholderTitlebar = (SystemBarPlaceHolder) findViewById(R.id.placeholder_titlebar);
        placeholderTitlebar.initHeight();
        etSearch = (ClearEditText) findViewById(R.id.et_search_total_search);
        tabAnswerList = (SlidingTabLayout) findViewById(R.id.tab_list);
        vpAnswer = (ViewPager) findViewById(R.id.vp_answer);
        tvRighttitle = (TextView) findViewById(R.id.tv_righttitle);

        tvRighttitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtils.hideSoftKeyboard(SearchAnswerListActivity.this);
                finish();
            }
        });

        // Industry loading starts from initView, so with a filled cache the tabs are built before
        // initControl runs.
        requestIndustry();
    }


    private void initControl() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; other editor actions pass through
                // untouched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    query = etSearch.getText().toString().trim();
                    // A blank or whitespace-only query shows a hint toast and posts no event.
                    if (TextUtils.isEmpty(query)) {
                        ViewUtils.commonShowToast(mContext, "请输入搜索关键词");
                    } else {
                        ViewUtils.hideSoftKeyboard(SearchAnswerListActivity.this);
                        //插入SearchHistoryTotable表
                        DbUtil.updateSearchHistoryTotable(mContext, query, 0);
                        //发送更新搜索数据事件
                        EventBus.getDefault().post(new SearchStringChangeEvent("question", query));
                    }
                }
                // Returning false reports the action as not consumed.
                return false;
            }
        });
    }


    /**
     * 获取行业列表，用语tab初始化
     */
    private void requestIndustry() {
        // A non-empty cache skips the request and builds the tabs at once.
        if (IndustryHelper.hasIndustry()) {
            initTabAndViewpager();
        } else {
            JmIndustriesApi jmIndustriesApi = new JmIndustriesApi();
            JmIndustries industries = new JmIndustries();
            jmIndustriesApi.findListUsingPOST(industries, new Response.Listener<ResponseBeanListJmIndustries>() {
                @Override
                public void onResponse(ResponseBeanListJmIndustries response) {
                    if (LoginHelper.judgeSuccess(response.getStatus())) {
                        List<JmIndustries> list = response.getData();
                        // A null list keeps the previous cache contents, but tabs are still built
                        // from whatever the cache holds.
                        if (list != null) {
                            IndustryHelper.industries.clear();
                            IndustryHelper.industries.addAll(list);
                        }
                        initTabAndViewpager();
                    } else {
                        // On a non-success status no tabs are built; the message is shown only
                        // when judgeGoodToken returns true for it.
                        if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, response.getMsg());
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network error only HttpUtils.handleException runs and no tabs are
                    // built.
                    HttpUtils.handleException(mContext, error);
                }
            });
        }
    }

    private void initTabAndViewpager() {
        // The "全部" entry is added on every call, before the industry list is checked.
        cusTab.add(new TabEntity("全部", 0, 0));
        fragments.add(SearchAnswerListFragment.get(""));

        ArrayList<JmIndustries> tabNames = IndustryHelper.industries;
        // With no industries the method returns after adding only the "全部" entry, before any
        // adapter is set.
        if (tabNames == null || tabNames.size() == 0) {
            return;
        }
        // The title array has one extra slot for "全部". Example: 3 industries give titles of length
        // 4 and 4 fragments.
        String[] industries = new String[tabNames.size() + 1];
        industries[0] = "全部";
        for (int i = 0; i < tabNames.size(); i++) {
            cusTab.add(new TabEntity(tabNames.get(i).getName(), 0, 0));
            // Each industry page is created with that industry's id and the current query.
            fragments.add(SearchAnswerListFragment.get(tabNames.get(i).getId(), query));
            industries[i + 1] = tabNames.get(i).getName();
        }

        // The offscreen limit is the number of pages minus one, so every page stays alive: with 4
        // pages the limit is 3.
        vpAnswer.setOffscreenPageLimit(fragments.size() - 1);
        vpAnswer.setAdapter(new TabAdapter(getSupportFragmentManager(), industries, fragments));
        tabAnswerList.setViewPager(vpAnswer, industries);
        tabAnswerList.setOnTabSelectListener(this);
    }

    /**
     * Selecting a tab moves the pager to the page with the same index.
     */
    @Override
    public void onTabSelect(int position) {
        vpAnswer.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * A page change highlights the tab with the same index.
     */
    @Override
    public void onPageSelected(int i) {
        tabAnswerList.setCurrentTab(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
