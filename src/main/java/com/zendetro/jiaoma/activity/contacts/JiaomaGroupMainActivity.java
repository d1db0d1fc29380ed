/*
 * Group hub screen: a sliding tab strip over a ViewPager, with an "all" tab first and then one tab
 * per industry. Each page is a JiaomaGroupFragment keyed by an industry id, or an empty string for
 * "all". Industries come from IndustryHelper's shared list when it is already filled. Otherwise
 * they are fetched, cached there and then used. initTabAndViewpager builds the tabs, fragments and
 * titles in step, so index i matches across all three. The title icon opens group creation after a
 * login check, and the search bar opens the search screen.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.zendetro.jiaoma.fragment.contact.JiaomaGroupFragment;
import com.zendetro.jiaoma.helper.IndustryHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmIndustriesApi;
import io.swagger.client.model.JmIndustries;
import io.swagger.client.model.ResponseBeanListJmIndustries;

import java.util.ArrayList;
import java.util.List;

public class JiaomaGroupMainActivity extends BaseActivity implements OnTabSelectListener{

    @BindView(R.id.iv_righttitle)
    ImageView ivRighttitle;
    @BindView(R.id.tab_industry)
    SlidingTabLayout tabIndustry;
    @BindView(R.id.vp_answer)
    ViewPager vpAnswer;

    @BindView(R.id.btn_answer_search)
    LinearLayout btnAnswerSearch;
    private ArrayList<CustomTabEntity> cusTab = new ArrayList<CustomTabEntity>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /*
     * 初始化方法
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiaoma_group);
        ButterKnife.bind(this);
        initView();
        requestIndustry();
    }

    private void initView() {
        initTopTitle("角马部落");

        ivRighttitle.setImageResource(R.mipmap.icon_nav_add);
        ivRighttitle.setVisibility(View.VISIBLE);
    }

    private void requestIndustry() {
        // A filled cache skips the network request and builds the tabs at once.
        if (IndustryHelper.hasIndustry()) {
            initTabAndViewpager();
        } else {
            JmIndustriesApi jmIndustriesApi = new JmIndustriesApi();
            JmIndustries params = new JmIndustries();
            jmIndustriesApi.findListUsingPOST(params, new Response.Listener<ResponseBeanListJmIndustries>() {
                @Override
                public void onResponse(ResponseBeanListJmIndustries response) {
                    if (!LoginHelper.judgeSuccess(response.getStatus())) {
                        if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, response.getMsg());
                        }
                    } else {
                        List<JmIndustries> data = response.getData();
						// Null data leaves the cache as it was, but the tabs are still built from
						// whatever the cache holds.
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
                    // On a network error no tabs are built; the error goes to
                    // HttpUtils.handleException.
                    HttpUtils.handleException(mContext, error);
                }
            });
        }
    }

    private void initTabAndViewpager() {
        // The "all" entry is appended before the empty check, so cusTab and fragments hold it even
        // when the method returns early.
        cusTab.add(new TabEntity("全部",0,0));
        fragments.add(JiaomaGroupFragment.get(""));
        ArrayList<JmIndustries> industries = IndustryHelper.industries;
		if (industries == null || industries.size() == 0) {
			return;
		}
        // Position 0 is "all" and industry i sits at i+1. With 3 industries, titles has length 4
        // and matches the 4 fragments.
        String[] titles = new String[industries.size()+1];
        titles[0] = "全部";
        for (int i = 0; i < industries.size(); i++) {
            cusTab.add(new TabEntity(industries.get(i).getName(),0,0));
            fragments.add(JiaomaGroupFragment.get(industries.get(i).getId()));
            titles[i + 1] = industries.get(i).getName();
        }
        // The limit is the page count minus one, so every page stays loaded. With 4 fragments the
        // limit is 3.
        vpAnswer.setOffscreenPageLimit(fragments.size() - 1);   //设置加载的相邻页数
        vpAnswer.setAdapter(new TabAdapter(getSupportFragmentManager(), titles, fragments));
        vpAnswer.setCurrentItem(0);
        // The strip takes its labels from titles, in the same order as the adapter's pages.
        tabIndustry.setViewPager(vpAnswer, titles);
        tabIndustry.setOnTabSelectListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        vpAnswer.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) { }

    @OnClick({R.id.iv_righttitle, R.id.btn_answer_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_righttitle:
                // A guest gets the login prompt and does not reach group creation.
                if (!LoginHelper.isLogin(this)) {
                    LoginHelper.requestLoginBeforeUse(mContext);
                    return;
                }
                Intent intent = new Intent(this, GroupCreateActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_answer_search:
                startActivity(new Intent(this,SearchJiaomaGroupListActivity.class));
                break;
        }
    }
}
