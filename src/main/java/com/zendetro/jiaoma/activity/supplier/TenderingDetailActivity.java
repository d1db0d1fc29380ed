/*
 * Shows one tender's detail page and lets the user bookmark or share it. The tender passed in the
 * intent supplies the id, which loads an H5 page in a WebView (id plus login token) and requests
 * server detail data. The detail response replaces the shared `dataBean` field, whose `isCollect`
 * flag drives the bookmark button's look. Tapping that button sends a collect or uncollect request
 * chosen from the flag, and each success flips the flag and redraws the button. `onCreate` calls
 * `initView` before `getDetail` because the request needs the id that `initView` reads from the
 * intent.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.BaseDataBean;
import com.zendetro.jiaoma.bean.BaseTenderingDetailBean;
import com.zendetro.jiaoma.bean.BaseTenderingListBean;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class TenderingDetailActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Tender on screen: read from the intent, then replaced by the server detail in `getDetail`.
     * Its `isCollect` is also changed locally after collect or uncollect succeeds, so the next tap
     * sends the opposite request.
     */
    private BaseTenderingListBean.DataBean.JmBiddingListBean dataBean;

    /**
     * Base address of the H5 pages: the detail page adds the id and token, while the shared link
     * adds only the id.
     */
    private String url = "http://h5.bidding-portal.example/bidding/";


    /**
     * Puts the tender in as a Serializable extra under "dataBean", the same key `initView` reads
     * back with the same cast type.
     */
    public static void openActivity(Context mContext, BaseTenderingListBean.DataBean.JmBiddingListBean dataBean) {
        Intent intent = new Intent(mContext, TenderingDetailActivity.class);
        intent.putExtra("dataBean", dataBean);
        mContext.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tendering_detail);
        ButterKnife.bind(this);
        // `initView` must come first: it sets `dataBean`, which `getDetail` reads for the
        // `biddingId` parameter.
        initView();
        getDetail();
    }

    private void initView() {
        // Precondition: the activity is started through `openActivity`, since both `initWebview`
        // and `getDetail` read the id from this bean without a null check.
        dataBean = (BaseTenderingListBean.DataBean.JmBiddingListBean) getIntent().getSerializableExtra("dataBean");
        initTopTitle("招标详情");
        initWebview();

    }

    /**
     * 初始化h5
     */
    private void initWebview() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        // Each load goes to the network rather than the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(true);
        // Mixed content mode and third-party cookie acceptance are API 21 methods, hence both
        // version checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        // Page address is base + `biddingId` + "/" + token, e.g. id 42 with token abc gives
        // ".../bidding/42/abc".
        webView.loadUrl(url + dataBean.getBiddingId() + "/" + LoginHelper.token);

        // Downloads started by the page are not handled in-app: the file URL goes to an external
        // app through ACTION_VIEW with the browsable category.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
    }

    /**
     * 获取详情页
     */
    private void getDetail() {
        // Query parameters are the logged-in user id and this tender's id, so the server can
        // report this user's bookmark state.
        HashMap<String, String> object = new HashMap<>();
        object.put("userId", LoginHelper.getUid(this));
        object.put("biddingId", dataBean.getBiddingId());
        HttpUtil.getRequest(this, "jm-rfq-service/bidding/detail", object, new LoadHandler() {
            @Override
            public void onSuccess(String data) {
                BaseTenderingDetailBean baseTenderingDetailBean = GsonUtils.json2Bean(data, BaseTenderingDetailBean.class);
                // Any status other than "SUCCESS" leaves `dataBean` and the button as they were.
                if (baseTenderingDetailBean.getStatus().equals("SUCCESS")) {
                    // After this line the bookmark state comes from the server copy, not from the
                    // list item passed in the intent.
                    dataBean = baseTenderingDetailBean.getData();
                    initData();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The toast shows only when a throwable is supplied.
                if (t != null) {
                    ViewUtils.commonShowToast(TenderingDetailActivity.this, t.getMessage());
                }
            }

            @Override
            public void onLogin() {

            }
        });

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Guards against a null `dataBean`, e.g. when the server detail has no data.
        if (null != dataBean) {
            // 0 means not bookmarked (outline icon, black text) and 1 means bookmarked (filled
            // icon, red text). Any other value leaves the button unchanged.
            switch (dataBean.getIsCollect()) {
                case 0:
                    Drawable drawableCollect = getResources().getDrawable(R.mipmap.ic_collect);
                    // `setCompoundDrawables` draws with the drawable's own bounds, so they are set
                    // to its intrinsic minimum size first.
                    drawableCollect.setBounds(0, 0, drawableCollect.getMinimumWidth(), drawableCollect.getMinimumHeight());
                    tvCollect.setCompoundDrawables(null, drawableCollect, null, null);
                    tvCollect.setTextColor(getResources().getColor(R.color.black));
                    break;
                case 1:
                    Drawable collectedDrawable = getResources().getDrawable(R.mipmap.ic_collected);
                    collectedDrawable.setBounds(0, 0, collectedDrawable.getMinimumWidth(), collectedDrawable.getMinimumHeight());
                    tvCollect.setCompoundDrawables(null, collectedDrawable, null, null);
                    tvCollect.setTextColor(Color.parseColor("#FC7173"));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 收藏
     */
    private void postCollect() {
        try {
            // The body is JSON with `biddingId` and `userId`. `JSONObject.put` declares
            // JSONException, which is why the call sits in try/catch.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("biddingId", dataBean.getBiddingId());
            jsonObject.put("userId", LoginHelper.getUid(mContext));
            HttpUtil.postRequest(mContext, "jm-rfq-service/bidding/collect", jsonObject, new LoadHandler() {
                @Override
                public void onSuccess(String data) {
                    BaseDataBean baseDataBean = GsonUtils.json2Bean(data, BaseDataBean.class);
                    ViewUtils.commonShowToast(mContext, baseDataBean.getMsg());
                    // The server message is toasted whatever the status. Only "SUCCESS" sets the
                    // flag to 1 and redraws, so the next tap sends `unCollect`.
                    if ("SUCCESS".equals(baseDataBean.getStatus())) {
                        dataBean.setIsCollect(1);
                        initData();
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
     * 取消收藏
     */
    private void postUnCollect() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("biddingId", dataBean.getBiddingId());
            jsonObject.put("userId", LoginHelper.getUid(mContext));
            HttpUtil.postRequest(mContext, "jm-rfq-service/bidding/unCollect", jsonObject, new LoadHandler() {
                @Override
                public void onSuccess(String data) {
                    BaseDataBean baseDataBean = GsonUtils.json2Bean(data, BaseDataBean.class);
                    ViewUtils.commonShowToast(mContext, baseDataBean.getMsg());
                    // Mirror of `postCollect`: on "SUCCESS" the flag returns to 0 and the next tap
                    // sends collect again.
                    if ("SUCCESS".equals(baseDataBean.getStatus())) {
                        dataBean.setIsCollect(0);
                        initData();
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

    private void share() {
        if (null != dataBean) {
            String images = "";
            UMImage image;
            List<String> list = Arrays.asList(images.split(","));
            if (list.size() > 0) {
                image = new UMImage(mContext, list.get(0));
            } else {
                image = new UMImage(mContext, R.mipmap.ic_launcher);
            }
            // The shared link is base + id only, without the token that the in-app page address
            // carries.
            UMWeb web = new UMWeb(url + dataBean.getBiddingId());
            web.setTitle(dataBean.getTitle());
            web.setThumb(image);  //缩略图
            web.setDescription("我在【蓝湾商机】发现了一条招标信息，邀请你也看看");//描述
            // The share panel offers QQ, WeChat, WeChat Moments and Weibo, and outcomes are
            // reported to `umShareListener`.
            new ShareAction(this)
                    .withText("")
                    .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .setCallback(umShareListener)
                    .open();
        }
    }

    /**
     * Only a completed share or an error shows a toast; start and cancel do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ViewUtils.commonShowToast(mContext, "分享成功！");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ViewUtils.commonShowToast(mContext, "分享失败！");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @OnClick({R.id.tv_collect, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_collect://收藏
                // An empty user id means no one is logged in, so the login screen opens instead of
                // a request being sent.
                if (TextUtils.isEmpty(LoginHelper.getUid(mContext))) {
                    LoginActivity.openActivity(mContext, false, "");
                } else {
                    if (null != dataBean) {
                        // Sends the request opposite to the current state; a flag other than 0 or
                        // 1 sends nothing.
                        switch (dataBean.getIsCollect()) {
                            case 0:
                                postCollect();
                                break;
                            case 1:
                                postUnCollect();
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            case R.id.tv_share://分享
                share();
                break;
        }
    }
}
