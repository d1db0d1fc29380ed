/*
 * Shows one supply listing. It takes the list item passed in by openActivity, loads the listing's
 * H5 page into a WebView, and fetches the product detail so the server copy can replace that item.
 * initData then paints the like, collect and accept buttons from the shared dataBean. Each like or
 * collect toggle posts a request, flips the matching flag locally on success, repaints through
 * initData and posts a SearchStringChangeEvent. Accepting requires a login and then a business
 * authentication check, which opens the accept screen, shows a toast or offers certification.
 * Sharing builds a web card from the product's first picture and name.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import com.zendetro.jiaoma.bean.BaseSupplyBean;
import com.zendetro.jiaoma.bean.BaseSupplyListBean;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.JsInterationForInformation;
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

/**
 * 供应详情
 */
public class SupplyDetailActivity extends BaseActivity {

    @BindView(R.id.tv_agree)
    TextView tvAgree;//赞
    @BindView(R.id.tv_collect)
    TextView tvCollect;//收藏
    @BindView(R.id.tv_share)
    TextView tvShare;//分享
    @BindView(R.id.tv_accept)
    TextView tvAccept;//接单
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.iv_righttitle)
    ImageView ivRighttitle;
    /**
     * Base address used twice: the page load appends product id and uid, while the share link
     * appends only the product id. Its host also decides which links stay inside the WebView.
     */
    private String url = "http://h5.shop-app.example/commodity/";//分享链接
    /**
     * Starts as the list item from the Intent and is swapped for the detail response when that
     * succeeds. Every click handler reads it, and the like and collect calls change its flags in
     * place.
     */
    private BaseSupplyListBean.DataBean dataBean;

    /**
     * The item travels as a Serializable extra under the key "dataBean", which initView reads back
     * with the same key.
     */
    public static void openActivity(Context context, BaseSupplyListBean.DataBean dataBean) {
        Intent intent = new Intent(context, SupplyDetailActivity.class);
        intent.putExtra("dataBean", dataBean);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supply_detail);
        ButterKnife.bind(this);
        // initView has to run before getDetail, because getDetail reads dataBean.getProduct() and
        // dataBean is only set inside initView.
        initView();
        getDetail();
    }

    private void initView() {
        // initWebview and getDetail both read dataBean straight away, so the activity has to be
        // started with this extra, as openActivity does.
        dataBean = (BaseSupplyListBean.DataBean) getIntent().getSerializableExtra("dataBean");
        initTopTitle("商品详情");
        // The bridge is registered before initWebview calls loadUrl, so the page can reach the
        // "toWebView" object from its first load.
        webView.addJavascriptInterface(new JsInterationForInformation(mContext), "toWebView");
        initWebview();
    }

    /**
     * Applies the WebView settings, loads the product page for the current user, and then installs
     * the client that routes links and handles certificate errors.
     */
    private void initWebview() {
        // 设置属性
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(true);
        // setMixedContentMode exists only from API 21 (Lollipop), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // setAcceptThirdPartyCookies is also an API 21 call, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        // For product id "P1" and uid "U9", the page address is the base url followed by "P1/U9".
        webView.loadUrl(url + dataBean.getProduct().getProductId() + "/" + LoginHelper.getUid(this));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri target = Uri.parse(url);
                if (Uri.parse(SupplyDetailActivity.this.url).getHost().equals(target.getHost())) {
                    view.loadUrl(url);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, target));
                }
                return true;
            }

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
                //证书校验失败时不继续加载
                handler.cancel();

            }
        });
    }

    /**
     * Sends a GET with userId and productId. A "SUCCESS" status replaces dataBean with the
     * server's data and repaints. Any other status leaves the list item in place and the buttons
     * unpainted, because initData is then never called.
     */
    private void getDetail() {
        HashMap<String, String> object = new HashMap<>();
        object.put("userId", LoginHelper.getUid(this));
        object.put("productId", dataBean.getProduct().getProductId());
        HttpUtil.getRequest(this, "jm-rfq-service/product/detail", object, new LoadHandler() {
            @Override
            public void onSuccess(String response) {
                BaseSupplyBean baseSupplyBean = GsonUtils.json2Bean(response, BaseSupplyBean.class);
                if (baseSupplyBean.getStatus().equals("SUCCESS")) {
                    dataBean = baseSupplyBean.getData();
                    initData();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failure shows a toast with the throwable's message, but only when a throwable
                // is given.
                if (t != null) {
                    ViewUtils.commonShowToast(SupplyDetailActivity.this, t.getMessage());
                }
            }

            @Override
            public void onLogin() {

            }
        });

    }

    /**
     * Paints the button states from dataBean. A collect or like flag other than 0 or 1 leaves that
     * button exactly as it was. A review state other than "0", "1" or "2" leaves tvAccept
     * untouched.
     */
    private void initData() {
        if (dataBean != null) {
            if (dataBean.getIsCollect() == 1) {
                // setCompoundDrawables draws using the drawable's existing bounds, so setBounds
                // must come first or the icon has no size.
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_collected);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvCollect.setCompoundDrawables(null, drawable, null, null);
                tvCollect.setTextColor(Color.parseColor("#FC7173"));
            } else if (dataBean.getIsCollect() == 0) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_collect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvCollect.setCompoundDrawables(null, drawable, null, null);
                tvCollect.setTextColor(getResources().getColor(R.color.black));
            }if (dataBean.getIsLike() == 1) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_chain_agree);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAgree.setCompoundDrawables(null, drawable, null, null);
                tvAgree.setTextColor(Color.parseColor("#FC7173"));
            } else if (dataBean.getIsLike() == 0) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_chain_unagree);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAgree.setCompoundDrawables(null, drawable, null, null);
                tvAgree.setTextColor(getResources().getColor(R.color.black));
            }
            // Review state "0" shows the listing as under review and "2" as rejected, both with
            // the button disabled. Only state "1" can enable accepting.
            switch (dataBean.getProduct().getReviewState()) {
                case "0":
                    tvAccept.setText("审核中");
                    tvAccept.setEnabled(false);
                    break;
                case "1": {
                    // The listing's owner always sees a disabled "in progress" label. Other users
                    // see a disabled "already requested" label when productUser's state is "1".
                    // Any other state, including null, enables the request button.
                    if (dataBean.getProductUser().getAppUserId().equals(LoginHelper.getUid(this))) {//进行中
                        tvAccept.setText("进行中");
                        tvAccept.setEnabled(false);
                    } else {
                        String state = dataBean.getProductUser().getState();
                        if ("1".equals(state)) {
                            tvAccept.setText("已求购");
                            tvAccept.setEnabled(false);
                        } else {
                            tvAccept.setText("求购");
                            tvAccept.setEnabled(true);
                        }
                    }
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
     * Like, collect and accept all need a non-empty uid. Without one they open LoginActivity and
     * return before any request is sent. Share works without logging in.
     */
    @OnClick({R.id.tv_agree, R.id.tv_collect, R.id.tv_share, R.id.tv_accept})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agree: {//赞
                if (TextUtils.isEmpty(LoginHelper.getUid(mContext))) {
                    LoginActivity.openActivity(mContext, false, "");
                    return;
                }
                if (dataBean != null) {
                    // A flag of 0 sends a like and 1 sends an unlike, so each tap toggles the
                    // state. Any other value sends nothing.
                    switch (dataBean.getIsLike()) {
                        case 0:
                            postAgree();
                            break;
                        case 1:
                            postUnAgree();
                            break;
                    }
                }
            }
            break;
            case R.id.tv_collect: {//收藏
                if (TextUtils.isEmpty(LoginHelper.getUid(mContext))) {
                    LoginActivity.openActivity(mContext, false, "");
                    return;
                }
                if (dataBean != null) {
                    // Works the same way as the like switch: 0 sends collect, 1 sends unCollect,
                    // and other values do nothing.
                    switch (dataBean.getIsCollect()) {
                        case 0:
                            postCollect();
                            break;
                        case 1:
                            postUnCollect();
                            break;
                    }
                }
            }
            break;
            case R.id.tv_share: {//分享
                share();
            }
            break;
            case R.id.tv_accept: {//接单
                if (TextUtils.isEmpty(LoginHelper.getUid(mContext))) {
                    LoginActivity.openActivity(mContext, false, "");
                    return;
                }
                // Accepting never opens the accept screen directly. It always goes through the
                // authentication check first.
                getCompanyStatus();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Posts productId and userId to the like endpoint. The server message is shown as a toast
     * whatever the status. Only "SUCCESS" sets isLike to 1 locally, without a refetch, repaints,
     * and posts an event with two empty strings on the default bus.
     */
    private void postAgree() {
        // JSONObject.put throws the checked JSONException. If it fails, the stack trace is printed
        // and no request is sent.
        try {
            JSONObject object = new JSONObject();
            object.put("productId", dataBean.getProduct().getProductId());
            object.put("userId", LoginHelper.getUid(mContext));
            HttpUtil.postRequest(mContext, "jm-rfq-service/product/like", object, new LoadHandler() {
                @Override
                public void onSuccess(String response) {
                    BaseDataBean baseDataBean = GsonUtils.json2Bean(response, BaseDataBean.class);
                    ViewUtils.commonShowToast(mContext, baseDataBean.getMsg());
                    if ("SUCCESS".equals(baseDataBean.getStatus())) {
                        dataBean.setIsLike(1);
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
     * Mirror of postAgree against the unlike endpoint. On "SUCCESS" it sets isLike back to 0.
     */
    private void postUnAgree() {
        try {
            JSONObject object = new JSONObject();
            object.put("productId", dataBean.getProduct().getProductId());
            object.put("userId", LoginHelper.getUid(mContext));
            HttpUtil.postRequest(mContext, "jm-rfq-service/product/unlike", object, new LoadHandler() {
                @Override
                public void onSuccess(String response) {
                    BaseDataBean baseDataBean = GsonUtils.json2Bean(response, BaseDataBean.class);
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
     * Mirror of postAgree against the collect endpoint. On "SUCCESS" it sets isCollect to 1, which
     * initData then shows with the collected icon.
     */
    private void postCollect() {
        try {
            JSONObject object = new JSONObject();
            object.put("productId", dataBean.getProduct().getProductId());
            object.put("userId", LoginHelper.getUid(mContext));
            HttpUtil.postRequest(mContext, "jm-rfq-service/product/collect", object, new LoadHandler() {
                @Override
                public void onSuccess(String response) {
                    BaseDataBean baseDataBean = GsonUtils.json2Bean(response, BaseDataBean.class);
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
     * Mirror of postCollect against the unCollect endpoint. On "SUCCESS" it sets isCollect back to
     * 0.
     */
    private void postUnCollect() {
        try {
            JSONObject object = new JSONObject();
            object.put("productId", dataBean.getProduct().getProductId());
            object.put("userId", LoginHelper.getUid(mContext));
            HttpUtil.postRequest(mContext, "jm-rfq-service/product/unCollect", object, new LoadHandler() {
                @Override
                public void onSuccess(String response) {
                    BaseDataBean baseDataBean = GsonUtils.json2Bean(response, BaseDataBean.class);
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
     * Share callback: a finished share and a failed share each show a toast, while start and
     * cancel stay silent.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ViewUtils.commonShowToast(mContext, "分享成功！");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ViewUtils.commonShowToast(mContext, "分享失败！");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Does nothing while dataBean is null. The thumbnail is the first comma-separated entry of
     * productPics, so "a.jpg,b.jpg" gives "a.jpg". The shared link is the base url plus the
     * product id, without the uid that the page load appends.
     */
    private void share() {
        if (dataBean != null) {
            UMImage thumb;
            List<String> result = Arrays.asList(dataBean.getProduct().getProductPics().split(","));
            if (result.size() > 0) {
                thumb = new UMImage(mContext, result.get(0));
            } else {
                thumb = new UMImage(mContext, R.mipmap.ic_launcher);
            }
            UMWeb web = new UMWeb(url + dataBean.getProduct().getProductId());
            web.setTitle(dataBean.getProduct().getProductName());
            web.setThumb(thumb);  //缩略图
            web.setDescription("我在【示例应用】发现了一条供应产品信息，邀请你也看看");
            // setDisplayList limits the share panel to these four targets, and the listener above
            // reports the outcome.
            new ShareAction(this).withText("")
                    .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .setCallback(umShareListener)
                    .open();
        }
    }

    /**
     * Builds a certification prompt on the dialog_delete_my_need layout, replacing its title,
     * content and confirm label. Cancel only dismisses. Confirm opens MediaAccountApplyActivity
     * with "1" and then dismisses.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_delete_my_need, null);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
        tv_title.setText("认证企业");
        TextView tv_content = (TextView) layout.findViewById(R.id.tv_content);
        tv_content.setText("为保证供需信息的真实性，请在发布或接单前进行企业号认证。");
        TextView tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView tv_sure = (TextView) layout.findViewById(R.id.tv_sure);
        tv_sure.setText("去认证");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MediaAccountApplyActivity.openActivity(mContext, "1");
                dialog.dismiss();
            }
        });
        // The layout is added with match-parent width, and the window attributes below widen the
        // window itself to match.
        dialog.addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            // 去掉默认边距
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                // Full width, wrap-content height and centre gravity take the place of the dialog
                // style's own window size.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
            }
        }
        dialog.show();
    }


    /**
     * Posts the uid to the authentication API and switches on the returned auditing status. If the
     * status field marks failure, LoginHelper.judgeGoodToken decides whether the server message is
     * shown. A Volley error goes to HttpUtils.handleException.
     */
    private void getCompanyStatus() {
        final JmBusinessAuthenticationApi jmBusinessAuthenticationApi = new JmBusinessAuthenticationApi();
        AppUserIdParameter appUserIdParameter = new AppUserIdParameter();
        appUserIdParameter.setAppUserId(LoginHelper.getUid(mContext));
        jmBusinessAuthenticationApi.findAppUserAuditingStatusUsingPOST(appUserIdParameter,
                new Response.Listener<ResponseBeanResponseFindAppUserAuditingStatusBean>() {
                    @Override
                    public void onResponse(ResponseBeanResponseFindAppUserAuditingStatusBean responseBean) {
                        if (LoginHelper.judgeSuccess(responseBean.getStatus())) {
                            // A null data object or a null auditing status ends here without any
                            // feedback. So does any status value not listed in the switch below.
                            if (responseBean.getData() != null && responseBean.getData().getAuditingStatus() != null) {
                                ResponseFindAppUserAuditingStatusBean statusBean = responseBean.getData();
                                //审核状态 0审核中 1成功 2、4需要认证
                                switch (statusBean.getAuditingStatus()) {
                                    case "0":
                                        ViewUtils.commonShowToast(mContext, "您申请的企业号/媒体号正在审核，请耐心等待");
                                        break;
                                    case "1":
                                        AcceptSupplyActivity.openActivity(mContext, dataBean);
                                        // finish removes this detail screen, so going back from
                                        // the accept screen does not return here.
                                        finish();
                                        break;
                                    case "2":
                                    case "4":
                                        // Statuses "2" and "4" both lead to the certification
                                        // dialog.
                                        showDialog();
                                        break;
                                }
                            }
                        } else {
                            if (LoginHelper.judgeGoodToken(responseBean.getStatus(), responseBean.getMsg(), mContext)) {
                                ViewUtils.commonShowToast(mContext, responseBean.getMsg());
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        HttpUtils.handleException(mContext, error);
                    }
                });
    }

}
