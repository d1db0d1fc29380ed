/*
 * Drives sign-in by phone number plus SMS code, or by a WeChat, Weibo or QQ account, and leaves
 * the screen once a login-finished event arrives. Phone login asks for a code with getauthcode,
 * which runs a countdown on the code button, then posts mobile and code in login. Third-party
 * login asks the social SDK for the platform's profile; onComplete hands the openid to testLogin,
 * which either saves the user or opens BindMobileActivity when the server has no linked mobile.
 * The shared progress dialog is shown before each request and dismissed on failure, on a bind
 * redirect, or in the IMLoginFinishEvent handler, which also routes to MainActivity and closes
 * this screen.
 */
package com.zendetro.jiaoma.activity.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.MainActivity;
import com.zendetro.jiaoma.activity.WebviewActivity;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.CloseLoginEvent;
import com.zendetro.jiaoma.event.IMLoginFinishEvent;
import com.zendetro.jiaoma.event.LoginFinishEvent;
import com.zendetro.jiaoma.helper.JpushHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.CircleImageView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.swagger.client.api.IdentifyCodeApi;
import io.swagger.client.api.JmAppUserApi;
import io.swagger.client.model.JmAppUser;
import io.swagger.client.model.LoginParams;
import io.swagger.client.model.ResponseBean;
import io.swagger.client.model.ResponseBeanJmAppUser;
import io.swagger.client.model.ThirdPartyLoginParams;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements UMAuthListener {
    @BindView(R.id.iv_logo)
    CircleImageView ivLogo;
    @BindView(R.id.ed_phone)
    EditText        edPhone;
    @BindView(R.id.iv_phone)
    ImageView       ivPhone;
    @BindView(R.id.ed_verification)
    EditText        edVerification;
    @BindView(R.id.iv_verification)
    ImageView       ivVerification;
    @BindView(R.id.tv_verification_code)
    TextView        tvVerificationCode;
    @BindView(R.id.tv_login)
    TextView        tvLogin;
    @BindView(R.id.btn_wechat_login)
    ImageView       btnWechatLogin;
    @BindView(R.id.btn_weibo_login)
    ImageView       btnWeiboLogin;
    @BindView(R.id.btn_qq_login)
    ImageView       btnQqLogin;
    @BindView(R.id.tv_user_agreement)
    TextView        tvUserAgreement;

    /**
     * Caller tag from the launch intent; only "ForceLogoutActivity" changes behaviour, in
     * onKeyDown.
     */
    private String                  from;
    //点10次切换测试环境
    private final int               CLICK_NUM = 10;
    private final int               CLICK_INTERVER_TIME = 1000;
    /**
     * Uptime of the previous counted logo tap; 0 means no sequence is running.
     */
    private long                    lastClickTime = 0;
    private int                     clickNum = 0;
    /**
     * Countdown that locks the code button; replaced with a shorter timer when the server answers
     * REPEAT.
     */
    private SendAuthcodeTimeCount   timeCount;
    /**
     * Single progress dialog shared by phone, code and third-party requests.
     */
    private Dialog                  dialog;
    /**
     * When true, a finished login just closes this screen instead of opening MainActivity; also
     * passed on to BindMobileActivity.
     */
    private boolean finishAfterLogin;


    /**
     * Starts the screen with both extras read back in initView.
     */
    public static void openActivity(Context context, boolean finishAfterLogin, String from) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("finishAfterLogin", finishAfterLogin);
        intent.putExtra("from",from);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any request can start so the IMLoginFinishEvent and CloseLoginEvent
        // handlers are live; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initTopTitle("登录");
        finishAfterLogin = getIntent().getBooleanExtra("finishAfterLogin",false);
        from = getIntent().getStringExtra("from");
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        // Default lock of 120000 ms with a tick each 1000 ms, so the button counts down from 119
        // to 0 seconds.
        timeCount = new SendAuthcodeTimeCount(120000, 1000);
        // Both text fields call handlerTextChange on every edit, keeping icons and the login
        // button in step with the inputs.
        edPhone.addTextChangedListener(new TextWatcher() {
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

        edVerification.addTextChangedListener(new TextWatcher() {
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

        // HTML text holding two links; its plain wording fixes the colour offsets used below.
        Spanned value = Html.fromHtml("未注册的手机号登录时将自动注册，且代表您已同意<font color='#b5bace'><a href=http://portal.example/WAP/user.html>用户协议</a></font>" +
                "和<font color='#b5bace'><a href=https://www.site.example/privacy.html>隐私政策</a></font>");
        tvUserAgreement.setText(value);
        tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = tvUserAgreement.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) tvUserAgreement.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // Removes the parsed URLSpans and font colours so only the in-app MyURLSpan handlers
            // and the explicit colours remain; otherwise the default link spans would stay
            // alongside the custom ones.
            style.clearSpans();

            // Each link gets a MyURLSpan at the same start and end positions the parsed URLSpan
            // had.
            for (int i = 0; i < urls.length; i++) {
                MyURLSpan myURLSpan = new MyURLSpan(this, urls[i].getURL());
                style.setSpan(myURLSpan, sp.getSpanStart(urls[i]), sp.getSpanEnd(urls[i]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Colour ranges are counted from the end of the text: the first link covers
                // length-9 to length-5 and the second the last four characters. They match only
                // while the sentence ends with two four-character link texts joined by one
                // character, so rewording the text means redoing these offsets.
                if (i == 0) {
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#b5bace")), text.length() - 9, text.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (i == 1) {
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#b5bace")), text.length() - 4, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }
            tvUserAgreement.setText(style);
        }

        // Set once here, before any third-party button can be pressed, so every getPlatformInfo
        // call below uses this config.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mContext).setShareConfig(config);
    }

    /**
     * Counts rapid logo taps. Each tap within 1000 ms of the last one adds one, and the tenth
     * opens TestChangeActivity and resets the count. A tap after a longer gap sets clickNum to 1
     * and clears lastClickTime, so the next tap is counted as number 2 and restarts timing from
     * there.
     */
    public void judgeLogoClick() {
        long currentClickTime= SystemClock.uptimeMillis();
        if(currentClickTime - lastClickTime > CLICK_INTERVER_TIME && lastClickTime !=0){
            clickNum = 1;
            lastClickTime = 0;
        }else{
            lastClickTime = currentClickTime;
            clickNum++;
            if(clickNum == CLICK_NUM){
                clickNum = 0;
                lastClickTime = 0;
                startActivity(new Intent(this, TestChangeActivity.class));
            }
        }
    }

    /**
     * Uses trimmed text: each icon shows its enabled variant when its field is non-blank, and the
     * login button is enabled only when both fields are non-blank.
     */
    private void handlerTextChange() {
        String strInfor = edPhone.getText().toString().trim();
        String strPwd = edVerification.getText().toString().trim();
        if (!TextUtils.isEmpty(strInfor)) {
            ivPhone.setImageResource(R.mipmap.ic_login_phone);
        } else {
            ivPhone.setImageResource(R.mipmap.ic_login_phone_unenable);
        }
        if (!TextUtils.isEmpty(strPwd)) {
            ivVerification.setImageResource(R.mipmap.ic_login_verification);
        } else {
            ivVerification.setImageResource(R.mipmap.ic_login_verification_unenable);
        }
        if (TextUtils.isEmpty(strInfor) || TextUtils.isEmpty(strPwd)) {
            tvLogin.setEnabled(false);
        } else {
            tvLogin.setEnabled(true);
        }
    }

    /**
     * One ButterKnife handler for all clickable views; the third-party buttons show the dialog
     * first, and it is dismissed in onError, onCancel or later in the login chain.
     */
    @OnClick({R.id.btn_qq_login, R.id.tv_verification_code, R.id.iv_logo, R.id.tv_login, R.id.btn_wechat_login, R.id.btn_weibo_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verification_code:
                getauthcode();
                break;
            case R.id.iv_logo:
                judgeLogoClick();
                break;
            case R.id.tv_login:
                if (judgeInfor()) {
                    login();
                }
                break;
            case R.id.btn_wechat_login:
                dialog.show();
                UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, this);
                break;
            case R.id.btn_weibo_login:
                dialog.show();
                UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.SINA, this);
                break;
            case R.id.btn_qq_login:
                dialog.show();
                UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.QQ, this);
                break;
        }
    }

    /**
     * Posts mobile and code. On failure it dismisses the dialog, clears the push alias, and shows
     * the server message only when LoginHelper.judgeGoodToken returns true. On success it saves
     * the user and leaves the dialog open; it is dismissed in the IMLoginFinishEvent handler.
     */
    private void login() {
        ViewUtils.hideSoftKeyboard(this);
        JmAppUserApi defaultApi = new JmAppUserApi();
        LoginParams params = new LoginParams();
        params.setMobile(edPhone.getText().toString().trim());
        params.setIdentifyCode(edVerification.getText().toString().trim());
        dialog.show();
        defaultApi.loginUsingPOST(params, new Response.Listener<ResponseBeanJmAppUser>() {
            @Override
            public void onResponse(ResponseBeanJmAppUser response) {
                LogUtil.e(response.toString());
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    dialog.dismiss();
                    JpushHelper.clearAliasForJPush(mContext);
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    JmAppUser data = response.getData();
                    LoginHelper.saveLoginBean(data, mContext, true);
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
     * Checks only that both raw fields are non-empty, showing a toast for the first empty one;
     * returns true when both have text.
     */
    private boolean judgeInfor() {
        boolean ret = false;
        String strInfor = edPhone.getText().toString();
        if (strInfor.length() <= 0) {
            ViewUtils.commonShowToast(mContext, getString(R.string.forgetpassword_phone_null));
        } else if (edVerification.getText().toString().length() <= 0) {
            ViewUtils.commonShowToast(mContext, getString(R.string.login_please_input_password));
        } else {
            ret = true;
        }
        return ret;
    }

    /**
     * Needs an 11-character trimmed number before posting. Success starts the current timer.
     * REPEAT means a code was sent recently: data holds the remaining seconds as a Double, so 45.0
     * becomes a new 45000 ms timer. Any other status shows the server message.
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
                    LogUtil.e(response.toString());
                    if (LoginHelper.judgeSuccess(response.getStatus())) {
                        ViewUtils.commonShowToast(mContext, "验证码已经发送到上述号码上，请您注意查收！");
                        timeCount.start();
                    } else if ("REPEAT".equals(response.getStatus())) {
                        cancelTiming();
                        // The cast requires response data to be a Double whenever the status is
                        // REPEAT.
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
                    // Cancelling alone would leave the button as last ticked, so onFinish is
                    // called by hand to unlock it and restore its label.
                    timeCount.cancel();
                    timeCount.onFinish();
                    HttpUtils.handleException(mContext, error);
                }
            });
        }
    }

    /**
     * Countdown bound to the code button: each tick disables it and shows the whole seconds left,
     * for example 119999 ms shows 119; finishing re-enables it with its default label.
     */
    class SendAuthcodeTimeCount extends CountDownTimer {

        public SendAuthcodeTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvVerificationCode.setClickable(false);
            tvVerificationCode.setEnabled(false);
            tvVerificationCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tvVerificationCode.setClickable(true);
            tvVerificationCode.setEnabled(true);
            tvVerificationCode.setText("获取验证码");
        }
    }

    /**
     * Stops and drops the current timer; callers must assign a new one before using timeCount
     * again.
     */
    public void cancelTiming() {
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
    }

    /**
     * Back closes the screen; when it was opened from a forced logout, MainActivity is brought up
     * first with CLEAR_TOP so the user does not land on a signed-out screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if("ForceLogoutActivity".equals(from)){
                Intent intent = new Intent(mContext,MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        LogUtil.e("onStart");
    }

    /**
     * The SDK delivered the platform profile; its map supplies the openid, name and iconurl keys
     * used below.
     */
    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        LogUtil.e("onComplete");
        testLogin(share_media,map);

    }

    /**
     * Sends the platform type and openid to the server. A NO_DATA or NO_MOBILE status opens the
     * bind-mobile flow whether or not judgeSuccess accepts it; other accepted statuses save the
     * user, and other rejected ones clear the push alias and show the message. A platform other
     * than the three cases leaves the type unset.
     */
    private void testLogin(SHARE_MEDIA share_media, Map<String, String> map) {
        JmAppUserApi defaultApi = new JmAppUserApi();
        ThirdPartyLoginParams params = new ThirdPartyLoginParams();
        switch (share_media){
            case WEIXIN:
                params.setType("wx");
                break;
            case QQ:
                params.setType("qq");
                break;
            case SINA:
                params.setType("sina");
                break;
        }
        params.setOpenId(map.get("openid"));
        defaultApi.thirdPartyLoginUsingPOST(params, new Response.Listener<ResponseBeanJmAppUser>() {
            @Override
            public void onResponse(ResponseBeanJmAppUser response) {
                LogUtil.e(response.toString());
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    if("NO_DATA".equals(response.getStatus())||"NO_MOBILE".equals(response.getStatus())){
                        dialog.dismiss();
                        jumpToBindMobile(share_media,map);
                    }else {
                        JmAppUser data = response.getData();
                        LoginHelper.saveLoginBean(data, mContext, true);
                    }
                } else {
                    if("NO_DATA".equals(response.getStatus())||"NO_MOBILE".equals(response.getStatus())){
                        dialog.dismiss();
                        jumpToBindMobile(share_media,map);
                    }else {
                        dialog.dismiss();
                        JpushHelper.clearAliasForJPush(mContext);
                        ViewUtils.commonShowToast(mContext, response.getMsg());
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
     * Maps the platform to the same type string as testLogin and forwards the openid, name, avatar
     * URL and finishAfterLogin.
     */
    private void jumpToBindMobile(SHARE_MEDIA share_media, Map<String, String> map) {
        String str = "";
        switch (share_media){
            case WEIXIN:
                str = "wx";
                break;
            case QQ:
                str = "qq";
                break;
            case SINA:
                str = "sina";
                break;
        }
        BindMobileActivity.openActivity(mContext,str,map.get("openid"),map.get("name"),map.get("iconurl"),finishAfterLogin);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        ViewUtils.commonShowToast(mContext, "获取授权失败");
        LogUtil.e(throwable.toString());
        dialog.dismiss();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        dialog.dismiss();
    }

    /**
     * Lets other screens close the login screen through the event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseLoginEvent event){
        finish();
    }

    /**
     * Final step of a successful login: dismisses the dialog, sets the push alias, opens
     * MainActivity tagged with this class name unless finishAfterLogin is set, stores whether the
     * IM login succeeded, then announces LoginFinishEvent and finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IMLoginFinishEvent event) {
        dialog.dismiss();
        JpushHelper.setAliasForJPush(mContext);
        if (!finishAfterLogin){
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("from",LoginActivity.class.getSimpleName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        LoginHelper.saveRongimState(this,event.isSuccess());
        EventBus.getDefault().post(new LoginFinishEvent());
        finish();
    }

    /**
     * Forwards activity results to the social SDK so it can finish authorization and call back
     * into this listener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Replaces the default link behaviour: a tap opens the in-app WebviewActivity with a matching
     * title, and only the two URLs in the agreement text respond.
     */
    public class MyURLSpan extends ClickableSpan {
        private String mUrl;
        private Activity activity;

        MyURLSpan(Activity activity, String url) {
            mUrl = url;
            this.activity = activity;
        }

        @Override
        public void onClick(View widget) {
            if("http://portal.example/WAP/user.html".equals(mUrl)){
                WebviewActivity.openActivity(mContext, mUrl, "用户协议", "用户协议", false);
            }else if ("https://www.site.example/privacy.html".equals(mUrl)){
                WebviewActivity.openActivity(mContext, mUrl, "隐私政策", "隐私政策", false);
            }
        }
    }
}
