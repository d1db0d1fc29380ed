/*
 * Shows a consultation's dialogue in an embedded fragment, with a button that opens ReplyActivity
 * for the same consultId. The activity listens on the default EventBus from onCreate to onDestroy
 * and finishes itself on any ExpertRefreshEvent.
 */
package com.zendetro.jiaoma.activity.expert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.ExpertRefreshEvent;
import com.zendetro.jiaoma.fragment.expert.ConsultationDialogueFragment;
import com.zendetro.jiaoma.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpertConsultationReplyActivity extends BaseActivity implements View.OnClickListener {
	private String consultId;
	private String consultName;
	private TextView replyBtn;
	private ConsultationDialogueFragment fragment;
	public static void openActivity(Context context, String consultId, String consultName) {
		Intent intent = new Intent(context, ExpertConsultationReplyActivity.class);
		intent.putExtra("consultId", consultId);
		intent.putExtra("consultName", consultName);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_expert_consultation_reply);
		// Registered in onCreate so an ExpertRefreshEvent posted while later screens are on top
		// still reaches this one; onDestroy unregisters so the bus does not keep the finished
		// activity.
		EventBus.getDefault().register(this);

		consultId = getIntent().getStringExtra("consultId");
		consultName = getIntent().getStringExtra("consultName");
		initTopTitle(StringUtils.null2Length0(consultName) + "的咨询");

		replyBtn = (TextView) findViewById(R.id.reply_btn);
		replyBtn.setOnClickListener(this);

		initControl();
	}

	private void initControl() {
		// Uses the get(false) factory, unlike the no-argument get in
		// ExpertConsultationListenActivity; the consultId is set on the fragment before it is
		// added.
		fragment = ConsultationDialogueFragment.get(false).setConsultId(consultId);
		getSupportFragmentManager().beginTransaction().replace(R.id.consultation_reply_list, fragment).commitAllowingStateLoss();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.reply_btn:
				// Only the consultId is passed on; this screen then waits for ExpertRefreshEvent
				// to close.
				ReplyActivity.openActivity(mContext, consultId);
				break;
		}
	}

	/**
	 * MAIN thread mode runs finish on the UI thread, whatever thread posted the event.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ExpertRefreshEvent event) {
		finish();
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
