/*
 * Completes a third-party login by binding a phone number. The user asks for an SMS code, and the
 * code button then counts down 120 seconds. On bind, the code is validated first, and only then is
 * the third-party login sent with the phone, the platform nickname and the avatar. A successful
 * login saves the user and waits for an IMLoginFinishEvent before closing; loggingIn ties that
 * event to this screen's own login. When no CloseLoginEvent subscriber exists, this screen
 * finishes the login itself: it sets the push alias, opens MainActivity unless told to return,
 * stores the IM state and posts LoginFinishEvent.
 */
package com.zendetro.jiaoma.activity.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.MainActivity;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.CloseLoginEvent;
import com.zendetro.jiaoma.event.IMLoginFinishEvent;
import com.zendetro.jiaoma.event.LoginFinishEvent;
import com.zendetro.jiaoma.helper.JpushHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.CircleImageView;

import io.swagger.client.api.IdentifyCodeApi;
import io.swagger.client.api.JmAppUserApi;
import io.swagger.client.model.LoginParams;
import io.swagger.client.model.ResponseBean;
import io.swagger.client.model.ResponseBeanJmAppUser;
import io.swagger.client.model.ThirdPartyLoginParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 第三方登录绑定手机号：手机号 + 短信验证码，验证通过后带手机号再走第三方登录，登录后同 LoginActivity。
 */
public class BindMobileActivity extends BaseActivity implements View.OnClickListener {
    private EditText edPhone;
    private EditText edVerification;
    private TextView tvVerificationCode;
    private TextView tvBind;

    private String type;
    private String openid;
    private String name;
    private String iconurl;
    /**
     * Read only when this screen finishes the login itself; true skips opening MainActivity so the
     * caller is shown again.
     */
    private boolean finishAfterLogin;
    /**
     * Set only after this screen's own login succeeds, so an IMLoginFinishEvent it did not cause
     * is ignored. It is cleared on first use.
     */
    private boolean loggingIn;
    private Dialog dialog;
    /**
     * Replaced when the server reports a running countdown, so cancelling must always go through
     * this field.
     */
    private SendAuthcodeTimeCount timeCount;

    /**
     * @param type             第三方平台：wx、qq、sina
     * @param openid           平台给出的openid
     * @param name             平台昵称
     * @param iconurl          平台头像
     * @param finishAfterLogin 登录后回到调用处，而不是首页
     */
    public static void openActivity(Context context, String type, String openid, String name, String iconurl,
                                    boolean finishAfterLogin) {
        Intent intent = new Intent(context, BindMobileActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("openid", openid);
        intent.putExtra("name", name);
        intent.putExtra("iconurl", iconurl);
        intent.putExtra("finishAfterLogin", finishAfterLogin);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_bind_mobile);
        initView();
    }

    private void initView() {
        initTopTitle("绑定手机号");
        edPhone = (EditText) findViewById(R.id.ed_phone);
        edVerification = (EditText) findViewById(R.id.ed_verification);
        tvVerificationCode = (TextView) findViewById(R.id.tv_verification_code);
        tvBind = (TextView) findViewById(R.id.tv_bind);
        tvVerificationCode.setOnClickListener(this);
        tvBind.setOnClickListener(this);
        type = getIntent().getStringExtra("type");
        openid = getIntent().getStringExtra("openid");
        name = getIntent().getStringExtra("name");
        iconurl = getIntent().getStringExtra("iconurl");
        finishAfterLogin = getIntent().getBooleanExtra("finishAfterLogin", false);
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        // 120000 ms counted in 1000 ms ticks gives the 120-second wait on the code button.
        timeCount = new SendAuthcodeTimeCount(120000, 1000);
        ((TextView) findViewById(R.id.tv_name)).setText(name);
        GlideUtils.loadImage(mContext, iconurl, (CircleImageView) findViewById(R.id.iv_avatar),
                R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
        // Stays disabled until both fields hold non-blank text; the shared watcher re-checks this
        // on every edit of either field.
        tvBind.setEnabled(false);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvBind.setEnabled(!TextUtils.isEmpty(edPhone.getText().toString().trim())
                        && !TextUtils.isEmpty(edVerification.getText().toString().trim()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        edPhone.addTextChangedListener(watcher);
        edVerification.addTextChangedListener(watcher);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_verification_code:
                getauthcode();
                break;
            case R.id.tv_bind:
                if (judgeInfor()) {
                    validateCode();
                }
                break;
        }
    }

    private boolean judgeInfor() {
        String strPhone = edPhone.getText().toString().trim();
        // Only the length is checked: any 11 characters left after trimming pass.
        if (strPhone.length() <= 0) {
            ViewUtils.commonShowToast(mContext, getString(R.string.forgetpassword_phone_null));
        } else if (strPhone.length() != 11) {
            ViewUtils.commonShowToast(mContext, getString(R.string.forgetpassword_phone_mobileformaterror));
        } else if (edVerification.getText().toString().trim().length() <= 0) {
            ViewUtils.commonShowToast(mContext, getString(R.string.login_please_input_password));
        } else {
            return true;
        }
        return false;
    }

    /**
     * Uses the same phone rules as judgeInfor, but the code field is not needed yet.
     */
    public void getauthcode() {
        String strPhone = edPhone.getText().toString().trim();
        if (strPhone.length() <= 0) {
            ViewUtils.commonShowToast(mContext, getString(R.string.forgetpassword_phone_null));
        } else if (strPhone.length() != 11) {
            ViewUtils.commonShowToast(mContext, getString(R.string.forgetpassword_phone_mobileformaterror));
        } else {
            dialog.show();
            IdentifyCodeApi defaultApi = new IdentifyCodeApi();
            defaultApi.getMobileIndentifyCodeUsingPOST(strPhone, new Response.Listener<ResponseBean>() {
                @Override
                public void onResponse(ResponseBean response) {
                    dialog.dismiss();
                    if (LoginHelper.judgeSuccess(response.getStatus())) {
                        ViewUtils.commonShowToast(mContext, "验证码已经发送到上述号码上，请您注意查收！");
                        // The countdown starts only after the server has accepted the request.
                        timeCount.start();
                    } else if (LoginHelper.STATUS_AUTHCODE_REQUEST_REPEAT.equals(response.getStatus())) {
                        // The server is still counting down: carry on from the seconds it reports.
                        timeCount.cancel();
                        // getData is cast to Double as the seconds left; for example, 45.0 becomes
                        // a 45000 ms timer. The old timer is cancelled first so two timers never
                        // write to the button.
                        timeCount = new SendAuthcodeTimeCount((long) ((Double) response.getData() * 1000), 1000);
                        timeCount.start();
                    } else {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.dismiss();
                    // cancel alone does not call onFinish, so it is called here to re-enable the
                    // button at once.
                    timeCount.cancel();
                    timeCount.onFinish();
                    HttpUtils.handleException(mContext, error);
                }
            });
        }
    }

    /**
     * 先校验短信验证码
     */
    private void validateCode() {
        ViewUtils.hideSoftKeyboard(this);
        IdentifyCodeApi identifyCodeApi = new IdentifyCodeApi();
        LoginParams params = new LoginParams();
        params.setMobile(edPhone.getText().toString().trim());
        params.setIdentifyCode(edVerification.getText().toString().trim());
        dialog.show();
        // On success the dialog stays up, because bindAndLogin continues the same wait.
        identifyCodeApi.validateIndentifyCodeUsingPOST(params, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean response) {
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    bindAndLogin();
                } else {
                    dialog.dismiss();
                    ViewUtils.commonShowToast(mContext, response.getMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    /**
     * 第三方登录并绑定该手机号（手机号未注册时以平台昵称、头像注册）
     */
    private void bindAndLogin() {
        JmAppUserApi jmAppUserApi = new JmAppUserApi();
        ThirdPartyLoginParams params = new ThirdPartyLoginParams();
        params.setType(type);
        params.setOpenId(openid);
        params.setMobile(edPhone.getText().toString().trim());
        params.setNickName(name);
        params.setHeadPicUrl(iconurl);
        jmAppUserApi.thirdPartyLoginUsingPOST(params, new Response.Listener<ResponseBeanJmAppUser>() {
            @Override
            public void onResponse(ResponseBeanJmAppUser response) {
                LogUtil.e(response.toString());
                // A success status without data counts as a failure.
                if (LoginHelper.judgeSuccess(response.getStatus()) && response.getData() != null) {
                    // As after LoginActivity's own login: the IM connection follows and its
                    // IMLoginFinishEvent finishes the login.
                    loggingIn = true;
                    // loggingIn is set before the save so that an IMLoginFinishEvent delivered
                    // during the save is already recognised.
                    LoginHelper.saveLoginBean(response.getData(), mContext, true);
                } else {
                    dialog.dismiss();
                    // A failed login clears the push alias.
                    JpushHelper.clearAliasForJPush(mContext);
                    ViewUtils.commonShowToast(mContext, response.getMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IMLoginFinishEvent event) {
        // Ignores IM logins that this screen did not start.
        if (!loggingIn) {
            return;
        }
        loggingIn = false;
        // Ends the progress dialog that has stayed open since validateCode.
        dialog.dismiss();
        // The LoginActivity that opened this screen (the only CloseLoginEvent subscriber) gets the
        // same event and carries on after the login itself; only without it is that done here.
        if (!EventBus.getDefault().hasSubscriberForEvent(CloseLoginEvent.class)) {
            JpushHelper.setAliasForJPush(mContext);
            if (!finishAfterLogin) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("from", LoginActivity.class.getSimpleName());
                // CLEAR_TOP removes any activities above an existing MainActivity; the "from"
                // extra carries LoginActivity's simple name.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            // Stores whether the IM login succeeded, as reported by the event.
            LoginHelper.saveRongimState(this, event.isSuccess());
            EventBus.getDefault().post(new LoginFinishEvent());
        }
        // Closes this screen in both branches once its own login event has been handled.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its ticks no longer touch this activity's views after destruction.
        timeCount.cancel();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * An inner, non-static class, so each tick can update the code button directly.
     */
    class SendAuthcodeTimeCount extends CountDownTimer {

        public SendAuthcodeTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvVerificationCode.setEnabled(false);
            // Shows whole seconds through integer division; for example, 119600 ms shows "119秒".
            tvVerificationCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tvVerificationCode.setEnabled(true);
            tvVerificationCode.setText("获取验证码");
        }
    }
}
