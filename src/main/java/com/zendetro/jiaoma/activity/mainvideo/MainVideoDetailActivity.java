/*
 * Runs the detail screen for one video item, identified only by the id passed in the launching
 * intent. onCreate binds the views and starts two requests at once: the item detail and the first
 * page of comments. The detail callback stores the bean and only then fills the text views, sets
 * the like and collect states, and builds the player with its cover image. Most actions therefore
 * wait for that bean. Like and collect toggles post to the server and flip the local flags only on
 * success. hasGetGoodStatus blocks them until a detail response has arrived, and a login event
 * fetches the detail again.
 */
package com.zendetro.jiaoma.activity.mainvideo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.VipCenterActivity;
import com.zendetro.jiaoma.activity.supplier.MediaAccountDetailActivity;
import com.zendetro.jiaoma.adapter.VideoCommentAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.LoginFinishEvent;
import com.zendetro.jiaoma.helper.CommentDialog;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.util.imageload.GlideApp;
import com.zendetro.jiaoma.widget.CircleImageView;
import com.zendetro.jiaoma.widget.xlistview.XListView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.calravio.ycvideoplayerlib.ConstantKeys;
import org.calravio.ycvideoplayerlib.CustomVideoPlayerController;
import org.calravio.ycvideoplayerlib.VideoPlayer;
import org.calravio.ycvideoplayerlib.VideoPlayerManager;
import org.calravio.ycvideoplayerlib.listener.OnMemberClickListener;
import org.calravio.ycvideoplayerlib.listener.OnVideoBackListener;

/**
 * As the XListView listener, this activity receives onRefresh and onLoadMore from the comment
 * list. The same two methods are also called directly to reload after a comment is published.
 */
public class MainVideoDetailActivity extends BaseActivity implements XListView.IXListViewListener {
    @BindView(R.id.player_video)
    VideoPlayer playerVideo;
    @BindView(R.id.tv_title_video)
    TextView tvTitleVideo;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.tv_time_video)
    TextView tvTimeVideo;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.iv_company_logo)
    CircleImageView ivCompanyLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.lv_comment)
    XListView lvComment;
    @BindView(R.id.ed_comment)
    TextView edComment;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Null until the detail request succeeds. initData and initVideoView dereference it, so they
     * run only from that success callback. share and the author click check it for null first.
     */
    private ResponseInformationDetailBean bean;
    /**
     * Puts the item id under the "id" key, which is the key initView reads back. No other extra is
     * passed.
     */
    public static void openActivity(Context context, String id) {
        Intent intent = new Intent(context, MainVideoDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private String id;
    /**
     * Mirrors the server's praise flag. It comes from the detail response and is then updated only
     * after a like or unlike request succeeds.
     */
    private boolean isGood;
    private boolean isFavourite;
    /**
     * Becomes true once a detail response with data arrives. It is cleared on a detail error and
     * on every login event. While false, the like and collect clicks do nothing.
     */
    private boolean hasGetGoodStatus;
    private BaseAdapter mAdapter;
    /**
     * Stays null until the detail loads, which is why onDestroy checks it before unregistering the
     * network receiver.
     */
    private CustomVideoPlayerController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers before any request starts so a login finishing during loading is still
        // delivered. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_mainvideo_detail);
        ButterKnife.bind(this);
        // Must run first: it reads id and creates pdialog and the adapter, and the two requests
        // that follow use all of these.
        initView();
        getGoodStatus();
        onRefresh();

    }

    /**
     * Prepares the comment list but loads nothing. Loading happens in onRefresh.
     */
    private void initView() {
        pdialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        id = getIntent().getStringExtra("id");
        // The adapter keeps a reference to mlist itself. Later clear and addAll calls followed by
        // notifyDataSetChanged are what update the list on screen.
        mAdapter = new VideoCommentAdapter(mContext, mlist);
        // Both pull gestures start disabled. onRefresh then enables load-more through hideNoMore,
        // and a short page disables it again.
        lvComment.setPullRefreshEnable(false);
        lvComment.setPullLoadEnable(false);
        lvComment.setXListViewListener(this);
        lvComment.setAdapter(mAdapter);

    }

    /**
     * Needs bean to be set, because it reads the video URL and the cover image. It is only called
     * from the detail success callback.
     */
    private void initVideoView() {
        playerVideo.setPlayerType(ConstantKeys.IjkPlayerType.TYPE_IJK);
        playerVideo.continueFromLastPosition(false);
        playerVideo.setVolume(50);
        String videoUrl = bean.getVideoUrl();
        playerVideo.setUp(videoUrl, null);
        controller = new CustomVideoPlayerController(this);
        controller.setHideTime(5000);
        controller.setTitle("");
        controller.setTopVisibility(false);
        // Gives the cover area a black background so something is shown until the cover bitmap
        // below finishes loading.
        controller.imageView().setBackgroundResource(R.color.black);
        controller.setOnVideoBackListener(new OnVideoBackListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
        // Type 1101 sends the user to the login flow and 1102 opens the VIP center. Any other type
        // is ignored.
        controller.setOnMemberClickListener(new OnMemberClickListener() {
            @Override
            public void onClick(int type) {
                switch (type) {
                    case 1101:
                        LoginHelper.requestLoginBeforeUse(mContext);
                        break;
                    case 1102:
                        startActivity(new Intent(mContext, VipCenterActivity.class));
                        break;
                }
            }
        });

        // The cover loads asynchronously and is placed into the controller's image view whenever
        // it arrives, which may be after the controller is attached.
        GlideApp.with(mContext)
                .asBitmap()
                .load(bean.getFirstImg())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        controller.imageView().setImageBitmap(resource);
                    }
                });
        // Limits are set on the controller before it is handed to the player.
        initVideoMemberLimit();
        playerVideo.setController(controller);
    }

    /**
     * Passes false to both switches, so no trial cutoff or member restriction applies. The 30000
     * ms trial length only matters when the flag is true.
     */
    private void initVideoMemberLimit() {
        controller.setTrySeeTime(false, 30000);
        controller.setMemberType(false, 0);
    }

    /**
     * 展示评论框
     */
    private void showCommentDialog() {
        // The dialog hands the typed text to publishComment, which silently drops empty input.
        new CommentDialog("写评论...", new CommentDialog.SendListener() {

            @Override
            public void sendComment(String inputText) {
                publishComment(inputText);
            }
        }).show(getSupportFragmentManager(), "comment");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with onRestart: the player is suspended whenever the screen is hidden and resumed
        // when it comes back.
        VideoPlayerManager.instance().suspendVideoPlayer();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        VideoPlayerManager.instance().resumeVideoPlayer();

    }

    /**
     * Releases the shared player and unregisters from EventBus. The controller exists only if the
     * detail ever loaded, hence the null check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        VideoPlayerManager.instance().releaseVideoPlayer();
        if (controller != null) {
            controller.unRegisterNetChangedReceiver();

        }
    }

    @Override
    public void onBackPressed() {
        // The player manager gets the back press first. Only when it returns false is the player
        // released and the screen closed.
        if (!VideoPlayerManager.instance().onBackPressed()) {
            VideoPlayerManager.instance().releaseVideoPlayer();
            super.onBackPressed();
        }
    }


    /**
     * 取消收藏
     */
    private void cancelFavorite() {
        // Sends isCollect "0" for this item and user. The progress dialog is dismissed in both
        // callbacks. On success, isFavourite and the button change together; on a server failure
        // the message is toasted only when judgeGoodToken returns true.
        pdialog.show();
        JmInformationApi jmInformationApi = new JmInformationApi();
        JmInformationCollectParameter parameter = new JmInformationCollectParameter();
        parameter.setUserId(LoginHelper.getUid(mContext));
        parameter.setInformationId(id);
        parameter.setIsCollect("0");
        jmInformationApi.collectUsingPOST(parameter, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean response) {

                pdialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    isFavourite = false;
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

    /**
     * Same flow as cancelFavorite, with isCollect "1". On success it sets isFavourite to true and
     * shows the collected icon.
     */
    private void setFavourite() {
        pdialog.show();
        JmInformationApi jmInformationApi = new JmInformationApi();
        JmInformationCollectParameter parameter = new JmInformationCollectParameter();
        parameter.setUserId(LoginHelper.getUid(mContext));
        parameter.setInformationId(id);
        parameter.setIsCollect("1");
        jmInformationApi.collectUsingPOST(parameter, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean response) {
                pdialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    isFavourite = true;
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

    /**
     * Sends isPraise "0". On success it clears isGood and lowers the cached praise count by one,
     * so the bean stays in step without fetching the detail again.
     */
    private void cancelGood() {
        pdialog.show();
        JmInformationApi jmInformationApi = new JmInformationApi();
        JmInformationPraiseParameter parameter = new JmInformationPraiseParameter();
        parameter.setInformationId(id);
        parameter.setIsPraise("0");
        parameter.setUserId(LoginHelper.getUid(mContext));
        jmInformationApi.praiseUsingPOST(parameter, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean response) {
                pdialog.dismiss();

                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    isGood = false;
                    bean.setPraiseNum(bean.getPraiseNum() - 1);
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
     * Sends isPraise "1". On success it sets isGood and adds one to the cached praise count,
     * mirroring cancelGood.
     */
    private void setGood() {
        pdialog.show();
        JmInformationApi jmInformationApi = new JmInformationApi();
        JmInformationPraiseParameter parameter = new JmInformationPraiseParameter();
        parameter.setInformationId(id);
        parameter.setIsPraise("1");
        parameter.setUserId(LoginHelper.getUid(mContext));
        jmInformationApi.praiseUsingPOST(parameter, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean response) {
                pdialog.dismiss();

                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    isGood = true;
                    bean.setPraiseNum(bean.getPraiseNum() + 1);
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
     * Liked shows the filled icon in the fixed highlight color. Not liked shows the outline icon
     * in black. The icon is always placed above the text.
     */
    private void changeBtnState(boolean good) {
        if (good) {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_information_agreed);
            // / 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tvAgree.setCompoundDrawables(null, drawable, null, null);
            tvAgree.setTextColor(Color.parseColor("#FC7173"));
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_information_agree);
            // / 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tvAgree.setCompoundDrawables(null, drawable, null, null);
            tvAgree.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Same pattern as changeBtnState, applied to the collect button with the collected or
     * uncollected icon.
     */
    private void changeCollectBtnState(boolean selected) {
        if (selected) {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_collected);
            // / 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, drawable, null, null);
            tvCollect.setTextColor(Color.parseColor("#FC7173"));
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_collect);

            // / 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, drawable, null, null);
            tvCollect.setTextColor(getResources().getColor(R.color.black));

        }
    }


    /**
     * Re-enables load-more before fetching. A short first page will disable it again in
     * getCommentList.
     */
    @Override
    public void onRefresh() {
        hideNoMore();
        curPage = 1;
        getCommentList();
    }

    /**
     * Stops overlapping comment requests. Both callbacks clear it, and a call made while it is set
     * returns without doing anything.
     */
    private boolean isRequesting;


    private void getCommentList() {

        if (isRequesting) {
            return;
        }
        isRequesting = true;
        JmCommentApi jmCommentApi = new JmCommentApi();
        JmComment jmComment = new JmComment();
        jmComment.setPageNumber(curPage);
        jmComment.setPageSize(pageSize);
        jmComment.setParentId(id);
        // Type 1 together with this item's id as parent selects the item's comments.
        // publishComment posts with the same pair.
        jmComment.setType(1);
        jmCommentApi.findPageUsingPOST(jmComment, new Response.Listener<ResponseBeanPageJmComment>() {
            @Override
            public void onResponse(ResponseBeanPageJmComment response) {
                isRequesting = false;
                LogUtil.e(response.toString());
                onLoad();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // A success with no data clears the list when it is page 1. On later pages it
                    // steps curPage back, for example from 3 to 2, so the next load-more asks for
                    // page 3 again.
                    if (response.getData() == null || response.getData().getData() == null) {
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage -= 1;
                            if (curPage < 1)
                                curPage = 1;
                        }
                        return;
                    }
                    if (curPage == 1) {
                        mlist.clear();
                    }
                    // A page smaller than pageSize is taken as the last one. For example, 7 items
                    // when pageSize is 10 disables load-more, while exactly 10 keeps it on.
                    if (response.getData().getData().size() < pageSize) {
                        showNoMore();
                    } else {
                        hideNoMore();
                    }
                    mlist.addAll(response.getData().getData());
                    mAdapter.notifyDataSetChanged();
                } else {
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

                // Rolls back the increment made by onLoadMore so the same page is retried. The
                // clamp keeps a failed first page at 1.
                curPage -= 1;
                if (curPage < 1)
                    curPage = 1;
                HttpUtils.handleException(mContext, error);
            }
        });


    }

    /**
     * Advances the page before fetching. getCommentList undoes the step if the page comes back
     * empty or fails.
     */
    @Override
    public void onLoadMore() {
        curPage += 1;
        getCommentList();
    }

    /**
     * Ends both the refresh and the load-more indicators, since the same callback serves both
     * gestures, and makes sure the list is visible.
     */
    protected void onLoad() {

        lvComment.stopRefresh();
        lvComment.stopLoadMore();
        lvComment.setVisibility(View.VISIBLE);
        lvComment.setRefreshTime("刚刚");


    }

    protected void showNoMore() {
        lvComment.setPullLoadEnable(false);
    }

    protected void hideNoMore() {
        lvComment.setPullLoadEnable(true);

    }

    /**
     * Null or empty text sends nothing. On success the list reloads from page 1, so the new
     * comment appears in the order the server returns.
     */
    private void publishComment(String comment) {
        if (!TextUtils.isEmpty(comment)) {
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


    }

    /**
     * Year-month-day pattern, used only to format the release date in initData.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The flags count as set only for the string "1". Any other value, null included, counts as
     * not set. For example, isCollect "1" with isPraise "0" shows the collected icon and the plain
     * like icon.
     */
    private void initData() {
        tvTitleVideo.setText(bean.getInformationTitle());
        tvDesc.setText(bean.getInformationSubTitle());
        GlideUtils.loadImage(mContext, bean.getAuthorLogo(), ivCompanyLogo, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
        tvCompanyName.setText(bean.getAuthorName());
        tvTimeVideo.setText(sdf.format(bean.getReleaseDate()));

        if ("1".equals(bean.getIsCollect())) {
            isFavourite = true;
        } else {
            isFavourite = false;
        }

        if ("1".equals(bean.getIsPraise())) {
            isGood = true;
        } else {
            isGood = false;
        }
        changeBtnState(isGood);
        changeCollectBtnState(isFavourite);

    }

    /**
     * Without a login the parameter carries only the item id. Success with non-null data runs
     * initData before initVideoView. A failed request leaves bean as it was and the toggles
     * blocked.
     */
    private void getGoodStatus() {
        JmInformationApi jmInformationApi = new JmInformationApi();
        UserIdAndIdParameter parameter = new UserIdAndIdParameter();
        parameter.setId(id);
        if (LoginHelper.isLogin(mContext)) {
            parameter.setUserId(LoginHelper.getUid(mContext));
        }
        jmInformationApi.findDetailUsingPOST(parameter, new Response.Listener<ResponseBeanResponseInformationDetailBean>() {
            @Override
            public void onResponse(ResponseBeanResponseInformationDetailBean response) {
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    ResponseInformationDetailBean content = response.getData();
                    if (content != null) {
                        hasGetGoodStatus = true;
                        bean = content;
                        initData();
                        initVideoView();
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
                hasGetGoodStatus = false;
            }
        });

    }

    /**
     * Shared with the adapter, so it must be changed in place rather than replaced.
     */
    protected List<JmComment> mlist = new ArrayList<>();
    private Dialog pdialog;
    private int curPage = 1;
    /**
     * Both the request size and the threshold below which a page is treated as the last one.
     */
    private int pageSize = 10;

    /**
     * 分享
     */
    private void share() {
        // Does nothing until the detail has loaded. When there is no first image, the launcher
        // icon is used as the thumbnail.
        if ((bean != null)) {
            UMImage image;
            if (TextUtils.isEmpty(bean.getFirstImg())) {
                image = new UMImage(mContext, R.mipmap.ic_launcher);//资源文件
            } else {
                image = new UMImage(mContext, bean.getFirstImg());//网络图片
            }
            UMWeb web = new UMWeb(bean.getDetailUrl());
            web.setTitle(bean.getInformationTitle());//标题
            web.setThumb(image);  //缩略图
            web.setDescription(bean.getInformationSubTitle());//描述
            // Opens the share panel with the four listed targets. Results come back through
            // umShareListener.
            new ShareAction(this).withText("")
                    .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .setCallback(umShareListener)
                    .open();
        }
    }

    /**
     * Only success and failure show a toast. Start and cancel are ignored.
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
     * Delivered on the main thread. The flag is cleared first, so toggles stay blocked until the
     * new detail arrives. If no one is logged in afterwards, no fetch is made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginFinishEvent event) {
        hasGetGoodStatus = false;
        if (LoginHelper.isLogin(mContext)) {
            getGoodStatus();
        }
    }

    @OnClick({R.id.ed_comment, R.id.iv_back, R.id.ll_company, R.id.tv_agree, R.id.tv_collect, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ed_comment:
                showCommentDialog();
                break;
            case R.id.iv_back:
                // Closes directly instead of going through onBackPressed, so the player is
                // released by onDestroy.
                finish();
                break;
            case R.id.ll_company:
                // detail may not be loaded yet
                if (bean != null) {
                    MediaAccountDetailActivity.openActivity(this, bean.getAuthorId(), bean.getAuthorLogo(), bean.getAuthorName());
                }
                break;
            // A user who is not logged in is sent to the login flow. A logged-in tap before the
            // detail has loaded does nothing.
            case R.id.tv_agree:
                if (!LoginHelper.isLogin(mContext)) {
                    LoginHelper.requestLoginBeforeUse(mContext);
                    return;
                }
                if (hasGetGoodStatus) {
                    if (isGood) {
                        cancelGood();
                    } else {
                        setGood();
                    }
                }
                break;
            // Same login and loaded-status checks as the like button, but it toggles the collect
            // state instead.
            case R.id.tv_collect:
                if (!LoginHelper.isLogin(mContext)) {
                    LoginHelper.requestLoginBeforeUse(mContext);
                    return;
                }
                if (hasGetGoodStatus) {
                    if (isFavourite) {
                        cancelFavorite();
                    } else {
                        setFavourite();
                    }
                }
                break;
            case R.id.tv_share:
                share();
                break;
        }
    }

}
