/*
 * Shows the question-and-answer screen: a pager of AnswerListFragment pages, the first for all
 * industries and one for each industry, with a sliding tab strip over it. The industry list comes
 * from the shared cache in IndustryHelper. When that cache is empty, a POST request fills it first
 * and the tabs are built in its response callback. The title-bar action opens question asking only
 * for logged-in users, and the search bar opens SearchAnswerListActivity. Tab taps select the
 * matching page through onTabSelect.
 */
package com.zendetro.jiaoma.activity.wisdom.answer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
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
import com.zendetro.jiaoma.fragment.answer.AnswerListFragment;
import com.zendetro.jiaoma.helper.IndustryHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmIndustriesApi;
import io.swagger.client.model.JmIndustries;
import io.swagger.client.model.ResponseBeanListJmIndustries;

import java.util.ArrayList;
import java.util.List;

public class AnswerListActivity extends BaseActivity implements OnTabSelectListener, ViewPager.OnPageChangeListener {

    private TextView tvRighttitle;
    private LinearLayout btnAnswerSearch;
    private SlidingTabLayout tabAnswerList;
    private ViewPager vpAnswer;

    /**
     * Both lists are appended in step, so index i of cusTab, fragments and the titles array names
     * the same page.
     */
    private ArrayList<CustomTabEntity> cusTab = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_list);

        initView();
    }

    private void initView() {
        initTopTitle("角马问答");

        tvRighttitle = (TextView) findViewById(R.id.tv_righttitle);
        tvRighttitle.setText("提问");
        tvRighttitle.setVisibility(View.VISIBLE);
        tvRighttitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guest is sent to the login request instead of the ask-question screen.
                if (!LoginHelper.isLogin(mContext)) {
                    LoginHelper.requestLoginBeforeUse(mContext);
                } else {
                    startActivity(new Intent(mContext, AskQuestionActivity.class));
                }
            }
        });

        btnAnswerSearch = (LinearLayout) findViewById(R.id.btn_answer_search);
        btnAnswerSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, SearchAnswerListActivity.class));
            }
        });

        tabAnswerList = (SlidingTabLayout) findViewById(R.id.tab_answer_list);
        vpAnswer = (ViewPager) findViewById(R.id.vp_answer);
        requestIndustry();
    }

    private void requestIndustry(){
        // When industries are already cached, no request is made and the tabs are built at once.
        if (IndustryHelper.hasIndustry()) {
            initTabAndViewpager();
        } else {
            JmIndustriesApi jmIndustriesApi = new JmIndustriesApi();
            JmIndustries jmIndustries = new JmIndustries();
            jmIndustriesApi.findListUsingPOST(jmIndustries,
                    new Response.Listener<ResponseBeanListJmIndustries>() {
                        @Override
                        public void onResponse(ResponseBeanListJmIndustries response) {
                            // On a failed status the message is toasted only when judgeGoodToken
                            // returns true, and the tabs are not built in that case.
                            if(!LoginHelper.judgeSuccess(response.getStatus())){
                                if(LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                                    ViewUtils.commonShowToast(mContext, response.getMsg());
                                }
                            } else {
                                List<JmIndustries> entities = response.getData();
                                // A null data list leaves the existing cache as it was, but the
                                // tabs are still built from whatever it holds.
                                if(entities != null) {
                                    IndustryHelper.industries.clear();
                                    IndustryHelper.industries.addAll(entities);
                                }

                                initTabAndViewpager();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Request failures go to the shared handler, and no tabs are built.
                            HttpUtils.handleException(mContext, error);
                        }
                    });
        }
    }

    private void initTabAndViewpager() {
        // Page 0 is always the all-industries page, loaded with an empty industry id.
        cusTab.add(new TabEntity("全部", 0, 0));
        fragments.add(AnswerListFragment.get(""));

        ArrayList<JmIndustries> industries = IndustryHelper.industries;
        // The pager adapter and tab strip are attached only when at least one industry is cached.
        if (industries != null && industries.size() != 0) {
            // One slot more than the industry count holds the leading all tab; with three
            // industries, titles has four entries and industry i is written to i + 1.
            String[] titles = new String[industries.size() + 1];
            titles[0] = "全部";
            for (int i = 0; i < industries.size(); i++) {
                cusTab.add(new TabEntity(industries.get(i).getName(), 0, 0));
                fragments.add(AnswerListFragment.get(industries.get(i).getId()));
                titles[i + 1] = industries.get(i).getName();
            }

            // The limit is the page count minus one, so every page stays alive; with four pages,
            // three off-screen pages are retained.
            vpAnswer.setOffscreenPageLimit(fragments.size() - 1);
            vpAnswer.setAdapter(new TabAdapter(getSupportFragmentManager(), titles, fragments));
            tabAnswerList.setViewPager(vpAnswer, titles);

            tabAnswerList.setOnTabSelectListener(this);
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Moves the pager to the tapped tab's index, which matches the page index because titles
        // and fragments share one order.
        vpAnswer.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Highlights the tab at the selected page index.
        tabAnswerList.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
