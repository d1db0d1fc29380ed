/*
 * Shows the detail of one purchase demand. It takes a list item from the intent, loads the
 * demand's H5 page into a WebView, and fetches a fresh detail record from the server. That record
 * replaces dataBean, and initData sets the collect, like and accept buttons from it. Collect and
 * like clicks send the opposite request to the current flag; on success they flip the flag
 * locally, redraw through initData and post a SearchStringChangeEvent. Accepting requires a stored
 * user id and a check of the enterprise auditing status, while invite and the title icon both open
 * a share panel.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.BaseDataBean;
import com.zendetro.jiaoma.bean.BaseNeedBean;
import com.zendetro.jiaoma.bean.BaseNeedListBean;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.swagger.client.api.JmBusinessAuthenticationApi;
import io.swagger.client.model.AppUserIdParameter;
import io.swagger.client.model.ResponseBeanResponseFindAppUserAuditingStatusBean;
import io.swagger.client.model.ResponseFindAppUserAuditingStatusBean;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

/***
 *
 * 商机，需求详情
 *
 */
public class NeedDetailActivity extends BaseActivity {
    @BindView(R.id.iv_righttitle)
    ImageView ivRighttitle;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Starts as the list item from the intent and is replaced by the server's copy once getDetail
     * succeeds. Every request reads its purchase id, so it must carry a purchase before
     * initWebView and getDetail run.
     */
    private BaseNeedListBean.DataBean dataBean;
    /**
     * Base address for the demand page. The WebView appends the purchase id, a slash and the user
     * id, while the shared link appends only the purchase id.
     */
    private String url = "https://h5.demo-app.example/demand/";
    /**
     * initView reads the bean back with getSerializableExtra under the same "dataBean" key, so the
     * two keys must stay in step.
     */
    public static void openActivity(Context mContext, BaseNeedListBean.DataBean dataBean) {
        Intent intent = new Intent(mContext, NeedDetailActivity.class);
        intent.putExtra("dataBean", dataBean);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_detail);
        // Binding must happen before initView, because initView touches the bound views, including
        // the WebView.
        ButterKnife.bind(this);
        // initView runs before getDetail because it fills dataBean from the intent, and getDetail
        // needs that bean's purchase id.
        initView();
        getDetail();
    }

    private void initView() {
        // No null check follows, so callers must pass a bean whose purchase is set; initWebView
        // dereferences it immediately.
        dataBean = (BaseNeedListBean.DataBean) getIntent().getSerializableExtra("dataBean");
        initTopTitle("招采详情");
        // The right title icon becomes the share button, and onViewClicked routes it to share().
        ivRighttitle.setImageResource(R.mipmap.ic_share);
        ivRighttitle.setVisibility(View.VISIBLE);
        initWebView();
    }

    private void initWebView() {
        // JavaScript, DOM storage and mixed content are switched on so the H5 page can run its
        // scripts and its local storage.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置使用够执行JS脚本
        webSettings.setUseWideViewPort(true);//将图片调整到和屏幕一样的大小
        webSettings.setLoadWithOverviewMode(true);//设置H5内边距问题
        webSettings.setAllowFileAccess(true);//允许访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setDomStorageEnabled(true);//使用LocalStorage
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//禁用WebView本地缓存
        webSettings.setAppCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//Lollipop 以上版本需要单独开启
        }
        // SINGLE_COLUMN layout, combined with wide viewport and overview mode, fits the page to
        // the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBuiltInZoomControls(false);//不使用内置缩放控件
        webSettings.setSupportZoom(true);//支持缩放
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);//滚动条风格为外层覆盖滚动条
        // Same API 21 threshold as the Lollipop check above; third-party cookies are accepted for
        // this WebView only.
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        // Example: purchase id "88" and user id "u1" give the base address followed by "88/u1".
        // The load starts before the client below is attached.
        webView.loadUrl(url + dataBean.getPurchase().getPurchaseId() + "/" + LoginHelper.getUid(this));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link the page opens is loaded in this same WebView. Returning true tells
                // the WebView the app has handled the navigation itself.
                view.loadUrl(url);
                return true;
            }

            // onPageStarted, onPageFinished and onReceivedError only defer to the default client
            // and add no behaviour.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops loading, so a page whose certificate fails is not
                // shown.
                handler.cancel();
            }
        });
    }

    /**
     * Requests the demand detail as a GET with userId and purchaseId. The response replaces the
     * intent's bean, so initData draws from server state rather than from the list item.
     */
    private void getDetail() {
        HashMap<String, String> object = new HashMap<>();
        object.put("userId", LoginHelper.getUid(this));
        object.put("purchaseId", dataBean.getPurchase().getPurchaseId());
        HttpUtil.getRequest(this, "jm-rfq-service/purchase/detail", object, new LoadHandler() {
            @Override
            public void onSuccess(String json) {
                BaseNeedBean baseNeedBean = GsonUtils.json2Bean(json, BaseNeedBean.class);
                // Any status other than "SUCCESS" is dropped silently, leaving the buttons in
                // their layout defaults.
                if (baseNeedBean.getStatus().equals("SUCCESS")) {
                    dataBean = baseNeedBean.getData();
                    initData();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Shows a toast only when there is a throwable to describe; a null throwable gives
                // no feedback.
                if (t != null) {
                    ViewUtils.commonShowToast(NeedDetailActivity.this, t.getMessage());
                }
            }

            @Override
            public void onLogin() {

            }
        });
    }

    /**
     * Draws the three action buttons from dataBean. It runs after getDetail and after every
     * successful toggle, so it must be idempotent, and it fully rewrites each button it changes.
     */
    private void initData() {
        if (dataBean != null) {
            //是否收藏 0 未收藏；1 已收藏
            if (dataBean.getIsCollect() == 1) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_collected);
                // setCompoundDrawables uses the drawable's own bounds, so without setBounds the
                // icon would have zero size and not appear.
                drawable.setBounds(0, 0,
                        drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                tvCollect.setCompoundDrawables(null, drawable, null, null);
                tvCollect.setTextColor(Color.parseColor("#FC7173"));
            } else if (dataBean.getIsCollect() == 0) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_collect);
                drawable.setBounds(0, 0,
                        drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                tvCollect.setCompoundDrawables(null, drawable, null, null);
                tvCollect.setTextColor(getResources().getColor(R.color.black));
            }
            //是否点赞 0 未点赞；1 已点赞
            if (dataBean.getIsLike() == 1) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_chain_agree);
                drawable.setBounds(0, 0,
                        drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                tvAgree.setCompoundDrawables(null, drawable, null, null);
                tvAgree.setTextColor(Color.parseColor("#FC7173"));
            } else if (dataBean.getIsLike() == 0) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_chain_unagree);
                drawable.setBounds(0, 0,
                        drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                tvAgree.setCompoundDrawables(null, drawable, null, null);
                tvAgree.setTextColor(getResources().getColor(R.color.black));
            }
            // The review state comes first: "0" is under review, "1" continues to the checks
            // below, and "2" is rejected. Any other value leaves the accept button's text and
            // enabled state untouched.
            switch (dataBean.getPurchase().getReviewState()) {
                case "0":
                    tvAccept.setText("审核中");
                    tvAccept.setEnabled(false);
                    break;
                case "1":
                    // The checks run in a fixed order. An already taken order ("1") wins, then the
                    // user's own post, and only then the open state. Changing this order changes
                    // which label a user sees.
                    String state = dataBean.getPurchaseUser().getState();
                    if ("1".equals(state)) {
                        tvAccept.setText("已接单");
                        tvAccept.setEnabled(false);
                        break;
                    }
                    //自己发布的
                    if (dataBean.getPurchaseUser().getAppUserId().equals(LoginHelper.getUid(this))) {
                        tvAccept.setText("进行中");
                        tvAccept.setEnabled(false);
                        break;
                    }
                    // Example: state "0", posted by another user and openState "2" shows the
                    // expired label, disabled. Only openState "0" enables the button anywhere in
                    // initData.
                    switch (dataBean.getPurchase().getOpenState()) {
                        case "0":
                            tvAccept.setText("我要接单");
                            tvAccept.setEnabled(true);
                            break;
                        case "1":
                            tvAccept.setText("已关闭");
                            tvAccept.setEnabled(false);
                            break;
                        case "2":
                            tvAccept.setText("已过期");
                            tvAccept.setEnabled(false);
                            break;
                    }
                    break;
                case "2":
                    tvAccept.setText("已拒绝");
                    tvAccept.setEnabled(false);
                    break;
            }
        }
    }

    /**
     * Likes the demand. The body is JSON, and JSONObject.put can throw a checked JSONException,
     * which the surrounding catch prints.
     */
    private void postAgree() {
        try {
            JSONObject object = new JSONObject();
            object.put("purchaseId", dataBean.getPurchase().getPurchaseId());
            object.put("userId", LoginHelper.getUid(mContext));
            HttpUtil.postRequest(mContext, "jm-rfq-service/purchase/like", object, new LoadHandler() {

                @Override
                public void onSuccess(String json) {
                    BaseDataBean baseDataBean = GsonUtils.json2Bean(json, BaseDataBean.class);
                    // The server message is toasted before the status check, so it appears on
                    // failure as well.
                    ViewUtils.commonShowToast(mContext, baseDataBean.getMsg());
                    if ("SUCCESS".equals(baseDataBean.getStatus())) {
                        // The flag is set locally instead of refetching the detail, and initData
                        // then redraws the like button from it.
                        dataBean.setIsLike(1);
                        initData();
                        // Broadcasts a SearchStringChangeEvent with two empty strings to any
                        // subscribers after the state change.
                        EventBus.getDefault().post(new SearchStringChangeEvent("", ""));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (t != null) {
                        ViewUtils.commonShowToast(mContext, t.getMessage());
                    }
                }

                @Override
                public void onLogin() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of postAgree against the unlike endpoint. On success it resets isLike to 0, then
     * redraws and broadcasts the same event.
     */
    private void postUnAgree() {
        try {
            JSONObject object = new JSONObject();
            object.put("purchaseId", dataBean.getPurchase().getPurchaseId());
            object.put("userId", LoginHelper.getUid(mContext));
            HttpUtil.postRequest(mContext, "jm-rfq-service/purchase/unlike", object, new LoadHandler() {

                @Override
                public void onSuccess(String json) {
                    BaseDataBean baseDataBean = GsonUtils.json2Bean(json, BaseDataBean.class);
                    ViewUtils.commonShowToast(mContext, baseDataBean.getMsg());
                    if ("SUCCESS".equals(baseDataBean.getStatus())) {
                        dataBean.setIsLike(0);
                        initData();
                        EventBus.getDefault().post(new SearchStringChangeEvent("", ""));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (t != null) {
                        ViewUtils.commonShowToast(mContext, t.getMessage());
                    }
                }

                @Override
                public void onLogin() {

                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the demand. On "SUCCESS" it sets isCollect to 1 locally, redraws through initData
     * and broadcasts the change event.
     */
    private void postCollect() {
        try {
            JSONObject object = new JSONObject();
            object.put("purchaseId", dataBean.getPurchase().getPurchaseId());
            object.put("userId", LoginHelper.getUid(mContext));
            HttpUtil.postRequest(mContext, "jm-rfq-service/purchase/collect", object, new LoadHandler() {

                @Override
                public void onSuccess(String json) {
                    BaseDataBean baseDataBean = GsonUtils.json2Bean(json, BaseDataBean.class);
                    ViewUtils.commonShowToast(mContext, baseDataBean.getMsg());
                    if ("SUCCESS".equals(baseDataBean.getStatus())) {
                        dataBean.setIsCollect(1);
                        initData();
                        EventBus.getDefault().post(new SearchStringChangeEvent("", ""));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (t != null) {
                        ViewUtils.commonShowToast(mContext, t.getMessage());
                    }
                }

                @Override
                public void onLogin() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses postCollect through the unCollect endpoint and sets isCollect back to 0 on success.
     */
    private void postUnCollect() {
        try {
            JSONObject object = new JSONObject();
            object.put("purchaseId", dataBean.getPurchase().getPurchaseId());
            object.put("userId", LoginHelper.getUid(mContext));
            HttpUtil.postRequest(mContext, "jm-rfq-service/purchase/unCollect", object, new LoadHandler() {
                @Override
                public void onSuccess(String json) {
                    BaseDataBean baseDataBean = GsonUtils.json2Bean(json, BaseDataBean.class);
                    ViewUtils.commonShowToast(mContext, baseDataBean.getMsg());
                    if ("SUCCESS".equals(baseDataBean.getStatus())) {
                        dataBean.setIsCollect(0);
                        initData();
                        EventBus.getDefault().post(new SearchStringChangeEvent("", ""));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (t != null) {
                        ViewUtils.commonShowToast(mContext, t.getMessage());
                    }
                }

                @Override
                public void onLogin() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback for the share panel. Only success and failure give feedback through a toast; start
     * and cancel do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @param share_media
         *            分享平台
         * @descrption 分享开始的回调
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * @param share_media
         *            分享平台
         * @descrption 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ViewUtils.commonShowToast(mContext, "分享成功！");
        }

        /**
         * @param share_media
         *            分享平台
         * @param throwable
         *            错误原因
         * @descrption 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ViewUtils.commonShowToast(mContext, "分享失败！");
        }

        /**
         * @param share_media
         *            分享平台
         * @descrption 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Builds a web share card for the current demand. Without a bean nothing opens.
     */
    private void share() {
        if (dataBean != null) {
            UMImage thumb;
            // The first comma-separated entry of productPic becomes the thumbnail; for example
            // "a.jpg,b.jpg" uses "a.jpg".
            List<String> result = Arrays.asList(dataBean.getPurchase().getProductPic().split(","));
            if (result != null && result.size() > 0) {
                thumb = new UMImage(mContext, result.get(0));
            } else {
                thumb = new UMImage(mContext, R.mipmap.ic_launcher);
            }
            // The shared link is the base address plus the purchase id, without the user id
            // segment the WebView adds.
            UMWeb web = new UMWeb(url + dataBean.getPurchase().getPurchaseId());
            web.setTitle(dataBean.getPurchase().getProductName());
            web.setThumb(thumb);
            web.setDescription("我在【示例平台】发现了一条采购需求信息，邀请你也看看");
            // The panel lists four platforms, and the result is reported through umShareListener.
            new ShareAction(this).withText("")
                    .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                            SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .setCallback(umShareListener)
                    .open();
        }
    }

    /**
     * Builds the certification prompt by reusing the dialog_delete_my_need layout with new title,
     * content and confirm texts. Cancel only dismisses it.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LayoutInflater layoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view_dialog = layoutInflater.inflate(R.layout.dialog_delete_my_need, null);
        TextView tv_title = view_dialog.findViewById(R.id.tv_title);
        tv_title.setText("认证企业");
        TextView tv_content = view_dialog.findViewById(R.id.tv_content);
        tv_content.setText("为保证供需信息的真实性，请在发布或接单前进行企业号认证。");
        TextView tv_cancel = view_dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView tv_sure = view_dialog.findViewById(R.id.tv_sure);
        tv_sure.setText("去认证");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens MediaAccountApplyActivity with "1", then dismisses the dialog so it does
                // not stay over the new screen.
                MediaAccountApplyActivity.openActivity(mContext, "1");
                dialog.dismiss();
            }
        });

        // The content view is added before the window is adjusted, and show() comes last so the
        // adjusted attributes apply.
        dialog.addContentView(view_dialog,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (dialog != null && window != null) {
            // With the decor padding cleared, the MATCH_PARENT width reaches the screen edges, and
            // the dialog is centred vertically.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
            }
        }
        dialog.show();
    }

    /**
     * 查看当前企业认证状态
     */
    private void getCompanyStatus() {
        // Posts the user id through the generated API, and the Volley listeners receive the parsed
        // result or the error.
        JmBusinessAuthenticationApi jmBusinessAuthenticationApi = new JmBusinessAuthenticationApi();
        AppUserIdParameter appUserIdParameter = new AppUserIdParameter();
        appUserIdParameter.setAppUserId(LoginHelper.getUid(mContext));
        jmBusinessAuthenticationApi.findAppUserAuditingStatusUsingPOST(appUserIdParameter,
                new Response.Listener<ResponseBeanResponseFindAppUserAuditingStatusBean>() {
                    @Override
                    public void onResponse(ResponseBeanResponseFindAppUserAuditingStatusBean response) {
                        // On a non-success status, the server message is toasted only when
                        // judgeGoodToken returns true. The method then stops either way.
                        if (!LoginHelper.judgeSuccess(response.getStatus())) {
                            if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(),
                                    mContext)) {
                                ViewUtils.commonShowToast(mContext, response.getMsg());
                            }
                            return;
                        }
                        // If the data or its auditing status is missing, nothing happens and the
                        // user gets no feedback.
                        if (response.getData() != null && response.getData().getAuditingStatus() != null) {
                            ResponseFindAppUserAuditingStatusBean data = response.getData();
                            // "0" shows a pending toast, while "2" and "4" offer certification
                            // through showDialog. Any other value does nothing.
                            switch (data.getAuditingStatus()) {
                                case "0":
                                    ViewUtils.commonShowToast(mContext, "您申请的企业号/媒体号正在审核，请耐心等待");
                                    break;
                                //审核通过
                                case "1":
                                    // Passes the current dataBean on to the accept screen and
                                    // finishes this one, so returning does not land back on this
                                    // detail.
                                    AcceptNeedActivity.openActivity(mContext, dataBean);
                                    finish();
                                    break;
                                case "4":
                                case "2":
                                    showDialog();
                                    break;
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Volley errors are handed to HttpUtils.handleException instead of being
                        // shown here.
                        HttpUtils.handleException(mContext, volleyError);
                    }
                });
    }

    /**
     * Collect, like and accept need a non-empty stored uid and open LoginActivity otherwise.
     * Invite and the title icon share without logging in.
     */
    @OnClick({R.id.tv_collect, R.id.tv_agree, R.id.tv_accept, R.id.tv_invite, R.id.iv_righttitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_collect:
                if (TextUtils.isEmpty(LoginHelper.getUid(mContext))) {
                    LoginActivity.openActivity(mContext, false, "");
                    return;
                }
                if (dataBean != null) {
                    // The request sent is the opposite of the current flag. A flag other than 0 or
                    // 1 sends nothing.
                    switch (dataBean.getIsCollect()) {
                        case 0:
                            postCollect();
                            break;
                        case 1:
                            postUnCollect();
                            break;
                    }
                }
                break;
            case R.id.tv_agree:
                if (TextUtils.isEmpty(LoginHelper.getUid(mContext))) {
                    LoginActivity.openActivity(mContext, false, "");
                    return;
                }
                if (dataBean != null) {
                    switch (dataBean.getIsLike()) {
                        case 0:
                            postAgree();
                            break;
                        case 1:
                            postUnAgree();
                            break;
                    }
                }
                break;
            case R.id.tv_accept:
                if (TextUtils.isEmpty(LoginHelper.getUid(mContext))) {
                    LoginActivity.openActivity(mContext, false, "");
                    return;
                }
                // The auditing status decides what accepting does, so no accept request is made
                // from this screen.
                getCompanyStatus();
                break;
            case R.id.tv_invite:
                share();
                break;
            case R.id.iv_righttitle:
                share();
                break;
        }
    }
}
