/*
 * Confirms that a question to an expert was submitted and explains the refund rule for that
 * expert. It posts an ExpertRefreshEvent as soon as it opens and again when the user confirms, so
 * EventBus subscribers can reload. The expert id comes from the intent extra set in openActivity
 * and is used to fetch the expert's auto-close time. That time is turned into hours and built into
 * the explanation text.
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
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.ExpertApi;
import io.swagger.client.model.ResponseBeanExpert;

import org.greenrobot.eventbus.EventBus;

public class QuestionsSuccessActivity extends BaseActivity implements View.OnClickListener {
    private String expertId;
    private TextView explain, confirm;
    private Dialog dialog;

    public static void openActivity(Context context, String expertId) {
        Intent intent = new Intent(context, QuestionsSuccessActivity.class);
        intent.putExtra("expertId", expertId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions_success);
        // Posting on open means subscribers refresh even if the user leaves with the back button
        // instead of the confirm button.
        EventBus.getDefault().post(new ExpertRefreshEvent());
        initTopTitle("提问成功");
        expertId = getIntent().getStringExtra("expertId");
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        explain = (TextView) findViewById(R.id.explain);
        confirm = (TextView) findViewById(R.id.confirm);
        confirm.setOnClickListener(this);
        findOneUsingGET2();
    }

    /**
     * Looks up the expert by the passed id rather than by the logged-in user, so it shows that
     * expert's close time.
     */
    private void findOneUsingGET2() {
        ExpertApi expertApi = new ExpertApi();
        expertApi.findOneUsingGET2(expertId, new Response.Listener<ResponseBeanExpert>() {
            @Override
            public void onResponse(ResponseBeanExpert response) {
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    if (response.getData().getCloseTime() != null) {
                        // The close time is in milliseconds and integer-divided into hours, so
                        // 86400000 gives "24"; if it is null the layout's default text stays.
                        explain.setText("说明：\n" + "若该专家" + response.getData().getCloseTime() / (60 * 60 * 1000) + "小时，未回复您的问题，咨询费会退回至您的马粮中。");
                    }
                } else {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        Toast.makeText(QuestionsSuccessActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                // The event is posted a second time before finishing, so subscribers can refresh
                // once more as the user leaves.
                EventBus.getDefault().post(new ExpertRefreshEvent());
                finish();
                break;
        }
    }
}
