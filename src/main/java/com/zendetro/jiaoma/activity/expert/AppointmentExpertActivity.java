/*
 * Collects a reason and submits a card-exchange request from the logged-in user to the expert
 * whose id came with the intent. The submit tap checks that the reason is not empty. It then posts
 * an Appointment built from the uid, the expert id and the reason text. A success status toasts
 * and closes the screen; anything else leaves it open.
 */
package com.zendetro.jiaoma.activity.expert;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.AppointmentApi;
import io.swagger.client.model.Appointment;
import io.swagger.client.model.ResponseBeanAppointment;

public class AppointmentExpertActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the "expertId" extra in onCreate; it is null if the screen is started without that
     * extra.
     */
    private String expertId;
    private TextView appointment;
    private EditText reason;
    private Dialog dialog;

    public static void openActivity(Context context, String expertId) {
        Intent intent = new Intent(context, AppointmentExpertActivity.class);
        intent.putExtra("expertId", expertId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_expert);
        expertId = getIntent().getStringExtra("expertId");
        initTopTitle("交换名片");
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        reason = (EditText) findViewById(R.id.reason);
        appointment = (TextView) findViewById(R.id.appointment);
        appointment.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.appointment:
                // This is only an emptiness check: the text is not trimmed, so a reason made of
                // spaces passes.
                if (TextUtils.isEmpty(reason.getText().toString())) {
                    Toast.makeText(AppointmentExpertActivity.this, "请输入交换名片理由", Toast.LENGTH_SHORT).show();
                } else {
                    insertUsingPOST();
                }
                break;
        }
    }

    /**
     * The dialog is shown before the request and closed in both callbacks. The reason is read from
     * the field when the request is sent.
     */
    private void insertUsingPOST() {
        dialog.show();
        AppointmentApi appointmentApi = new AppointmentApi();
        Appointment appointment = new Appointment();
        appointment.setCreateBy(LoginHelper.getUid(this));
        appointment.setExpertId(expertId);
        appointment.setReason(reason.getText().toString());
        appointmentApi.insertUsingPOST(appointment, new Response.Listener<ResponseBeanAppointment>() {
            @Override
            public void onResponse(ResponseBeanAppointment response) {
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    // On a failed status the server message is toasted only when judgeGoodToken
                    // returns true, and the screen stays open so the user can send again.
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), AppointmentExpertActivity.this)) {
                        Toast.makeText(AppointmentExpertActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AppointmentExpertActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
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
}
