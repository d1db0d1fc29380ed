package com.zendetro.jiaoma.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.JsInteration;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebviewActivity extends BaseActivity {
    private TextView tvTitle;
    private ImageButton tvBack;
    private TextView btnRightTitle;
    private ProgressBar progressbarExtraweb;
    private LinearLayout llRoot;
    private WebView webviewContent;
    private String url;
    private String title;
    private String des;
    //内容-内容可用于分享
    protected String content;
    /**
     * Filled from the "share" extra; it only decides whether the right toolbar button shows.
     */
    private boolean canShare=false;//false:不能分享,true:能分享

    /**
     * Set when progress reaches 100 and cleared by any lower progress; shouldRefresh reloads only
     * while it is true.
     */
    private boolean finishLoading;
    /**
     * Set by onReceivedError and cleared by shouldRefresh before it reloads.
     */
    private boolean netError;


    /**
     * The extra keys written here must match the ones handleEntrance reads.
     */
    public static void openActivity(Context ctx, String url, String des, String title,boolean share) {
        Intent intent = new Intent(ctx, WebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("des", des);
        intent.putExtra("title", title);
        intent.putExtra("share",share);//是否支持分享
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before content is set, so this comes ahead of
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_h5);
        // Order matters: initView reads canShare and title and initWebview reads url, and
        // handleEntrance sets all three.
        handleEntrance();
        initView();
        initWebview();
    }

    private void handleEntrance() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        des = intent.getStringExtra("des");
        title = intent.getStringExtra("title");
        canShare =intent.getBooleanExtra("share",false);//默认不能分享
    }

    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.toptitle);
        tvBack = (ImageButton) findViewById(R.id.topback);
        btnRightTitle = (TextView) findViewById(R.id.tv_righttitle);
        if (canShare) {
            btnRightTitle.setText("分享");//可选文本
            btnRightTitle.setVisibility(View.VISIBLE);
        } else {
            btnRightTitle.setVisibility(View.GONE);
        }
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText(title);
        llRoot = (LinearLayout) findViewById(R.id.ll_h5_root);
        ViewUtils.setupUI(llRoot, this);
        webviewContent = (WebView) findViewById(R.id.webview_content);
        progressbarExtraweb = (ProgressBar) findViewById(R.id.progressbar_extraweb);
        progressbarExtraweb.setMax(100);
        SystemBarPlaceHolder placeHolder = (SystemBarPlaceHolder) findViewById(R.id.placeholder_titlebar);
        placeHolder.initHeight();
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    protected void initWebview() {
        WebSettings settings = webviewContent.getSettings();
        settings.setUseWideViewPort(true);//扩大比例的缩放
        settings.setLoadWithOverviewMode(true);//自适应屏幕
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true); //显示放大缩小
        settings.setDisplayZoomControls(false);//false手势缩放
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存：
        settings.setDefaultTextEncodingName("utf-8");
        settings.setSavePassword(false);
        settings.setAllowFileAccess(true); // 设置允许访问文件数据
        // File access stays on, but pages loaded from file URLs may not read other files or
        // cross-origin content.
        settings.setAllowFileAccessFromFileURLs(false);//不能访问文件配置
        settings.setAllowUniversalAccessFromFileURLs(false);

        //file:// 地址关闭JS
        if (!TextUtils.isEmpty(url) && url.startsWith("file://")){
            settings.setJavaScriptEnabled(false);
        }else{
            settings.setJavaScriptEnabled(true);
        }
        addJavaScriptInteface();
        webviewContent.setFocusableInTouchMode(true);
        webviewContent.setFocusable(true);
        // Some platform WebViews expose these interfaces by default; removing them leaves
        // tesseract as the only bridge this class adds.
        webviewContent.removeJavascriptInterface("searchBoxJavaBridge_");
        webviewContent.removeJavascriptInterface("accessibility");
        webviewContent.removeJavascriptInterface("accessibilityTraversal");
        webviewContent.setWebChromeClient(new MyWebChromeClient());

        // Each _DEVICE_ in the URL is replaced with LoginHelper.token, passed through null2Length0
        // first; shouldRefresh repeats the same substitution.
        String urlAfterreplace = url.replace("_DEVICE_", StringUtils.null2Length0(LoginHelper.token));
        btnRightTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    }
                });
                webviewContent.loadUrl(urlAfterreplace);
                // Asking for focus on touch lets the page take keyboard input after a tap;
                // returning false leaves the event to the WebView's own handling.
                webviewContent.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                            case MotionEvent.ACTION_UP:
                                if (!view.hasFocus()) {
                                    view.requestFocus();
                                }
                                break;
                        }
                        return false;
                    }
                });
                webviewContent.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        WebSettings settings = view.getSettings();
                        //file:// 地址关闭JS
                        if (!TextUtils.isEmpty(url) && url.startsWith("file://")){
                            settings.setJavaScriptEnabled(false);
                        }else{
                            settings.setJavaScriptEnabled(true);
                        }
                        updateBridge(url);
                        view.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                        super.onPageStarted(view, s, bitmap);
                        LogUtil.e("onPageStarted");
                    }

                    @Override
                    public void onPageFinished(WebView view, String s) {
                        super.onPageFinished(view, s);
                        LogUtil.e("onPageFinished");
                    }

                    @Override
                    public void onReceivedError(WebView webView, int i, String s, String s1) {
                        super.onReceivedError(webView, i, s, s1);
                        LogUtil.e("onReceivedError");
                        // Loading stops and netError is set; shouldRefresh clears it again before
                        // reloading.
                        webView.stopLoading();
                        netError = true;
                    }
                });

    }

    protected void addJavaScriptInteface() {
        webviewContent.addJavascriptInterface(new JsInteration(mContext), "tesseract");
    }

    private void updateBridge(String target) {
        String host = Uri.parse(target).getHost();
        if (host != null && host.equalsIgnoreCase(Uri.parse(url).getHost())) {
            addJavaScriptInteface();
        } else {
            webviewContent.removeJavascriptInterface("tesseract");
        }
    }

    @Override
    protected void onDestroy() {
        if (webviewContent != null) {
            // The WebView is blanked, its history cleared, then it is detached and destroyed;
            // nulling the field lets the null check in onKeyDown skip any late key event.
            webviewContent.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webviewContent.clearHistory();

            ((ViewGroup) webviewContent.getParent()).removeView(webviewContent);
            webviewContent.destroy();
            webviewContent = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView's history first. With none left it opens MainActivity if the main
        // screen has not been entered, or else finishes. True is returned either way, so the key
        // counts as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webviewContent != null && webviewContent.canGoBack()) {
                webviewContent.goBack();
            } else {
                if (!LoginHelper.hasEnterMain) {
                    startActivity(new Intent(mContext, MainActivity.class));
                } else {
                    finish();
                }
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Reached from the toolbar back button. The rule is the same as for the key, but with no
        // history step, and when MainActivity is started this activity stays open.
        if (!LoginHelper.hasEnterMain) {
            startActivity(new Intent(mContext, MainActivity.class));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void shouldRefresh() {
        super.shouldRefresh();
        // A refresh asked for while loading is ignored; after a finished load both flags are reset
        // and the page reloads with a fresh token substitution.
        if (finishLoading) {
            finishLoading = false;
            netError = false;
            webviewContent.loadUrl(url.replace("_DEVICE_", StringUtils.null2Length0(LoginHelper.token)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /* ======================================================================================
        自定义 WebChromeClient
     ====================================================================================== */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String s) {
            super.onReceivedTitle(view, s);
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            // Progress runs from 0 to 100, matching the bar's max set in initView.
            progressbarExtraweb.setProgress(i);
            // The first report of 100 hides the bar and sets finishLoading, and any later 100
            // returns early. A lower value, such as 40 after a finished page, shows the bar again
            // and clears finishLoading, which starts a new load cycle.
            if (i == 100) {
                if (finishLoading) return;
                LogUtil.e("newProgress == 100");
                if (!netError) {
                }
                progressbarExtraweb.setVisibility(View.GONE);
                finishLoading = true;
            } else {
                if (View.GONE == progressbarExtraweb.getVisibility())
                    progressbarExtraweb.setVisibility(View.VISIBLE);
                progressbarExtraweb.setProgress(i);
                finishLoading = false;
            }
            super.onProgressChanged(webView, i);
        }
    }

    /* ======================================================================================
        调整内容高度,父布局高度改变,使webview内容全部展示
    */
    private void setContentHeight() {
        // The height is first collapsed to 0, then after 200 ms set to content height times scale
        // in pixels; for example 1500 × 1.5 gives 2250.
        webviewContent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.e("setContentHeight getContentHeight--" + webviewContent.getContentHeight());
                LogUtil.e("setContentHeight getScale--" + webviewContent.getScale());
                webviewContent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (webviewContent.getContentHeight() * webviewContent.getScale())));
            }
        }, 200);
    }
}
