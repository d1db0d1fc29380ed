/*
 * Collects free-text feedback with a live character counter and posts the trimmed text together
 * with the user id. On success it shows a thank-you toast and closes. Any other status shows the
 * server message only when judgeGoodToken returns true, and network errors go to
 * HttpUtils.handleException.
 */
package com.zendetro.jiaoma.activity.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmFeedbackApi;
import io.swagger.client.model.FeedbackParams;
import io.swagger.client.model.ResponseBeanJmFeedback;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * 意见反馈文本框
	 */
	private EditText etSetSign;
	/**
	 * 文本数量
	 */
	private TextView tvTextCount;
	/**
	 * 进度框
	 */
	private Dialog dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		initView();
	}
	private void initView() {
		dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
		initTopTitle("意见反馈");
		tvTextCount = (TextView) findViewById(R.id.tv_textcount);
		etSetSign = (EditText) findViewById(R.id.et_set_sign);
		etSetSign.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The count is the full untrimmed length against a fixed 500; for example, 12
				// characters show "12/500". This listener does not limit input.
				tvTextCount.setText(etSetSign.getText().toString().length() + "/500");
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		
		Button btn_feedback = (Button) findViewById(R.id.btn_feedback);
		btn_feedback.setOnClickListener(this);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_feedback:// 设置意见反馈

			// Text made only of whitespace counts as empty and is rejected before any request is
			// made.
			if (TextUtils.isEmpty(etSetSign.getText().toString().trim())) {
				ViewUtils.commonShowToast(mContext, "内容不能为空");
				return;
			}
			
			updateFeedBack();
			
			break;

		}
	}
	/**
	 * 提交反馈意见
	 */
	private void updateFeedBack() {
		// Both listeners dismiss this dialog, so it never stays up after a response or an error.
		dialog.show();
		JmFeedbackApi jmFeedbackApi = new JmFeedbackApi();
		FeedbackParams params = new FeedbackParams();
		params.setUserId(LoginHelper.getUid(mContext));
		// Trimmed the same way as the emptiness check, so the text that was checked is the text
		// that is sent.
		params.setContent(etSetSign.getText().toString().trim());
		Response.Listener<ResponseBeanJmFeedback> listener = new Response.Listener<ResponseBeanJmFeedback>() {
			
			@Override
			public void onResponse(ResponseBeanJmFeedback response) {
				dialog.dismiss();
				if(LoginHelper.judgeSuccess(response.getStatus())) {
					ViewUtils.commonShowToast(mContext, "提交成功，感谢您的反馈");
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

		jmFeedbackApi.insertUsingPOST(params, listener, errorListener);
	}
}
