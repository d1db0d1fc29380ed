/*
 * Shows the signed-in user's expert profile, balance and two counts above a four-page tab pager.
 * init builds the tab entries and page fragments and links CommonTabLayout and ViewPager in both
 * directions through onTabSelect and onPageSelected. If setPush(true) was called before init, it
 * opens the page at index 2. It then starts a chain of four requests: each success handler fills
 * its views and starts the next. The shared progress dialog stays visible until the last call
 * answers or any step fails. Tapping the avatar opens a detail dialog built from the loaded expert
 * record.
 */
package com.zendetro.jiaoma.fragment.expert;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.ExpertSettingActivity;
import com.zendetro.jiaoma.activity.mine.MyWalletActivity;
import com.zendetro.jiaoma.adapter.TabAdapter;
import com.zendetro.jiaoma.base.LazyFragment;
import com.zendetro.jiaoma.bean.TabEntity;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.expert.HorseGrainExplainDialog;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.CircleImageView;
import com.zendetro.jiaoma.widget.ToggleScrollViewPager;

import io.swagger.client.api.ConsultApi;
import io.swagger.client.api.ExpertApi;
import io.swagger.client.api.JmAppUserCenterApi;
import io.swagger.client.model.Expert;
import io.swagger.client.model.ResponseBeanExpert;
import io.swagger.client.model.ResponseBeanJmAppUser;
import io.swagger.client.model.ResponseBeanint;

import java.util.ArrayList;

public class ExpertConsultationFragment extends LazyFragment implements OnTabSelectListener,
		ViewPager.OnPageChangeListener{

	@BindView(R.id.iv_setting)
	ImageView ivSetting;
	@BindView(R.id.iv_head)
	CircleImageView ivHead;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.iv_male)
	ImageView ivMale;
	@BindView(R.id.tv_score)
	TextView tvScore;
	@BindView(R.id.tv_industry)
	TextView tvIndustry;
	@BindView(R.id.tv_company)
	TextView tvCompany;
	@BindView(R.id.tv_job)
	TextView tvJob;
	@BindView(R.id.tv_intro)
	TextView tvIntro;
	@BindView(R.id.tv_num_horse)
	TextView tvNumHorse;
	@BindView(R.id.tv_horse)
	TextView tvHorse;
	@BindView(R.id.tv_what_horse)
	TextView tvWhatHorse;
	@BindView(R.id.tv_num_my)
	TextView tvNumMy;
	@BindView(R.id.tv_num_me)
	TextView tvNumMe;
	@BindView(R.id.common_tab)
	CommonTabLayout commonTab;
	@BindView(R.id.view_pager)
	ToggleScrollViewPager viewPager;
	/**
	 * One progress dialog shared by the four chained requests: the first request shows it, and
	 * whichever step ends the chain dismisses it, whether by finishing the last call, a failed
	 * status or a network error.
	 */
	private Dialog dialog;
	/**
	 * Rebuilt from mTitles in init; index i of mTitles, cusTab and fragments refers to the same
	 * page, so the three must keep the same order.
	 */
	private ArrayList<CustomTabEntity> cusTab = new ArrayList<>();
	private ArrayList<Fragment> fragments = new ArrayList<>();
	private String[] mTitles = {"咨询我的", "交换我的", "咨询旁听", "我的交换"};

	Unbinder unbinder;
	/**
	 * Set by the first profile response and null until then, which is why the avatar click checks
	 * it before building the detail dialog.
	 */
	private Expert expertBean;
	/**
	 * Read only in init, so setPush must be called before init runs for the fragment to open on
	 * index 2.
	 */
	private boolean fromPush;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_expert_consultation,
				container, false);
		// Created once per view, before any request can show it.
		dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
		unbinder = ButterKnife.bind(this, view);
		return view;
	}
	/**
	 * Returns this so the call can be chained onto the constructor.
	 */
	public ExpertConsultationFragment setPush(boolean fromPush) {
		this.fromPush = fromPush;
		return this;
	}

	@Override
	protected void init() {
		// Clearing first keeps a repeated init from doubling the tabs and pages.
		cusTab.clear();
		fragments.clear();
		for (String mTitle : mTitles) {
			cusTab.add(new TabEntity(mTitle, 0, 0));
		}
		fragments.add(new ConsultationMeListFragment());
		fragments.add(new AppointmentMeListFragment());
		fragments.add(new MyConsultationListFragment());
		fragments.add(new MyAppointmentListFragment());

		commonTab.setTabData(cusTab);
		commonTab.setOnTabSelectListener(this);
		// With four pages this is 3, so every page stays in memory and none is recreated when
		// switching tabs.
		viewPager.setOffscreenPageLimit(fragments.size() - 1);
		viewPager.setAdapter(new TabAdapter(getChildFragmentManager(), mTitles, fragments));
		viewPager.setCurrentItem(0);
		// This listener and onTabSelect mirror each other, keeping the tab strip and the pager on
		// the same index in both directions.
		viewPager.addOnPageChangeListener(this);
		// A push launch moves both the pager and the tab strip to index 2, the third page.
		if (fromPush) {
			viewPager.setCurrentItem(2);
			commonTab.setCurrentTab(2);
		}
		// Only the first request starts here; each later one runs from the previous step's success
		// handler.
		findOneUsingGET2();
	}

	/**
	 * First link of the chain: loads the expert record for the signed-in uid, fills the header,
	 * then calls findOneUsingPOST.
	 */
	private void findOneUsingGET2() {
		dialog.show();
		ExpertApi expertApi = new ExpertApi();
		expertApi.findOneUsingGET2(LoginHelper.getUid(parentActivity), new Response.Listener<ResponseBeanExpert>() {
			@Override
			public void onResponse(ResponseBeanExpert response) {
				if (LoginHelper.judgeSuccess(response.getStatus())){
					// ButterKnife's unbind in onDestroyView nulls the bound views, so null here
					// means the view is gone; the dialog is dismissed and the rest of the chain is
					// dropped.
					if (tvName == null) {
						dialog.dismiss();
						return;
					}
					expertBean = response.getData();
					GlideUtils.loadImage(mContext,expertBean.getHeadImg(),ivHead);
					tvName.setText(expertBean.getRealName());
					// Gender 1 picks the male icon; any other value shows the female icon.
					ivMale.setImageResource(expertBean.getGender() == 1 ? R.mipmap.expert_male : R.mipmap.expert_female);
					tvScore.setText("" + expertBean.getMark());
					tvIndustry.setText(expertBean.getIndustryName());
					tvCompany.setText(expertBean.getCompanyNameShorter());
					tvJob.setText(expertBean.getTitle());
					tvIntro.setText(expertBean.getIntroduce());
					// The next request starts only after this one succeeds, so the dialog stays up
					// across all the calls.
					findOneUsingPOST();
				}else {
					dialog.dismiss();
					// A failed status stops the chain; the server message is toasted only when
					// judgeGoodToken returns true.
					if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
						Toast.makeText(parentActivity, response.getMsg(), Toast.LENGTH_SHORT).show();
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


	/**
	 * Second link: loads the app user record for the same uid to show its food count.
	 */
	private void findOneUsingPOST() {
		JmAppUserCenterApi jmAppUserCenterApi = new JmAppUserCenterApi();
		jmAppUserCenterApi.findOneUsingPOST(LoginHelper.getUid(parentActivity),
				new Response.Listener<ResponseBeanJmAppUser>() {
					@Override
					public void onResponse(ResponseBeanJmAppUser response) {
						if (LoginHelper.judgeSuccess(response.getStatus())){
							if (tvNumHorse == null) {
								dialog.dismiss();
								return;
							}
							// The raw count is divided by 100 and shown with two decimals, for
							// example 12345 becomes 123.45.
							tvNumHorse.setText("" + String.format("%.2f", response.getData().getFoodNum() / 100f));
							getUserConsultCountUsingGET();
						}else {
							dialog.dismiss();
							if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
								Toast.makeText(parentActivity, response.getMsg(), Toast.LENGTH_SHORT).show();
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

	/**
	 * Third link: shows the user's consult count, then starts the last request.
	 */
	private void getUserConsultCountUsingGET() {
		ConsultApi consultApi = new ConsultApi();
		consultApi.getUserConsultCountUsingGET(LoginHelper.getUid(parentActivity),
				new Response.Listener<ResponseBeanint>() {
					@Override
					public void onResponse(ResponseBeanint response) {
						if (LoginHelper.judgeSuccess(response.getStatus())){
							if (tvNumMy == null) {
								dialog.dismiss();
								return;
							}
							tvNumMy.setText("" + response.getData());
							getExpertConsultCountUsingGET();
						}else {
							dialog.dismiss();
							if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
								Toast.makeText(parentActivity, response.getMsg(), Toast.LENGTH_SHORT).show();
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

	private void getExpertConsultCountUsingGET() {
		ConsultApi consultApi = new ConsultApi();
		consultApi.getExpertConsultCountUsingGET(LoginHelper.getUid(parentActivity),
				new Response.Listener<ResponseBeanint>() {
					@Override
					public void onResponse(ResponseBeanint response) {
						// As the last link, this handler dismisses the dialog first on every
						// response, whether or not the status succeeds or the view still exists.
						dialog.dismiss();
						if (LoginHelper.judgeSuccess(response.getStatus())){
							if (tvNumMe == null) {
								return;
							}
							tvNumMe.setText("" + response.getData());
						}else {
							if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
								Toast.makeText(parentActivity, response.getMsg(), Toast.LENGTH_SHORT).show();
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

	@Override
	public void onTabSelect(int position) {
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

	@Override
	protected void lazyLoad() { }

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding nulls the bound views, which the response handlers test before writing to
		// them.
		unbinder.unbind();
	}

	/**
	 * Builds a new dialog from layout_personal_dialog and fills it from expertBean, so expertBean
	 * must be non-null, as onViewClicked ensures; the local dialog shadows the progress dialog
	 * field.
	 */
	private void showDialog(){
		final Dialog dialog = new Dialog(getActivity(), R.style.Dialog);
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.layout_personal_dialog, null);
		ImageView iv_head =  layout.findViewById(R.id.iv_head);
		TextView tv_name =  layout.findViewById(R.id.tv_name);
		ImageView iv_male =  layout.findViewById(R.id.iv_male);
		TextView tv_job =  layout.findViewById(R.id.tv_job);
		TextView tv_company =  layout.findViewById(R.id.tv_company);
		TextView tv_phone =  layout.findViewById(R.id.tv_phone);
		TextView tv_intro =  layout.findViewById(R.id.tv_intro);
		GlideUtils.loadImage(mContext,expertBean.getHeadImg(),iv_head);
		tv_name.setText(expertBean.getRealName());
		iv_male.setImageResource(expertBean.getGender() == 1 ? R.mipmap.expert_male : R.mipmap.expert_female);
        tv_job.setText(expertBean.getTitle());
        tv_phone.setText("电话: " + expertBean.getPhone());
        tv_intro.setText(expertBean.getIntroduce());
		dialog.addContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		dialog.show();
	}

	/**
	 * Dispatches by view id: settings and the balance label open activities, the avatar opens the
	 * detail dialog, and the explain label shows HorseGrainExplainDialog.
	 */
	@OnClick({R.id.iv_setting, R.id.iv_head, R.id.tv_horse, R.id.tv_what_horse})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_setting:
				startActivity(new Intent(mContext, ExpertSettingActivity.class));
				break;
			case R.id.iv_head:
				// Taps are ignored until the first profile response has set expertBean.
				if (expertBean != null){
					showDialog();
				}
				break;
			case R.id.tv_horse:
				startActivity(new Intent(mContext, MyWalletActivity.class));
				break;
			case R.id.tv_what_horse:
				new HorseGrainExplainDialog(parentActivity).show();
				break;
			default:
				break;
		}
	}

}
