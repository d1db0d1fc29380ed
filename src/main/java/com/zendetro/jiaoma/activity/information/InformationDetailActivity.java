/*
 * Shows one news article: the H5 page is a WebView placed as the header of an XListView whose rows
 * are the article's comments. On start it requests the detail and the first page of comments back
 * to back. The detail carries the praise and collect flags for the logged-in user, the share
 * fields and possibly the page address. Praise and collect need a login and a loaded detail, and
 * the buttons change only after the server accepts. Publishing a comment reloads page one, and a
 * LoginFinishEvent re-fetches the detail so the flags match the new user.
 */
package com.zendetro.jiaoma.activity.information;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.VideoCommentAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.LoginFinishEvent;
import com.zendetro.jiaoma.helper.CommentDialog;
import com.zendetro.jiaoma.helper.JsInterationForInformation;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.xlistview.XListView;

import io.swagger.client.api.JmCommentApi;
import io.swagger.client.api.JmInformationApi;
import io.swagger.client.model.CommentParams;
import io.swagger.client.model.JmComment;
import io.swagger.client.model.JmInformationCollectParameter;
import io.swagger.client.model.JmInformationPraiseParameter;
import io.swagger.client.model.ResponseBean;
import io.swagger.client.model.ResponseBeanJmComment;
import io.swagger.client.model.ResponseBeanPageJmComment;
import io.swagger.client.model.ResponseBeanResponseInformationDetailBean;
import io.swagger.client.model.ResponseInformationDetailBean;
import io.swagger.client.model.UserIdAndIdParameter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资讯详情：H5正文（带 toWebView 交互接口）、点赞、收藏、分享和评论列表。
 */
public class InformationDetailActivity extends BaseActivity implements XListView.IXListViewListener,
        View.OnClickListener {
    private XListView lvComment;
    private TextView tvAgree;
    private TextView tvCollect;

    /**
     * Created in code rather than in the layout so it can be the list header. It is destroyed and
     * nulled in onDestroy.
     */
    private WebView webView;
    private String id;
    /**
     * Comes from the intent or, when that is empty, from the detail response. It is also the
     * reference host that decides which links stay inside the WebView.
     */
    private String detailUrl;
    /**
     * Last successful detail response. It stays null until getGoodStatus succeeds, which share
     * checks before doing anything.
     */
    private ResponseInformationDetailBean bean;
    private boolean isGood;
    private boolean isFavourite;
    /**
     * True only while the praise and collect flags come from a successful detail fetch. Praise and
     * collect taps are ignored while it is false.
     */
    private boolean hasGetGoodStatus;
    private Dialog pdialog;
    private BaseAdapter mAdapter;
    /**
     * Backing list shared with the adapter. It is changed only in the comment callbacks, and each
     * change is followed by notifyDataSetChanged.
     */
    protected List<JmComment> mlist = new ArrayList<>();
    /**
     * Stops a refresh and a load-more from running at once; it is cleared in both the response and
     * the error callback.
     */
    private boolean isRequesting;
    /**
     * Page number starting at 1. It is advanced before a load-more and stepped back when that page
     * fails or comes back empty.
     */
    private int curPage = 1;
    private int pageSize = 10;

    /**
     * @param id        资讯id
     * @param detailUrl H5正文地址；为空时用详情接口返回的地址
     */
    public static void openActivity(Context context, String id, String detailUrl) {
        Intent intent = new Intent(context, InformationDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("detailUrl", detailUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_information_detail);
        initView();
        // Neither request waits for the other; the detail callback drives the buttons and the page
        // address, while the comment callback drives the list.
        getGoodStatus();
        onRefresh();
    }

    private void initView() {
        initTopTitle("资讯详情");
        lvComment = (XListView) findViewById(R.id.lv_comment);
        tvAgree = (TextView) findViewById(R.id.tv_agree);
        tvCollect = (TextView) findViewById(R.id.tv_collect);
        findViewById(R.id.ed_comment).setOnClickListener(this);
        tvAgree.setOnClickListener(this);
        tvCollect.setOnClickListener(this);
        findViewById(R.id.tv_share).setOnClickListener(this);
        pdialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        id = getIntent().getStringExtra("id");
        detailUrl = getIntent().getStringExtra("detailUrl");

        // The article sits above the comments as the list's header.
        webView = new WebView(this);
        // A list header needs AbsListView.LayoutParams; WRAP_CONTENT lets the header grow to the
        // height of the loaded page.
        webView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        initWebview();
        // Added before setAdapter, the order older Android versions required for header views.
        lvComment.addHeaderView(webView);

        mAdapter = new VideoCommentAdapter(mContext, mlist);
        // Pull-to-refresh stays off for good. Load-more is switched on by hideNoMore in onRefresh
        // and off again by showNoMore when a short or empty page arrives.
        lvComment.setPullRefreshEnable(false);
        lvComment.setPullLoadEnable(false);
        lvComment.setXListViewListener(this);
        lvComment.setAdapter(mAdapter);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebview() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE fetches the article from the network on each open instead of reusing a
        // cached copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDefaultTextEncodingName("utf-8");
        // Pages loaded from file URLs may not read other files or remote content.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Drops these bridge names in case the engine provides them, so toWebView, added next, is
        // the one bridge set up here.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        // Page scripts reach JsInterationForInformation under the name toWebView.
        webView.addJavascriptInterface(new JsInterationForInformation(mContext), "toWebView");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links on the article's host stay in this WebView, and the host match ignores
                // letter case. Any other link goes to whatever app handles ACTION_VIEW. Returning
                // true in both cases stops the WebView from loading the link by itself.
                if (isArticleHost(url)) {
                    view.loadUrl(url);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }
        });
        // With an empty intent URL, nothing loads yet; initData loads the page once the detail
        // response supplies the address.
        if (!TextUtils.isEmpty(detailUrl)) {
            webView.loadUrl(detailUrl);
        }
    }

    /**
     * Returns false when either address is missing or the article address has no host, so every
     * link then opens outside the app.
     */
    private boolean isArticleHost(String url) {
        if (TextUtils.isEmpty(detailUrl) || url == null) {
            return false;
        }
        String host = Uri.parse(detailUrl).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    /**
     * 详情：点赞、收藏状态（登录时带用户id）和分享信息
     */
    private void getGoodStatus() {
        JmInformationApi jmInformationApi = new JmInformationApi();
        UserIdAndIdParameter parameter = new UserIdAndIdParameter();
        parameter.setId(id);
        // The user id is sent only when logged in; without it the flags are whatever the server
        // returns for an anonymous request.
        if (LoginHelper.isLogin(mContext)) {
            parameter.setUserId(LoginHelper.getUid(mContext));
        }
        jmInformationApi.findDetailUsingPOST(parameter, new Response.Listener<ResponseBeanResponseInformationDetailBean>() {
            @Override
            public void onResponse(ResponseBeanResponseInformationDetailBean response) {
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    ResponseInformationDetailBean content = response.getData();
                    if (content != null) {
                        // Only a non-null detail unlocks the praise and collect taps and fills
                        // bean, so bean is never null once the toggles are usable.
                        hasGetGoodStatus = true;
                        bean = content;
                        initData();
                    }
                } else {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error keeps the toggles locked, while a failed status leaves
                // hasGetGoodStatus as it was.
                hasGetGoodStatus = false;
            }
        });
    }

    private void initData() {
        // Openers without a URL (e.g. an icon ad with only an id) get the article's own address.
        if (TextUtils.isEmpty(detailUrl) && !TextUtils.isEmpty(bean.getDetailUrl())) {
            detailUrl = bean.getDetailUrl();
            if (webView != null) {
                webView.loadUrl(detailUrl);
            }
        }
        // The flags are strings, and only exactly "1" counts as set; null, "0" or any other value
        // reads as not set.
        isFavourite = "1".equals(bean.getIsCollect());
        isGood = "1".equals(bean.getIsPraise());
        changeBtnState(isGood);
        changeCollectBtnState(isFavourite);
    }

    private void changeBtnState(boolean good) {
        // setBounds is needed because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws nothing for a drawable without bounds.
        Drawable drawable = getResources().getDrawable(good ? R.mipmap.ic_information_agreed : R.mipmap.ic_information_agree);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvAgree.setCompoundDrawables(null, drawable, null, null);
        tvAgree.setTextColor(good ? Color.parseColor("#FC7173") : getResources().getColor(R.color.black));
    }

    private void changeCollectBtnState(boolean selected) {
        Drawable drawable = getResources().getDrawable(selected ? R.mipmap.ic_collected : R.mipmap.ic_collect);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvCollect.setCompoundDrawables(null, drawable, null, null);
        tvCollect.setTextColor(selected ? Color.parseColor("#FC7173") : getResources().getColor(R.color.black));
    }

    /**
     * 点赞（"1"）或取消点赞（"0"）；状态在服务端确认后才改变
     */
    private void praise(final boolean good) {
        // Used as a toggle: onClick passes !isGood, so a tap on an already praised article sends
        // "0".
        pdialog.show();
        JmInformationApi jmInformationApi = new JmInformationApi();
        JmInformationPraiseParameter parameter = new JmInformationPraiseParameter();
        parameter.setInformationId(id);
        parameter.setIsPraise(good ? "1" : "0");
        parameter.setUserId(LoginHelper.getUid(mContext));
        jmInformationApi.praiseUsingPOST(parameter, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean response) {
                pdialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    isGood = good;
                    // The count is adjusted only when the detail carried one; for example, 12
                    // becomes 13 on praise and 11 on unpraise. bean is non-null here because
                    // praise only runs after a successful detail fetch.
                    if (bean.getPraiseNum() != null) {
                        bean.setPraiseNum(bean.getPraiseNum() + (good ? 1 : -1));
                    }
                    changeBtnState(isGood);
                } else {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pdialog.dismiss();
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    /**
     * 收藏（"1"）或取消收藏（"0"）；状态在服务端确认后才改变
     */
    private void collect(final boolean favourite) {
        // Same toggle pattern as praise: onClick passes !isFavourite, and isFavourite changes only
        // on a success status.
        pdialog.show();
        JmInformationApi jmInformationApi = new JmInformationApi();
        JmInformationCollectParameter parameter = new JmInformationCollectParameter();
        parameter.setUserId(LoginHelper.getUid(mContext));
        parameter.setInformationId(id);
        parameter.setIsCollect(favourite ? "1" : "0");
        jmInformationApi.collectUsingPOST(parameter, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean response) {
                pdialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    isFavourite = favourite;
                    changeCollectBtnState(isFavourite);
                } else {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pdialog.dismiss();
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Re-enables load-more first; getCommentList turns it off again if page one comes back
        // short or empty.
        hideNoMore();
        curPage = 1;
        getCommentList();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, and getCommentList steps it back on failure so
        // the same page is asked for again next time.
        curPage += 1;
        getCommentList();
    }

    /**
     * 评论列表（type 1：资讯/视频评论），每页10条
     */
    private void getCommentList() {
        // A call made while another request is in flight is dropped, not queued.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        JmCommentApi jmCommentApi = new JmCommentApi();
        JmComment jmComment = new JmComment();
        jmComment.setPageNumber(curPage);
        jmComment.setPageSize(pageSize);
        jmComment.setParentId(id);
        jmComment.setType(1);
        jmCommentApi.findPageUsingPOST(jmComment, new Response.Listener<ResponseBeanPageJmComment>() {
            @Override
            public void onResponse(ResponseBeanPageJmComment response) {
                isRequesting = false;
                onLoad();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // An empty body clears the list on page one. On a later page it undoes the
                    // advance; for example, an empty page 3 sets curPage back to 2. Either way
                    // load-more is switched off.
                    if (response.getData() == null || response.getData().getData() == null) {
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                        }
                        showNoMore();
                        return;
                    }
                    // Page one replaces the list's contents, while later pages are appended.
                    if (curPage == 1) {
                        mlist.clear();
                    }
                    // A page shorter than pageSize is treated as the last. With 10 per page, 7
                    // rows switch load-more off, while exactly 10 rows keep it on; if nothing
                    // follows, the next request gets an empty page.
                    if (response.getData().getData().size() < pageSize) {
                        showNoMore();
                    } else {
                        hideNoMore();
                    }
                    mlist.addAll(response.getData().getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // On a failed status the page steps back, but never below 1.
                    curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onLoad();
                isRequesting = false;
                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    /**
     * Stops whichever XListView spinner started the load.
     */
    protected void onLoad() {
        lvComment.stopRefresh();
        lvComment.stopLoadMore();
        lvComment.setRefreshTime("刚刚");
    }

    protected void showNoMore() {
        lvComment.setPullLoadEnable(false);
    }

    protected void hideNoMore() {
        lvComment.setPullLoadEnable(true);
    }

    /**
     * The dialog hands the typed text to publishComment; "comment" is the fragment tag.
     */
    private void showCommentDialog() {
        new CommentDialog("写评论...", new CommentDialog.SendListener() {
            @Override
            public void sendComment(String inputText) {
                publishComment(inputText);
            }
        }).show(getSupportFragmentManager(), "comment");
    }

    /**
     * 发表评论，成功后从第一页重新加载评论
     */
    private void publishComment(String comment) {
        // Only an empty string is dropped here; text made of spaces still goes to the server.
        if (TextUtils.isEmpty(comment)) {
            return;
        }
        pdialog.show();
        ViewUtils.hideSoftKeyboard(this);
        JmCommentApi jmCommentApi = new JmCommentApi();
        CommentParams params = new CommentParams();
        params.setUserId(LoginHelper.getUid(mContext));
        params.setContent(comment);
        params.setType(1);
        params.setParentId(id);
        jmCommentApi.publishCommentUsingPOST(params, new Response.Listener<ResponseBeanJmComment>() {
            @Override
            public void onResponse(ResponseBeanJmComment response) {
                pdialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    ViewUtils.commonShowToast(mContext, response.getMsg());
                    // Reloads from page one rather than inserting locally, so the list shows what
                    // the server now holds.
                    onRefresh();
                } else {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pdialog.dismiss();
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    /**
     * 分享（详情加载后才可用）
     */
    private void share() {
        // Does nothing until the detail has arrived.
        if (bean == null) {
            return;
        }
        UMImage image;
        // Without a first image, the app icon is used as the thumbnail.
        if (TextUtils.isEmpty(bean.getFirstImg())) {
            image = new UMImage(mContext, R.mipmap.ic_launcher);
        } else {
            image = new UMImage(mContext, bean.getFirstImg());
        }
        // Prefers the server's article address over the one this screen was opened with.
        UMWeb web = new UMWeb(TextUtils.isEmpty(bean.getDetailUrl()) ? detailUrl : bean.getDetailUrl());
        web.setTitle(bean.getInformationTitle());
        web.setThumb(image);
        web.setDescription(bean.getInformationSubTitle());
        // Offers four share targets, and the outcome comes back through umShareListener.
        new ShareAction(this).withText("")
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                .withMedia(web)
                .setCallback(umShareListener)
                .open();
    }

    /**
     * Only a result or an error gives the user feedback; start and cancel are silent.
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
            LogUtil.e(throwable.toString());
            ViewUtils.commonShowToast(mContext, "分享失败！");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * 登录后重新取详情，得到该用户的点赞、收藏状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginFinishEvent event) {
        // Locks the toggles first so no tap uses the previous user's flags while the new detail
        // loads.
        hasGetGoodStatus = false;
        // If the event arrives without a login, the toggles stay locked until a later login
        // re-fetches the detail.
        if (LoginHelper.isLogin(mContext)) {
            getGoodStatus();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ed_comment:
                // Comment, praise and collect all send the user id, so each asks for a login
                // first; share does not.
                if (!LoginHelper.isLogin(mContext)) {
                    LoginHelper.requestLoginBeforeUse(mContext);
                    return;
                }
                showCommentDialog();
                break;
            case R.id.tv_agree:
                if (!LoginHelper.isLogin(mContext)) {
                    LoginHelper.requestLoginBeforeUse(mContext);
                    return;
                }
                // Taps made before the detail has loaded do nothing.
                if (hasGetGoodStatus) {
                    praise(!isGood);
                }
                break;
            case R.id.tv_collect:
                if (!LoginHelper.isLogin(mContext)) {
                    LoginHelper.requestLoginBeforeUse(mContext);
                    return;
                }
                if (hasGetGoodStatus) {
                    collect(!isFavourite);
                }
                break;
            case R.id.tv_share:
                share();
                break;
        }
    }

    /**
     * 返回键先在正文的网页历史里后退，到头后才关闭页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Destroying the WebView releases its page and scripts, and nulling the field lets the
        // null checks elsewhere see that it is gone.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
