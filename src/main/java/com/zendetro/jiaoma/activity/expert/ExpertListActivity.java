/*
 * Hosts an industry's expert screen as two swipeable tabs, an expert list and a listen-in list,
 * with the industry name in the title. CommonTabLayout and the ViewPager are kept in step both
 * ways: choosing a tab moves the pager, and changing the page moves the tab. The title-bar icon
 * opens ExpertCertificationPopup, which calls back into expertCertification. That callback fetches
 * the current user and opens either the expert authentication form or its status screen, depending
 * on expertStatus.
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
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.TabAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.TabEntity;
import com.zendetro.jiaoma.fragment.expert.ClassificationExpertListFragment;
import com.zendetro.jiaoma.fragment.expert.ClassificationListenListFragment;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.expert.ExpertCertificationPopup;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.ToggleScrollViewPager;

import io.swagger.client.api.JmAppUserCenterApi;
import io.swagger.client.model.ResponseBeanJmAppUser;

import java.util.ArrayList;

/**
 * 专家列表界面
 */

public class ExpertListActivity extends BaseActivity implements OnTabSelectListener, ViewPager.OnPageChangeListener,
		View.OnClickListener, ExpertCertificationPopup.ExpertCertificationPopupListener {
	/**
	 * Read from the launching intent and passed on to SearchActivity when the search bar is
	 * tapped.
	 */
	public String industryId;
	private LinearLayout searchLayout;
	private CommonTabLayout commonTab;
	private ToggleScrollViewPager viewPager;
	/**
	 * Tab titles; their order must match the fragments list, because index i of each refers to the
	 * same page.
	 */
	private String[] mTitles = {"专家", "旁听"};
	private ArrayList<CustomTabEntity> cusTab = new ArrayList<>();

	private ImageView iv_righttitle;
	private Dialog dialog;
	private ArrayList<Fragment> fragments = new ArrayList<>();

	public static void openActivity(Context context, String industryName, String industryId) {
		Intent intent = new Intent(context, ExpertListActivity.class);
		intent.putExtra("industryName", industryName);
		intent.putExtra("industryId", industryId);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_expert_list);

		initTopTitle(getIntent().getStringExtra("industryName") + "行业专家");
		industryId = getIntent().getStringExtra("industryId");
		dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");

		iv_righttitle = (ImageView) findViewById(R.id.iv_righttitle);
		iv_righttitle.setImageResource(R.mipmap.title_more);
		iv_righttitle.setVisibility(View.VISIBLE);
		iv_righttitle.setOnClickListener(this);
		searchLayout = (LinearLayout) findViewById(R.id.search_layout);
		searchLayout.setOnClickListener(this);
		commonTab = (CommonTabLayout) findViewById(R.id.common_tab);
		viewPager = (ToggleScrollViewPager) findViewById(R.id.view_pager);

		for (int i = 0, length = mTitles.length; i < length; i++) {
			cusTab.add(new TabEntity(mTitles[i], 0, 0));
		}
		fragments.add(new ClassificationExpertListFragment());
		fragments.add(new ClassificationListenListFragment());
		// With two fragments the limit is 1, so the neighbouring page stays alive and both lists
		// keep their state when switching.
		viewPager.setOffscreenPageLimit(fragments.size() - 1);
		// TabAdapter gets the same titles array and fragment list, so adding a tab means extending
		// mTitles and fragments together; cusTab follows from mTitles.
		viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), mTitles, fragments));
		// Pager and tabs both start at index 0, so no initial sync is needed.
		viewPager.setCurrentItem(0);
		viewPager.addOnPageChangeListener(this);
		commonTab.setTabData(cusTab);
		commonTab.setOnTabSelectListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_righttitle:
				// The popup is given this activity as its listener, which is how
				// expertCertification below gets called.
				ExpertCertificationPopup.getInstance().setExpertCertificationPopup(ExpertListActivity.this, iv_righttitle).showExpertCertificationPopup(ExpertListActivity.this);
				break;
			case R.id.search_layout:
				SearchActivity.openActivity(this, industryId);
				break;
		}
	}

	@Override
	public void onTabSelect(int position) {
		// Tab and pager mirror each other through this method and onPageSelected.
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
		commonTab.setCurrentTab(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void expertCertification() {
		findOneUsingPOST();
	}

	/**
	 * 专家认证
	 */
	private void findOneUsingPOST() {
		// The progress dialog covers the user lookup until a response or error arrives.
		dialog.show();
		JmAppUserCenterApi jmAppUserCenterApi = new JmAppUserCenterApi();
		jmAppUserCenterApi.findOneUsingPOST(LoginHelper.getUid(this), new Response.Listener<ResponseBeanJmAppUser>() {
			@Override
			public void onResponse(ResponseBeanJmAppUser response) {
				// Dismissed before any branch, so the progress dialog never stays up after a
				// response.
				dialog.dismiss();
				if (!LoginHelper.judgeSuccess(response.getStatus())) {
					if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
						Toast.makeText(ExpertListActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
					}
					return;
				}
				// expertStatus 0 means not yet certified, so the form opens; any other value, for
				// example 1 or 2, opens the status screen instead.
				int expertStatus = response.getData().getExpertStatus();
				if (expertStatus == 0) {
					//尚未认证
					startActivity(new Intent(ExpertListActivity.this, ExpertAuthActivity.class));
				} else {
					startActivity(new Intent(ExpertListActivity.this, ExpertAuthStatusActivity.class));
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// All transport errors go to handleException and no screen is opened.
				HttpUtils.handleException(mContext, error);
				dialog.dismiss();
			}
		});
	}


}
