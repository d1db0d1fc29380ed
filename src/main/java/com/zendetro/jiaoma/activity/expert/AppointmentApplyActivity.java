/*
 * Shows one card-exchange request by its id and lets the user agree to it or refuse it. The
 * appointment is fetched first and its text fields are bound to the views. Only if that succeeds
 * is a second request made for the logged-in user's expert record, which fills in gender and
 * score. Both loads share one progress dialog that stays up across the chain. Agree or refuse
 * sends a state change for the same id; on success an ExpertRefreshEvent goes out on the default
 * EventBus and the screen closes.
 */
package com.zendetro.jiaoma.activity.expert;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.ExpertRefreshEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.CircleImageView;

import io.swagger.client.api.AppointmentApi;
import io.swagger.client.api.ExpertApi;
import io.swagger.client.model.ResponseBeanAppointment;
import io.swagger.client.model.ResponseBeanAppointmentParams;
import io.swagger.client.model.ResponseBeanExpert;

import org.greenrobot.eventbus.EventBus;

/**
 * 交换名片
 */

public class AppointmentApplyActivity extends BaseActivity {

    /**
     * One progress dialog serves all three requests: it is shown before the appointment fetch and
     * before a state change, and the callback that ends that flow dismisses it.
     */
    private Dialog dialog;
    /**
     * Set from the intent in onCreate before any request runs, since both the fetch and the state
     * change send it.
     */
    private String appointmentId;

    @BindView(R.id.head_pic)
    CircleImageView headPic;
    @BindView(R.id.expert_name)
    TextView expertName;
    @BindView(R.id.expert_gender)
    ImageView expertGender;
    @BindView(R.id.expert_score)
    TextView expertScore;
    @BindView(R.id.expert_introduce)
    TextView expertIntroduce;
    @BindView(R.id.expert_industry)
    TextView expertIndustry;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_agree)
    TextView tvAgree;

    /**
     * The id travels under the "APPOINTMENT_ID" extra, the key onCreate reads, so the two must
     * match.
     */
    public static void openActivity(Context context, String APPOINTMENT_ID) {
        Intent intent = new Intent(context, AppointmentApplyActivity.class);
        intent.putExtra("APPOINTMENT_ID", APPOINTMENT_ID);
        context.startActivity(intent);
    }

    /**
     * Views are bound and the dialog is created before findOneUsingGET, because its first step
     * shows the dialog and its callback writes to the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_apply);
        ButterKnife.bind(this);
        appointmentId = getIntent().getStringExtra("APPOINTMENT_ID");
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        initTopTitle("交换名片");
        findOneUsingGET();
    }

    private void findOneUsingGET() {
        dialog.show();
        AppointmentApi appointmentApi = new AppointmentApi();
        appointmentApi.findOneUsingGET(appointmentId, new Response.Listener<ResponseBeanAppointmentParams>() {
            @Override
            public void onResponse(ResponseBeanAppointmentParams response) {
                // A non-success status stops the chain here, so the dialog is dismissed in this
                // branch and the second request never runs. The message is toasted only when
                // judgeGoodToken returns true.
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    dialog.dismiss();
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        Toast.makeText(AppointmentApplyActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    GlideUtils.loadImage(mContext, response.getData().getExpertHeadImg(), headPic);
                    expertName.setText(response.getData().getExpertRealName());
                    expertIndustry.setText(response.getData().getIndustryName());
                    tvCompany.setText(response.getData().getExpertCompanyName());
                    tvJob.setText(response.getData().getExpertPost());
                    expertIntroduce.setText(response.getData().getExpertIntroduce());
                    tvReason.setText(response.getData().getReason());
                    // Reached only after the first request succeeds; the dialog stays open until
                    // this request's own callback.
                    findOneUsingGET2();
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
     * Looks up the expert record by the logged-in user's uid, not by an id from the appointment,
     * and fills only gender and score. The dialog is dismissed first in every response case.
     */
    private void findOneUsingGET2() {
        ExpertApi expertApi = new ExpertApi();
        expertApi.findOneUsingGET2(LoginHelper.getUid(this), new Response.Listener<ResponseBeanExpert>() {
            @Override
            public void onResponse(ResponseBeanExpert response) {
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        Toast.makeText(AppointmentApplyActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Gender 1 picks the male icon; any other value shows the female icon.
                    expertGender.setImageResource(response.getData().getGender() == 1 ? R.mipmap.expert_male : R.mipmap.expert_female);
                    // Concatenation hands setText a CharSequence; an int passed directly would
                    // pick the overload that reads it as a resource id.
                    expertScore.setText("" + response.getData().getMark());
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
     * The chosen state is sent unchanged for the current appointment. Only a success status posts
     * the event and finishes, so after a failure the user stays and can tap again.
     */
    private void modifyStateUsingPUT(int state) {
        dialog.show();
        AppointmentApi appointmentApi = new AppointmentApi();
        appointmentApi.modifyStateUsingPUT(state, appointmentId, new Response.Listener<ResponseBeanAppointment>() {
            @Override
            public void onResponse(ResponseBeanAppointment response) {
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        Toast.makeText(AppointmentApplyActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    EventBus.getDefault().post(new ExpertRefreshEvent());
                    finish();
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
     * Refuse sends state 2 and agree sends state 1.
     */
    @OnClick({R.id.tv_refuse, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refuse:
                modifyStateUsingPUT(2);
                break;
            case R.id.tv_agree:
                modifyStateUsingPUT(1);
                break;
        }
    }
}
