/*
 * Builds one recommendation page per industry, plus a leading "全部" page, in a ViewPager kept in
 * step with a SlidingTabLayout. The industry list lives in IndustryHelper's shared list. It is
 * requested from the server only when IndustryHelper has none, and tabs are built only once that
 * list is ready.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.TabAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.contact.ContactRecommendFragment;
import com.zendetro.jiaoma.helper.IndustryHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmIndustriesApi;
import io.swagger.client.model.JmIndustries;
import io.swagger.client.model.ResponseBeanListJmIndustries;

import java.util.ArrayList;
import java.util.List;

/**
 * 找人：按行业（"全部" + 各行业）推荐的人脉，可加好友或查看名片；
 * 顶部搜索栏进入 SearchContactRecommendListActivity 按关键词搜索（关键词校验和搜索历史在那里）。
 */
public class ContactSearchEnterActivity extends BaseActivity implements OnTabSelectListener {

    private SlidingTabLayout tabIndustry;
    private ViewPager vpPeople;

    /**
     * Pages in tab order; index 0 is the "全部" page, created with an empty industry id.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_search_enter);
        initTopTitle("找人");
        tabIndustry = (SlidingTabLayout) findViewById(R.id.tab_industry);
        vpPeople = (ViewPager) findViewById(R.id.vp_people);
        findViewById(R.id.ll_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SearchContactRecommendListActivity.class));
            }
        });
        requestIndustry();
    }

    private void requestIndustry() {
        // Industries are fetched once and then reused from IndustryHelper.
        if (IndustryHelper.hasIndustry()) {
            initTabAndViewpager();
        } else {
            JmIndustriesApi jmIndustriesApi = new JmIndustriesApi();
            JmIndustries params = new JmIndustries();
            jmIndustriesApi.findListUsingPOST(params, new Response.Listener<ResponseBeanListJmIndustries>() {
                @Override
                public void onResponse(ResponseBeanListJmIndustries response) {
                    // A failed status builds no tabs, so the screen stays empty; judgeGoodToken
                    // decides whether to show the message.
                    if (!LoginHelper.judgeSuccess(response.getStatus())) {
                        if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, response.getMsg());
                        }
                    } else {
                        List<JmIndustries> data = response.getData();
                        // Null data keeps whatever is cached and still builds tabs, so with no
                        // industries only "全部" appears.
                        if (data != null) {
                            IndustryHelper.industries.clear();
                            IndustryHelper.industries.addAll(data);
                        }
                        initTabAndViewpager();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network errors go to HttpUtils.handleException, and no tabs are built.
                    HttpUtils.handleException(mContext, error);
                }
            });
        }
    }

    /**
     * "全部" is always the first tab; each industry follows it.
     */
    private void initTabAndViewpager() {
        ArrayList<JmIndustries> industries = IndustryHelper.industries;
        // Example: 3 industries give 4 titles and 4 fragments, with titles[i + 1] taken from
        // industry i.
        String[] titles = new String[industries.size() + 1];
        titles[0] = "全部";
        fragments.add(ContactRecommendFragment.get(""));
        for (int i = 0; i < industries.size(); i++) {
            fragments.add(ContactRecommendFragment.get(industries.get(i).getId()));
            titles[i + 1] = industries.get(i).getName();
        }
        // Keeps every page in memory so switching tabs does not recreate them. With only "全部" the
        // limit is 0, which ViewPager raises to 1.
        vpPeople.setOffscreenPageLimit(fragments.size() - 1);
        vpPeople.setAdapter(new TabAdapter(getSupportFragmentManager(), titles, fragments));
        vpPeople.setCurrentItem(0);
        // The tab strip mirrors the pager, so the titles array must be as long as the fragment
        // list.
        tabIndustry.setViewPager(vpPeople, titles);
        tabIndustry.setOnTabSelectListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        vpPeople.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {
    }
}
