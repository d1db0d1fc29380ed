/*
 * Runs the first step of changing the bound phone number: it shows the current number read from
 * LoginHelper and asks the user to verify a code sent to that number. The send button calls
 * getauthcode, which requests a code for the stored number and then starts a SendAuthcodeTimeCount
 * that disables the button while it counts down. The confirm button runs judgeInfor and then
 * checkCurMobile, which posts the number and code for validation; on success it opens
 * PhoneEditSecondActivity with result forwarding and finishes. The one dialog field serves both
 * requests: it is shown before each call and dismissed in each callback.
 */
package com.zendetro.jiaoma.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.FormatUtils;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.ClearEditText;

import io.swagger.client.api.IdentifyCodeApi;
import io.swagger.client.model.LoginParams;
import io.swagger.client.model.ResponseBean;

public class PhoneEditFirstActivity extends BaseActivity {


    @BindView(R.id.tv_bindmobile)
    TextView tvBindmobile;
    @BindView(R.id.etv_code)
    ClearEditText etvCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private Dialog dialog;
    /**
     * Countdown for the send-code button; a REPEAT reply replaces it with a new instance, so code
     * must read the field when it needs it rather than keep an older reference.
     */
    private SendAuthcodeTimeCount timeCount;
    /**
     * Read once in initView; the code request and the validation both send this value, never
     * anything typed on this screen.
     */
    private String mobile;//当前手机号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mobile_first);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        initTopTitle("绑定手机号");
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        // Default lock of 120000 ms with a tick every 1000 ms, so the button counts down from
        // about 120 seconds before onFinish enables it again; the timer starts only after a
        // successful send.
        timeCount = new SendAuthcodeTimeCount(120000, 1000);
        mobile = LoginHelper.getMobile(mContext);
        // The label shows the result of FormatUtils.getStrWithMaskCode(mobile, 3, 4) rather than
        // the number as stored.
        tvBindmobile.setText("您正在更换手机号: " + FormatUtils.getStrWithMaskCode(mobile, 3, 4) + " " + "请验证");

        etvCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke so the confirm button follows whether a code has been
                // entered.
                handlerTextChange();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /****
     * 处理文本框内容变化
     */
    private void handlerTextChange(){
        String strPwd = etvCode.getText().toString().trim();

        // The trimmed text is tested, so a code made only of spaces leaves the confirm button
        // disabled.
        if (!TextUtils.isEmpty(strPwd)){
            tvSure.setEnabled(true);
        }else {
            tvSure.setEnabled(false);
        }
    }


    private void checkCurMobile(){
        ViewUtils.hideSoftKeyboard(this);

        IdentifyCodeApi apiInstance = new IdentifyCodeApi();
        LoginParams body = new LoginParams();
        body.setMobile(mobile);
        body.setIdentifyCode(etvCode.getText().toString().trim());
        // Shown before the request; the success and error callbacks both dismiss it.
        dialog.show();
        apiInstance.validateIndentifyCodeUsingPOST(body, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean response) {

                dialog.dismiss();
                // On success this activity finishes, so pressing back from the second step does
                // not return to the verification step; the second step's result (the new number)
                // is forwarded to the screen that opened this one.
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    startActivity(new Intent(mContext, PhoneEditSecondActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                    finish();
                } else {
                    // For a status other than success, the message is shown only if
                    // LoginHelper.judgeGoodToken returns true; otherwise this callback shows
                    // nothing itself.
                    if (LoginHelper.judgeGoodToken(response.getStatus() , response.getMsg() , mContext)){
                        ViewUtils.commonShowToast(mContext , response.getMsg());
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
     * 判断验证码是否已输入
     *
     * @return true , 则通过， false, 则没有输入完整
     */
    private boolean judgeInfor() {
        boolean result = false;
        String strInfor = etvCode.getText().toString();

        if (strInfor.length() > 0) {

            result = true;
        } else {
            ViewUtils.commonShowToast(mContext, getString(R.string.login_please_input_password));
        }

        return result;
    }

    /**
     * 向当前手机号发送验证码
     */
    public void getauthcode() {
        String strPhone = mobile.toString();

        // The checks run in order: an empty number first, then any length other than 11 (a
        // 10-digit value, for example, shows the format error); only after both pass is the
        // request sent.
        if (strPhone.length() <= 0) {
            ViewUtils.commonShowToast(mContext, getString(R.string.forgetpassword_phone_null));
        } else if (strPhone.length() != 11) {
            ViewUtils.commonShowToast(mContext, getString(R.string.forgetpassword_phone_mobileformaterror));
        } else {
            dialog.show();
            IdentifyCodeApi apiInstance = new IdentifyCodeApi();
            apiInstance.getMobileIndentifyCodeUsingPOST(strPhone, new Response.Listener<ResponseBean>() {
                @Override
                public void onResponse(ResponseBean response) {
                    dialog.dismiss();
                    LogUtil.e(response.toString());
                    if (LoginHelper.judgeSuccess(response.getStatus())) {
                        ViewUtils.commonShowToast(mContext, "验证码已经发送到上述号码上，请您注意查收！");
                        // The countdown starts only after the server confirms the send, so a
                        // failed request leaves the button usable.
                        timeCount.start();
                    } else if ("REPEAT".equals(response.getStatus())) {
                        cancelTiming();
                        timeCount = new SendAuthcodeTimeCount((long) ((double) response.getData() * 1000), 1000);
                        timeCount.start();
                    } else {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.dismiss();
                    // cancel does not call onFinish by itself, so onFinish is called directly to
                    // restore the button's label and clickability at once.
                    timeCount.cancel();
                    timeCount.onFinish();
                    HttpUtils.handleException(mContext, error);
                }
            });
        }
    }

    /**
     * 消除定时器
     */
    public void cancelTiming() {
        // The null check lets this run when no timer exists; afterwards timeCount stays null until
        // the caller assigns a new one.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
    }


    @OnClick({R.id.tv_send_code, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Both bound views come here: the send button requests a code, and confirm validates only
        // after judgeInfor passes.
        switch (view.getId()) {
            case R.id.tv_send_code:
                getauthcode();
                break;
            case R.id.tv_sure:
                if (judgeInfor()) {
                    checkCurMobile();
                }
                break;
        }
    }

    /***
     * 定时器
     */
    class SendAuthcodeTimeCount extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call to
         *                          {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SendAuthcodeTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick disables the button again and shows whole seconds left by integer
            // division, e.g. 45800 ms shows 45秒.
            tvSendCode.setClickable(false);
            tvSendCode.setEnabled(false);
            tvSendCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Makes the button clickable again with its original label; the error listener also
            // calls this directly.
            tvSendCode.setClickable(true);
            tvSendCode.setEnabled(true);
            tvSendCode.setText("获取验证码");
        }
    }

}
