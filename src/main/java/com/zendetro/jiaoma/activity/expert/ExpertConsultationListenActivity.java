/*
 * Shows a consultation's dialogue in an embedded fragment and offers one button that flips whether
 * the consultation is open for listening in. The caller passes the current state as the "type"
 * extra. The click sends ConsultApi.modifySiteListenUsingPUT with the opposite flag while a
 * progress dialog is shown. On success it posts ExpertRefreshEvent on the default EventBus and
 * closes, so subscribers such as ExpertConsultationReplyActivity react too. A failed status shows
 * the server message as a toast only when LoginHelper.judgeGoodToken returns true.
 */
package com.zendetro.jiaoma.activity.expert;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.ExpertRefreshEvent;
import com.zendetro.jiaoma.fragment.expert.ConsultationDialogueFragment;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.ConsultApi;
import io.swagger.client.model.ResponseBeanConsult;

import org.greenrobot.eventbus.EventBus;

public class ExpertConsultationListenActivity extends BaseActivity implements View.OnClickListener {
	private String consultId;
	private String consultName;
	/**
	 * Current listen-in state from the launching screen; it sets both the button label and which
	 * request a click sends, and is not updated here because the screen closes on success.
	 */
	private boolean type;
	private TextView replyBtn;
	private Dialog dialog;
	private ConsultationDialogueFragment fragment;

	/**
	 * The extra keys must match those read in onCreate; a missing "type" extra reads back as
	 * false.
	 */
	public static void openActivity(Context context, String consultId, String consultName, boolean type) {
		Intent intent = new Intent(context, ExpertConsultationListenActivity.class);
		intent.putExtra("consultId", consultId);
		intent.putExtra("consultName", consultName);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_expert_consultation_reply);

		dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");

		consultId = getIntent().getStringExtra("consultId");
		consultName = getIntent().getStringExtra("consultName");
		type = getIntent().getBooleanExtra("type", false);
		initTopTitle(StringUtils.null2Length0(consultName) + "的咨询");

		replyBtn = (TextView) findViewById(R.id.reply_btn);
		// true means listening is currently on, so the button offers to cancel it.
		if (type) {
			replyBtn.setText("取消旁听");
		} else {
			replyBtn.setText("转旁听");
		}
		replyBtn.setOnClickListener(this);

		initControl();
	}

	private void initControl() {
		fragment = ConsultationDialogueFragment.get().setConsultId(consultId);
		// commitAllowingStateLoss lets the replace run even after state was saved, at the cost of
		// the transaction not surviving a restore.
		getSupportFragmentManager().beginTransaction().replace(R.id.consultation_reply_list, fragment).commitAllowingStateLoss();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.reply_btn:
				// Each branch sends the flag opposite to the current state: type true sends false,
				// type false sends true.
				if (type) {
					modifyListenStateUsingPUT();
				} else {
					modifySiteListenUsingPUT();
				}
				break;
		}
	}

	/**
	 * 转旁听
	 */
	private void modifySiteListenUsingPUT() {
		dialog.show();
		ConsultApi consultApi = new ConsultApi();
		consultApi.modifySiteListenUsingPUT(true, consultId, new Response.Listener<ResponseBeanConsult>() {
			@Override
			public void onResponse(ResponseBeanConsult response) {
				// Dismissed first so the progress dialog closes on every outcome, including the
				// early return below.
				dialog.dismiss();
				// A non-success status stops here without finishing, so the user stays on this
				// screen.
				if (!LoginHelper.judgeSuccess(response.getStatus())) {
					if (LoginHelper.judgeGoodToken(response.getStatus(),response.getMsg(),mContext)){
						Toast.makeText(ExpertConsultationListenActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
					}
					return;
				}
				EventBus.getDefault().post(new ExpertRefreshEvent());
				finish();
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// Transport failures go to the shared handler and the screen stays open, so the
				// button can be tapped again.
				HttpUtils.handleException(mContext, error);
				dialog.dismiss();
			}
		});
	}

	/**
	 * 取消旁听
	 */
	private void modifyListenStateUsingPUT() {
		dialog.show();
		ConsultApi consultApi = new ConsultApi();
		consultApi.modifySiteListenUsingPUT(false, consultId, new Response.Listener<ResponseBeanConsult>() {
			@Override
			public void onResponse(ResponseBeanConsult response) {
				dialog.dismiss();
				if (!LoginHelper.judgeSuccess(response.getStatus())) {
					if (LoginHelper.judgeGoodToken(response.getStatus(),response.getMsg(),mContext)){
						Toast.makeText(ExpertConsultationListenActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
					}
					return;
				}
				EventBus.getDefault().post(new ExpertRefreshEvent());
				finish();
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				HttpUtils.handleException(mContext, error);
				dialog.dismiss();
			}
		});
	}

}
