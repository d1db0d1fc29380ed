/*
 * Hosts the expert section as two pages in a pager with a matching tab bar: an expert list and the
 * user's consultations. Which consultation page gets built depends on the cached user's
 * expertStatus at creation. Tab taps and swipes both go through scrollTo, which moves the pager,
 * the tab and the title together; opening the second page while logged out sends the user to login
 * and closes this screen. The title-bar icon opens a certification popup whose callback fetches
 * the user and routes to an auth screen, and a RefreshExpertEvent jumps to the second page.
 */
package com.zendetro.jiaoma.activity.expert;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.adapter.TabAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.TabEntity;
import com.zendetro.jiaoma.event.RefreshExpertEvent;
import com.zendetro.jiaoma.fragment.expert.ExpertConsultationFragment;
import com.zendetro.jiaoma.fragment.expert.UserConsultationFragment;
import com.zendetro.jiaoma.fragment.expert.WildebeestExpertFragment;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.expert.ExpertCertificationPopup;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.ToggleScrollViewPager;

import io.swagger.client.api.JmAppUserCenterApi;
import io.swagger.client.model.ResponseBeanJmAppUser;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 角马专家
 * 我的咨询  认证专家
 */

public class ExpertActivity extends BaseActivity implements OnTabSelectListener, ViewPager.OnPageChangeListener, ExpertCertificationPopup.ExpertCertificationPopupListener {

    @BindView(R.id.iv_righttitle)
    ImageView ivRighttitle;
    @BindView(R.id.toptitle)
    TextView tvTitle;
    @BindView(R.id.common_tab)
    CommonTabLayout commonTab;
    @BindView(R.id.view_pager)
    ToggleScrollViewPager viewPager;

    /**
     * One tab entry per title, built in onCreate; its order must match fragments so that a tab
     * index and a page index mean the same page.
     */
    private ArrayList<CustomTabEntity> cusTab = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] mTitles = {"角马专家", "我的咨询"};

    /**
     * When true, both the pager and the tab start on the second page (index 1).
     */
    private boolean initConsultFirst;
    private Dialog dialog;

    public static void openActivity(Context mContext, boolean initConsultFirst) {
        Intent intent = new Intent(mContext, ExpertActivity.class);
        intent.putExtra("initConsultFirst", initConsultFirst);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for RefreshExpertEvent and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_expert);
        ButterKnife.bind(this);
        initConsultFirst = getIntent().getBooleanExtra("initConsultFirst", false);
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        initTopTitle("专家");
        ivRighttitle.setImageResource(R.mipmap.title_more);
        ivRighttitle.setVisibility(View.VISIBLE);
        for (int i = 0; i < mTitles.length; i++) {
            cusTab.add(new TabEntity(mTitles[i], 0, 0));
        }
        fragments.add(new WildebeestExpertFragment());
        // Status 2 builds the expert's consultation page and passes it the push extra (default
        // false); any other status, or no cached user, builds the user's page. The choice is fixed
        // for this activity's lifetime.
        if (LoginHelper.user != null) {
            if (LoginHelper.user.getExpertStatus() == 2) {
                fragments.add(new ExpertConsultationFragment().setPush(getIntent().getBooleanExtra("push", false)));
            } else {
                fragments.add(new UserConsultationFragment());
            }
        } else {
            fragments.add(new UserConsultationFragment());
        }
        // With two fragments the limit is 1, so the other page stays loaded while either one is
        // shown.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), mTitles, fragments));
        // The start page is set before the listeners are attached below, so it does not pass
        // through the login check in onPageSelected.
        viewPager.setCurrentItem(initConsultFirst ? 1 : 0);
        commonTab.setTabData(cusTab);
        commonTab.setCurrentTab(initConsultFirst ? 1 : 0);
        commonTab.setOnTabSelectListener(this);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void expertCertification() {
        // Popup callback: before choosing a screen, the certification entry looks up the user's
        // current status from the server.
        findOneUsingPOST();
    }

    @Override
    public void onTabSelect(int position) {
        // Page 1 needs a login: without one the login screen opens, the pager and tab are reset to
        // page 0 and this activity closes.
        if (position == 1 && !LoginHelper.isLogin(this)) {
            LoginActivity.openActivity(mContext, true, "");
            scrollTo(0);
            finish();
        } else {
            scrollTo(position);
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Same rule as onTabSelect, applied when the page is reached by swiping.
        if (position == 1 && !LoginHelper.isLogin(this)) {
            LoginActivity.openActivity(mContext, true, "");
            scrollTo(0);
            finish();
        } else {
            scrollTo(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void scrollTo(int position) {
        // Jumps without animation; the tab is set as well, so the tab and the pager match
        // whichever of them started the change.
        viewPager.setCurrentItem(position, false);
        commonTab.setCurrentTab(position);
        // Only positions 0 and 1 change the title; any other position leaves it as it was.
        if (position == 0) {
            tvTitle.setText("专家");
        } else if (position == 1) {
            tvTitle.setText("我的咨询");
        }
    }

    /**
     * 获取用户基本信息
     */
    private void findOneUsingPOST() {
        dialog.show();
        JmAppUserCenterApi jmAppUserCenterApi = new JmAppUserCenterApi();
        jmAppUserCenterApi.findOneUsingPOST(LoginHelper.getUid(this),
                new Response.Listener<ResponseBeanJmAppUser>() {
                    @Override
                    public void onResponse(ResponseBeanJmAppUser response) {
                        dialog.dismiss();
                        if (!LoginHelper.judgeSuccess(response.getStatus())) {
                            if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                                Toast.makeText(ExpertActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            int expertStatus = response.getData().getExpertStatus();
                            // Status 0 opens ExpertAuthActivity; any other status opens
                            // ExpertAuthStatusActivity.
                            if (expertStatus == 0) {
                                startActivity(new Intent(ExpertActivity.this, ExpertAuthActivity.class));
                            } else {
                                startActivity(new Intent(ExpertActivity.this, ExpertAuthStatusActivity.class));
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        HttpUtils.handleException(mContext, error);
                        dialog.dismiss();
                    }
                });

    }

    @OnClick({R.id.iv_righttitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_righttitle:
                // Logged-in users get the popup anchored to this icon, with this activity as its
                // listener; others go to login while this screen stays open.
                if (LoginHelper.isLogin(this)) {
                    ExpertCertificationPopup.getInstance().setExpertCertificationPopup(this, ivRighttitle)
                            .showExpertCertificationPopup(this);
                } else {
                    LoginActivity.openActivity(mContext, true, "");
                }
                break;
            default:
                break;
        }
    }

    //刷新页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshExpertEvent event) {
        // Posted by the payment screen after a listen payment; it shows the consultation page
        // without the login check that tab and swipe changes make.
        scrollTo(1);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
