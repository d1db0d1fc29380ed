/*
 * Searches recommended contacts, with an "all" tab and one tab per industry, each backed by a
 * SearchContactRecommendFragment. Industries come from the IndustryHelper cache, or are fetched
 * and stored there once, and only then are the tabs and pager built. Pressing the keyboard's
 * search action with a non-empty keyword saves it to search history and posts a
 * SearchStringChangeEvent tagged "contactrecommend" for the pages. Pages built after a search
 * receive the current keyword when they are created.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.zendetro.jiaoma.fragment.contact.SearchContactRecommendFragment;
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
 * title:名片推荐搜索
 */

public class SearchContactRecommendListActivity extends BaseActivity implements OnTabSelectListener {
    @BindView(R.id.et_search_total_search)
    ClearEditText etSearchTotalSearch;
    @BindView(R.id.tv_righttitle)
    TextView tvRighttitle;
    @BindView(R.id.tab_list)
    SlidingTabLayout tabList;
    @BindView(R.id.vp_answer)
    ViewPager vpAnswer;
    @BindView(R.id.placeholder_titlebar)
    SystemBarPlaceHolder placeholderTitlebar;

    /**
     * cusTab and fragments grow in step, and index 0 of each is the "all" entry.
     */
    private ArrayList<CustomTabEntity> cusTab = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Empty until the first search; initTabAndViewpager passes it to every page it creates, so
     * pages built after a search start with that keyword.
     */
    private String query = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_answer_list);
        ButterKnife.bind(this);
        initView();
        requestIndustry();
    }

    private void initView() {
        placeholderTitlebar.initHeight();
        etSearchTotalSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled, and returning false leaves the editor's
                // default behavior in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    query = etSearchTotalSearch.getText().toString().trim();
                    // An empty or whitespace-only keyword shows a toast, and nothing is saved or
                    // posted.
                    if (TextUtils.isEmpty(query)){
                        ViewUtils.commonShowToast(mContext, "请输入搜索关键词");
                    } else {
                        //隐藏软键盘
                        ViewUtils.hideSoftKeyboard(SearchContactRecommendListActivity.this);
                        // The keyword is recorded in search history before it is broadcast.
                        DbUtil.updateSearchHistoryTotable(mContext,query,0);
                        // Existing pages are not recreated; they receive the new keyword only
                        // through this event.
                        EventBus.getDefault().post(new SearchStringChangeEvent("contactrecommend", query));
                    }
                }
                return false;
            }
        });
    }

    private void requestIndustry() {
        // With cached industries no request is sent, and the tabs are built immediately.
        if (IndustryHelper.hasIndustry()){//有行业数据
            initTabAndViewpager();
        } else {
            JmIndustriesApi jmIndustriesApi = new JmIndustriesApi();
            JmIndustries params = new JmIndustries();
            jmIndustriesApi.findListUsingPOST(params, new Response.Listener<ResponseBeanListJmIndustries>() {
                @Override
                public void onResponse(ResponseBeanListJmIndustries response) {
                    if (!LoginHelper.judgeSuccess(response.getStatus())) { //失败
                        if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext))
                            ViewUtils.commonShowToast(mContext, response.getMsg());
                    } else { //成功
                        List<JmIndustries> data = response.getData();
                        // Null data keeps whatever industries are already cached, but the tabs are
                        // still built.
                        if (data != null) {
                            IndustryHelper.industries.clear();
                            IndustryHelper.industries.addAll(data);
                        }
                        // Tabs are built only on a success status; a failed status or a network
                        // error leaves the screen without tabs.
                        initTabAndViewpager();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    HttpUtils.handleException(mContext, error);
                }
            });
        }
    }

    private void initTabAndViewpager() {
        // The "all" page is created with an empty industry id.
        cusTab.add(new TabEntity("全部", 0, 0));
        fragments.add(SearchContactRecommendFragment.get("",query));
        ArrayList<JmIndustries> industries = IndustryHelper.industries;
        // With no industries, the method returns before the pager and tab strip are set up.
        if (industries == null || industries.size() == 0)
            return;
        // One slot longer than the industry list so that "all" fits at index 0; 3 industries give
        // 4 titles and 4 fragments.
        String[] titles = new String[industries.size() + 1];
        titles[0] = "全部";
        for (int i = 0; i < industries.size(); i++) {
            cusTab.add(new TabEntity(industries.get(i).getName(), 0, 0));
            fragments.add(SearchContactRecommendFragment.get(industries.get(i).getId(), query));
            titles[i + 1] = industries.get(i).getName();
        }
        // The limit is the page count minus one, so 4 pages give 3 and no page is destroyed while
        // swiping between them.
        vpAnswer.setOffscreenPageLimit(fragments.size() - 1);
        vpAnswer.setAdapter(new TabAdapter(getSupportFragmentManager(), titles, fragments));
        vpAnswer.setCurrentItem(0);
        tabList.setViewPager(vpAnswer, titles);
        tabList.setOnTabSelectListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        // Selecting a tab moves the pager to the same index, since titles and fragments share one
        // order.
        vpAnswer.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @OnClick({R.id.tv_righttitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_righttitle:
                //隐藏软键盘
                ViewUtils.hideSoftKeyboard(this);
                finish();
                break;
        }
    }
}
