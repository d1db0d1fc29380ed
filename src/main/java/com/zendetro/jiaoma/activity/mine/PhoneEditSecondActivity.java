/*
 * Runs the second step of changing the bound phone number: the user types a new number and a code
 * sent to it, and the server is asked to update the account. The send button calls getauthcode for
 * the typed number and drives a SendAuthcodeTimeCount on that button. The confirm button, enabled
 * only when both fields have text, runs judgeInfor and then bindMobile. On success the new number
 * is written to LoginHelper.user and to the preferences, then returned as the "mobile" extra with
 * RESULT_OK. Because the first step opened this screen with result forwarding, that result reaches
 * the screen that opened the first step.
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
import com.zendetro.jiaoma.helper.JpushHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.helper.PreferenceHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.ClearEditText;

import io.swagger.client.api.IdentifyCodeApi;
import io.swagger.client.api.JmAppUserCenterApi;
import io.swagger.client.model.ResponseBean;
import io.swagger.client.model.UpdateMobileParams;

public class PhoneEditSecondActivity extends BaseActivity {


    @BindView(R.id.etv_phone)
    ClearEditText etvPhone;
    @BindView(R.id.etv_code)
    ClearEditText etvCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * One progress dialog serves both the code request and the update request; each callback
     * dismisses it.
     */
    private Dialog dialog;
    private SendAuthcodeTimeCount timeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mobile_second);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        initTopTitle("绑定手机号");
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        // The same 120000 ms lock with 1000 ms ticks as the first step; it starts only once a code
        // send succeeds.
        timeCount = new SendAuthcodeTimeCount(120000, 1000);

        // Both fields share handlerTextChange, so the confirm state is worked out again whenever
        // either field changes.
        etvPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handlerTextChange();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etvCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
        String strId = etvPhone.getText().toString().trim();
        String strPwd = etvCode.getText().toString().trim();

        // Both trimmed values must be non-empty; a number with a blank code, for example, keeps
        // confirm disabled.
        if (!TextUtils.isEmpty(strId) && !TextUtils.isEmpty(strPwd)){
            tvSure.setEnabled(true);
        }else {
            tvSure.setEnabled(false);
        }
    }


    private void bindMobile(){
        ViewUtils.hideSoftKeyboard(this);


        JmAppUserCenterApi jmAppUserCenterApi = new JmAppUserCenterApi();
        UpdateMobileParams parmas = new UpdateMobileParams();
        // Held as final so the success callback stores exactly the number that was sent, even if
        // the field is edited while the request is running.
        final String mobile =  etvPhone.getText().toString().trim();
        parmas.setMobile(mobile);
        parmas.setIdentifyCode(etvCode.getText().toString().trim());
        // The account id comes from LoginHelper.getUid; the server receives the id, the new number
        // and the code together.
        parmas.setId(LoginHelper.getUid(mContext));
        dialog.show();
        jmAppUserCenterApi.updateMobileUsingPOST(parmas, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean response) {
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {

                    // The in-memory user and the stored "mobile" preference are both updated, so
                    // later reads from either source see the new number.
                    LoginHelper.user.setMobile(mobile);
                    PreferenceHelper.getInstance(mContext).putValue("mobile", mobile);

                    ViewUtils.commonShowToast(mContext, response.getMsg());
                    // The new number goes back under the key "mobile" with RESULT_OK, and finish
                    // delivers it to the screen waiting for the result.
                    Intent intent = new Intent();
                    intent.putExtra("mobile", mobile);
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    // The push alias is cleared only when the token check fails.
                    if (LoginHelper.judgeGoodToken(response.getStatus() , response.getMsg() , mContext)){
                        ViewUtils.commonShowToast(mContext , response.getMsg());
                    } else {
                        JpushHelper.clearAliasForJPush(mContext);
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
     * 判断新手机号和验证码是否已输入
     *
     * @return true , 则通过， false, 则没有输入完整
     */
    private boolean judgeInfor() {
        boolean result = false;
        // The checks run in order, so when both fields are empty only the missing-number toast
        // appears.
        String strId = etvPhone.getText().toString();

        if (strId.length() <= 0) {
            ViewUtils.commonShowToast(mContext, getString(R.string.forgetpassword_phone_null));
        } else {
            String strPassword = etvCode.getText().toString();

            if (strPassword.length() <= 0) {
                ViewUtils.commonShowToast(mContext, getString(R.string.login_please_input_password));
            } else{

                result = true;
            }
        }

        return result;
    }

    /**
     * 向输入的新手机号发送验证码
     */
    public void getauthcode() {
        // Unlike the first step, the code goes to the trimmed number typed here; it must have
        // exactly 11 characters, so 10 or 12 digits show the format error.
        String strPhone = etvPhone.getText().toString().trim();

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
                        timeCount.start();
                    }else if ("REPEAT".equals(response.getStatus())){
                        cancelTiming();
                        timeCount = new SendAuthcodeTimeCount((long)((double)response.getData() * 1000), 1000);
                        timeCount.start();
                    }else {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.dismiss();
                    // cancel does not run onFinish, so onFinish is called directly to make the
                    // button clickable again at once.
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
        // Safe to call when no timer exists; the caller must assign a new timer before timeCount
        // is used again.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
    }


    @OnClick({R.id.tv_get_code, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Send-code requests a code for the new number; confirm submits only if judgeInfor passes.
        switch (view.getId()) {
            case R.id.tv_get_code:
                getauthcode();
                break;
            case R.id.tv_sure:
                if (judgeInfor()) {
                    bindMobile();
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
            // Integer division shows whole seconds left, e.g. 119400 ms shows 119秒; the button
            // stays disabled until onFinish.
            tvGetCode.setClickable(false);
            tvGetCode.setEnabled(false);
            tvGetCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tvGetCode.setClickable(true);
            tvGetCode.setEnabled(true);
            tvGetCode.setText("获取验证码");
        }
    }

}
