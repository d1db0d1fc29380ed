/*
 * Fetches one appointment record by id and fills two profile cards with it, one for the expert and
 * one for the user. The first super.show() runs onCreate, which binds every view. show() then sets
 * the background alpha and starts the request. The Volley success callback copies the expert and
 * user fields into the cards, or shows the server message when the status is not a success.
 * onDismiss restores the alpha that show() changed, and it runs however the dialog is closed.
 */
package com.zendetro.jiaoma.util.expert;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.CircleImageView;

import io.swagger.client.api.AppointmentApi;
import io.swagger.client.model.ResponseBeanAppointmentParams;

public class ExpertDoubleDialog extends Dialog implements DialogInterface.OnDismissListener {
    private Context context;
    /**
     * Appointment id sent with each findOneUsingGET request.
     */
    private String id;

    private CircleImageView expertHeadPic;
    private TextView expertName;
    private TextView expertCompany;
    private TextView expertPhone;
    private TextView expertPosition;
    private TextView expertIntroduction;

    private CircleImageView userHeadPic;
    private TextView userName;
    private TextView userCompany;
    private TextView userPhone;
    private TextView userPosition;
    private TextView userIntroduction;

    /**
     * Progress dialog for the request in flight. It is replaced on each call, and both the success
     * and error callbacks dismiss it.
     */
    private Dialog dialog;

    public ExpertDoubleDialog(@NonNull Context context, String id) {
        super(context, R.style.custom_dialog);
        this.context = context;
        this.id = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_expert_double);

        expertHeadPic = (CircleImageView) findViewById(R.id.expert_head_pic);
        expertName = (TextView) findViewById(R.id.expert_name);
        expertCompany = (TextView) findViewById(R.id.expert_company);
        expertPhone = (TextView) findViewById(R.id.expert_phone);
        expertPosition = (TextView) findViewById(R.id.expert_position);
        expertIntroduction = (TextView) findViewById(R.id.expert_introduction);

        userHeadPic = (CircleImageView) findViewById(R.id.user_head_pic);
        userName = (TextView) findViewById(R.id.user_name);
        userCompany = (TextView) findViewById(R.id.user_company);
        userPhone = (TextView) findViewById(R.id.user_phone);
        userPosition = (TextView) findViewById(R.id.user_position);
        userIntroduction = (TextView) findViewById(R.id.user_introduction);

        // Registering itself means onDismiss runs on dismiss() and also on cancel (back key or
        // outside touch), because a cancel ends in a dismissal.
        this.setOnDismissListener(this);
    }

    public void show() {
        // super.show() must come first, because on the first show it triggers onCreate, and
        // onCreate binds the views the response callback writes to.
        super.show();
        // The 0.4 set here is paired with the 1 set in onDismiss, so every close path undoes it.
        Tools.getInstance().setBackgroundAlpha(0.4f, context);
        //加载专家详情
        findOneUsingGET();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Tools.getInstance().setBackgroundAlpha(1, context);
    }

    /**
     * 加载专家详情
     */
    private void findOneUsingGET() {
        // The progress dialog is opened before the request so it covers the whole wait.
        dialog = ViewUtils.createProgressDialog(context, "请稍候...");
        dialog.show();
        AppointmentApi appointmentApi = new AppointmentApi();
        appointmentApi.findOneUsingGET(id, new Response.Listener<ResponseBeanAppointmentParams>() {
            @Override
            public void onResponse(ResponseBeanAppointmentParams response) {
                // The progress dialog is dismissed before the status check, so it closes on a
                // failed status as well as on success.
                dialog.dismiss();
                // getData() is read only on this success branch. Fields from getHeadPicUrl,
                // getNickname and the like go to the user card, and the getExpert* fields go to
                // the expert card.
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    //加载头像
                    GlideUtils.loadImage(context, response.getData().getHeadPicUrl(), userHeadPic);
                    //昵称
                    userName.setText(response.getData().getNickname());
                    //公司
                    userCompany.setText(response.getData().getCompanyName());
                    //电话号码
                    userPhone.setText(response.getData().getPhone());
                    //职位
                    userPosition.setText(response.getData().getPost());
                    //简介
                    userIntroduction.setText(response.getData().getIntroduce());

                    //加载头像
                    GlideUtils.loadImage(context, response.getData().getExpertHeadImg(), expertHeadPic);
                    //昵称
                    expertName.setText(response.getData().getExpertRealName());
                    //公司
                    expertCompany.setText(response.getData().getExpertCompanyName());
                    //电话号码
                    expertPhone.setText(response.getData().getExpertPhone());
                    //职位
                    expertPosition.setText(response.getData().getExpertPost());
                    //简介
                    expertIntroduction.setText(response.getData().getExpertIntroduce());
                } else {
                    //判断token是否过期
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), context)) {
                        // The server message is shown only when judgeGoodToken returns true. When
                        // it returns false, this callback shows nothing.
                        Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport and parse failures come here instead of onResponse, so the progress
                // dialog must be closed here too.
                HttpUtils.handleException(context, error);
                dialog.dismiss();
            }
        });
    }
}
