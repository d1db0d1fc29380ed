/*
 * Lets the logged-in user edit their company name, industry and position, starting from the values
 * in LoginHelper.user. The industry comes from a bottom picker over the shared
 * IndustryHelper.industries list, which is fetched from the server first when
 * IndustryHelper.hasIndustry() reports none. The done button checks every field and then posts the
 * update. On success it copies the values into LoginHelper.user and returns them to the caller
 * with RESULT_OK. The field industrySelected links the prefill, the picker and the request: the
 * request sends its id, while the label shows its name.
 */
package com.zendetro.jiaoma.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.constant.Constant;
import com.zendetro.jiaoma.helper.IndustryHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.ClearEditText;

import io.swagger.client.api.JmAppUserCenterApi;
import io.swagger.client.api.JmIndustriesApi;
import io.swagger.client.model.JmIndustries;
import io.swagger.client.model.ResponseBean;
import io.swagger.client.model.ResponseBeanListJmIndustries;
import io.swagger.client.model.UpdateCompanyParams;

import java.util.List;
import java.util.regex.Matcher;

import me.nereo.multi_image_selector.utils.ScreenUtils;

/**
 * 设置公司信息
 */
public class CompanyEditActivity extends BaseActivity {

	private ClearEditText etSetCompany;
	private LinearLayout llIndustry;
	private TextView tvIndustry;
	private ClearEditText etSetPosition;
	private ImageView btnDone;
	/**
	 * Progress dialog shown for each request; both the success and error listeners dismiss it.
	 */
	private Dialog dialog;
	/**
	 * These three hold the profile values at start, then the trimmed input in updateCompany, so
	 * the success listener writes back exactly what was submitted.
	 */
	private String company;
	private String industry;
	private String position;
	/**
	 * Chosen industry; it stays null until the user picks one or the stored profile already has an
	 * industry id.
	 */
	private JmIndustries industrySelected;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_company);
		
		initView();
		initControl();
	}
	private void initView() {
		etSetCompany = (ClearEditText) findViewById(R.id.et_set_company);
		llIndustry = (LinearLayout) findViewById(R.id.ll_industry);
		tvIndustry = (TextView) findViewById(R.id.tv_industry);
		etSetPosition = (ClearEditText) findViewById(R.id.et_set_position);
		// The done action reuses the title bar's right-hand image view, shown as a tick in
		// initControl.
		btnDone = (ImageView) findViewById(R.id.iv_righttitle);
	}

	private void initControl() {
		dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
		initTopTitle("公司信息");
		company = LoginHelper.user.getCompanyName();
		industry = LoginHelper.user.getIndustryName();
		position = LoginHelper.user.getPost();
		etSetCompany.setText(StringUtils.null2Length0(company));
		tvIndustry.setText(StringUtils.null2Length0(industry));
		etSetPosition.setText(StringUtils.null2Length0(position));
		// Rebuilds the stored industry from its id and name, so the picker can preselect it and a
		// save without a new pick still sends the existing id; an empty id leaves industrySelected
		// null.
		if (!TextUtils.isEmpty(LoginHelper.user.getIndustry())) {
			industrySelected = new JmIndustries();
			industrySelected.setName(LoginHelper.user.getIndustryName());
			industrySelected.setId(LoginHelper.user.getIndustry());
		}
		
		btnDone.setImageResource(R.mipmap.ic_tick);
		btnDone.setVisibility(View.VISIBLE);
		btnDone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The checks run in order and stop at the first failure with a single toast: empty
				// company, empty industry label, empty position, then special characters in
				// company and in position.
				String company = etSetCompany.getText().toString().trim();
				if (TextUtils.isEmpty(company)) {
					Toast.makeText(CompanyEditActivity.this, "公司名不能为空", Toast.LENGTH_SHORT).show();
					return;
				}
				
				String industry = tvIndustry.getText().toString().trim();
				if (TextUtils.isEmpty(industry)) {
					Toast.makeText(CompanyEditActivity.this, "所属行业不能为空", Toast.LENGTH_SHORT).show();
					return;
				}

				String position = etSetPosition.getText().toString().trim();
				if (TextUtils.isEmpty(position)) {
					Toast.makeText(CompanyEditActivity.this, "职位不能为空", Toast.LENGTH_SHORT).show();
					return;
				}
				
				// find() rejects the text if the pattern matches anywhere in it, not only when it
				// matches the whole string.
				java.util.regex.Matcher m = Constant.ILLIGAL_LETTER_PATTERN.matcher(etSetCompany.getText().toString().trim());
				// 字符串是否与正则表达式相匹配
				if (m.find()) {
					ViewUtils.commonShowToast(mContext, "公司名不能输入特殊字符");
					return;
				}

				java.util.regex.Matcher m2 = Constant.ILLIGAL_LETTER_PATTERN.matcher(etSetPosition.getText().toString().trim());
				// 字符串是否与正则表达式相匹配
				if (m2.find()) {
					ViewUtils.commonShowToast(mContext, "职位名不能输入特殊字符");
					return;
				}
				updateCompany();
			}
		});
		
		llIndustry.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Uses the cached list when there is one; otherwise getIndustry loads it and opens
				// the picker itself once the response arrives.
				if (IndustryHelper.hasIndustry()) {
					showIndustryPicker();
				} else {
					getIndustry();
				}
			}
		});
	}

	
	/**
	 * 获取行业列表
	 */
	private void getIndustry() {
		// Sends an empty JmIndustries as the query. On success the picker opens even when data was
		// null and the list kept its old contents; other statuses toast the server message only
		// when judgeGoodToken returns true.
		dialog.show();
		JmIndustriesApi jmIndustriesApi = new JmIndustriesApi();
		JmIndustries params = new JmIndustries();
		Response.Listener<ResponseBeanListJmIndustries> listener = new Response.Listener<ResponseBeanListJmIndustries>() {
			@Override
			public void onResponse(ResponseBeanListJmIndustries response) {
				dialog.dismiss();
				if (LoginHelper.judgeSuccess(response.getStatus())) {
					
					List<JmIndustries> data = response.getData();
					if (data != null) {
						// Clearing before addAll keeps repeated fetches from duplicating entries
						// in the shared static list.
						IndustryHelper.industries.clear();
						IndustryHelper.industries.addAll(data);
					}
					showIndustryPicker();
				} else if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)){
					ViewUtils.commonShowToast(mContext, response.getMsg());
				}
			}
		};
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				HttpUtils.handleException(mContext, error);
				dialog.dismiss();
			}
		};
			
		// 获取最新行业列表
		jmIndustriesApi.findListUsingPOST(params, listener, errorListener);
	}


	private void showIndustryPicker() {
		OptionsPickerView<JmIndustries> pvOptions = new OptionsPickerBuilder(mContext,
				new OnOptionsSelectListener() {
					@Override
					public void onOptionsSelect(int options1, int option2, int options3, View v) {
						// options1 indexes the same list passed to setPicker below, so the index
						// maps straight back to the entry.
						industrySelected = IndustryHelper.industries.get(options1);
						String industryName = industrySelected.getName();
						tvIndustry.setText(industryName);
					}
				}).isDialog(true).build();
		pvOptions.setPicker(IndustryHelper.industries);
		// Preselects by id and stops at the first match; for example, a stored id equal to the
		// third entry's id selects index 2. No match keeps the picker's default row.
		if (industrySelected != null) {
			for(int i = 0; i < IndustryHelper.industries.size(); i++){
    			JmIndustries data = IndustryHelper.industries.get(i);
    			if (industrySelected.getId().equals(data.getId())) {
    				pvOptions.setSelectOptions(i);
    				break;
				}
    		}
		}
		Dialog mDialog = pvOptions.getDialog();
		if (mDialog != null) {

			// Full screen width, zero side margins and bottom gravity make the picker container
			// span the bottom edge.
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					ScreenUtils.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT,
					Gravity.BOTTOM);

			params.leftMargin = 0;
			params.rightMargin = 0;

			pvOptions.getDialogContainerLayout().setLayoutParams(params);

			Window dialogWindow = mDialog.getWindow();
			dialogWindow.getDecorView().setMinimumWidth(10000);
			if (dialogWindow != null) {
				dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);// 修改动画样式
				dialogWindow.setGravity(Gravity.BOTTOM);// 改成Bottom,底部显示
			}

		}
		
		pvOptions.show();
	}

	/**
	 * Reads the fields again instead of reusing the click handler's locals, and stores them in the
	 * activity fields the success listener reads.
	 */
	private void updateCompany() {
		dialog.show();
		JmAppUserCenterApi defaultApi = new JmAppUserCenterApi();
		UpdateCompanyParams params = new UpdateCompanyParams();
		params.setId(LoginHelper.getUid(mContext));
		company = etSetCompany.getText().toString().trim();
		industry = tvIndustry.getText().toString().trim();
		position = etSetPosition.getText().toString().trim();
		params.setCompanyName(company);
		params.setPost(position);
		// The request carries the industry id, not the label text; with no selection it sends an
		// empty string.
		params.setIndustry(industrySelected == null ? "" : industrySelected.getId());
		Response.Listener<ResponseBean> listener = new Response.Listener<ResponseBean>() {
			@Override
			public void onResponse(ResponseBean response) {
				dialog.dismiss();
				if (LoginHelper.judgeSuccess(response.getStatus())) {
					// The cached profile changes only after the server reports success, so a
					// failed save leaves LoginHelper.user as it was.
					LoginHelper.user.setCompanyName(company);
					LoginHelper.user.setIndustryName(industry);
					LoginHelper.user.setIndustry(industrySelected == null ? "" : industrySelected.getId());
					LoginHelper.user.setPost(position);
					// The caller gets the saved values under the keys "company", "industry" and
					// "position".
					Intent intent = new Intent();
					intent.putExtra("company", company);
					intent.putExtra("industry", industry);
					intent.putExtra("position", position);
					setResult(RESULT_OK, intent);
					finish();
				} else if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)){
					ViewUtils.commonShowToast(mContext, response.getMsg());
				}
			}
		};
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				dialog.dismiss();
				HttpUtils.handleException(mContext, error);
			}
		};
		defaultApi.updateCompanyUsingPOST(params, listener, errorListener);
	}

}
