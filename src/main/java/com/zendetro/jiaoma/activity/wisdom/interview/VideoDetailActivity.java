/*
 * Shows one wisdom video passed in through the Intent: it plays the video, lists its comments page
 * by page, and lets a logged-in user like the video, unlike it, comment on it and share it.
 * onCreate runs initView, initControl and initData in that order, and each step depends on the one
 * before. The bean read from the Intent is the shared state that the player setup, the network
 * calls and the share link all use. The like button, the comment paging and the player's member
 * limits rely on fields kept on the activity (isGood, hasGetGoodStatus, isRequesting, curPage). A
 * LoginFinishEvent arriving over EventBus rebuilds the player and reloads the like status for the
 * newly logged-in user.
 */
package com.zendetro.jiaoma.activity.wisdom.interview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.VipCenterActivity;
import com.zendetro.jiaoma.adapter.VideoCommentAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.LoginFinishEvent;
import com.zendetro.jiaoma.helper.CommentDialog;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.util.imageload.GlideApp;
import com.zendetro.jiaoma.widget.xlistview.XListView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.swagger.client.api.JmCommentApi;
import io.swagger.client.api.JmWisdomUserQuestionsApi;
import io.swagger.client.api.JmWisdomVideosApi;
import io.swagger.client.model.CommentParams;
import io.swagger.client.model.JmComment;
import io.swagger.client.model.JmWisdomUserQuestions;
import io.swagger.client.model.JmWisdomVideos;
import io.swagger.client.model.ResponseBeanJmComment;
import io.swagger.client.model.ResponseBeanJmWisdomUserQuestions;
import io.swagger.client.model.ResponseBeanJmWisdomVideos;
import io.swagger.client.model.ResponseBeanPageJmComment;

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
 * 视频详情页面
 */
public class VideoDetailActivity extends BaseActivity implements XListView.IXListViewListener {

    private VideoPlayer playerVideo;
    private TextView tvTitleVideo;
    private TextView tvTimeVideo;
    private LinearLayout llTotalRoot;
    private LinearLayout llInputRoot;
    private TextView btnComment;
    private ImageView btnToggleGood;
    private ImageView btnRightTitle;

    private XListView lvComment;

    /**
     * Used only to render the video's creation date as year-month-day in initData.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private JmWisdomVideos bean;
    private Dialog pdialog;
    /**
     * Local like state, first set from the server by getGoodStatus and then flipped by
     * setGood/cancelGood only after the server reports success.
     */
    private boolean isGood;
    private TextView tvNumGood;
    private UMShareListener umShareListener;
    private CustomVideoPlayerController controller;

    /**
     * Gates the like button: clicks do nothing until getGoodStatus has answered, whether it
     * succeeded or failed. It is reset to false after a login.
     */
    private boolean hasGetGoodStatus;
    private BaseAdapter mAdapter;
    /**
     * Backing rows for the comment adapter. Page 1 clears it, and later pages append to it.
     */
    protected List<JmComment> mlist = new ArrayList<JmComment>();
    /**
     * Stops getCommentList from sending a second page request while one is still in flight. It is
     * cleared in both callbacks and in onLoad.
     */
    private boolean isRequesting;
    /**
     * One-based page number. onRefresh resets it to 1, onLoadMore increments it, and a failed or
     * empty later page steps it back.
     */
    private int curPage = 1;
    /**
     * Page size sent to the server. It is also the threshold for deciding whether more pages
     * exist.
     */
    private int pageSize = 10;

    /**
     * The bean must be Serializable, because initControl reads it back with getSerializableExtra
     * under the same "bean" key.
     */
    public static void openActivity(Context ctx, JmWisdomVideos bean) {
        Intent intent = new Intent(ctx, VideoDetailActivity.class);
        intent.putExtra("bean", bean);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initControl, because initControl wires listeners onto the
        // views. initControl must run before initData, because it reads the bean that initData
        // displays.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        initView();
        initControl();
        initData();
    }

    /**
     * Binds the layout views and turns the title-bar right icon into a share button.
     */
    private void initView() {
        playerVideo = (VideoPlayer) findViewById(R.id.player_video);
        tvTitleVideo = (TextView) findViewById(R.id.tv_title_video);
        tvTimeVideo = (TextView) findViewById(R.id.tv_time_video);
        llTotalRoot = (LinearLayout) findViewById(R.id.ll_root_information_detail);
        llInputRoot = (LinearLayout) findViewById(R.id.ll_bottom_videodetail);
        lvComment = (XListView) findViewById(R.id.lv_comment_video);
        btnComment = (TextView) findViewById(R.id.btn_comment_video);
        btnToggleGood = (ImageView) findViewById(R.id.btn_toggle_good_video);
        btnRightTitle = (ImageView) findViewById(R.id.iv_righttitle);
        tvNumGood = (TextView) findViewById(R.id.tv_num_good);

        btnRightTitle.setVisibility(View.VISIBLE);
        btnRightTitle.setImageResource(R.mipmap.ic_share);
        btnRightTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    /**
     * Opens the comment input dialog. The text the user sends goes to publishComment, which
     * ignores empty content.
     */
    private void showCommentDialog() {
        CommentDialog dialog = new CommentDialog("写评论...",
                new CommentDialog.SendListener() {
                    @Override
                    public void sendComment(String content) {
                        // 发表评论
                        publishComment(content);
                    }
                });
        dialog.show(getSupportFragmentManager(), "comment");
    }


    /**
     * Registers for EventBus here; onDestroy unregisters. It also reads the bean from the Intent
     * before initVideoView, which needs the video URL, cover and member flags.
     */
    private void initControl() {
        EventBus.getDefault().register(this);
        initTopTitle("视频详情");
        pdialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        btnComment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentDialog();
            }
        });
        // When logged out, a tap asks the user to log in. When logged in, a tap does nothing until
        // the like status is known; after that it calls cancelGood or setGood depending on isGood.
        btnToggleGood.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginHelper.isLogin(mContext)) {
                    LoginHelper.requestLoginBeforeUse(mContext);
                } else {
                    if (hasGetGoodStatus) {
                        if (isGood) {
                            cancelGood();
                        } else {
                            setGood();
                        }
                    }
                }
            }
        });

        // Read here rather than in onCreate, so every later step in this method and in initData
        // depends on it.
        bean = (JmWisdomVideos) getIntent().getSerializableExtra("bean");
        // This click handler requires login and refuses to open the dialog when the video's
        // allow-comments value is 2.
        btnComment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginHelper.isLogin(mContext)) {
                    LoginHelper.requestLoginBeforeUse(mContext);
                } else {
                    // 2 表示不允许评论
                    if (2 == bean.getAllowComments()) {
                        ViewUtils.commonShowToast(mContext, "该视频不允许评论");
                    } else {
                        showCommentDialog();
                    }
                }
            }
        });

        // The player is set up before the list so the video's cover and member limits are ready
        // when the page first shows.
        initVideoView();

        initListView();
        ViewUtils.setupUI(llTotalRoot, this);

        // Only a successful share or a failed share shows a toast; start and cancel are ignored.
        umShareListener = new UMShareListener() {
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
    }

    /**
     * Configures the player for this bean's URL and builds the controller. It is called again
     * after a login so the member limits are recomputed for the new user.
     */
    private void initVideoView() {
        playerVideo.setPlayerType(ConstantKeys.IjkPlayerType.TYPE_IJK);
        playerVideo.continueFromLastPosition(false);
        String videoUrl = bean.getVideoUrl();
        playerVideo.setUp(videoUrl, null);
        controller = new CustomVideoPlayerController(this);
        controller.setHideTime(5000L);
        controller.setTitle("");
        controller.setTopVisibility(false);
        controller.imageView().setBackgroundResource(R.color.black);
        controller.setOnVideoBackListener(new OnVideoBackListener() {
            @Override
            public void onBackClick() {
                VideoDetailActivity.this.onBackPressed();
            }
        });
        // The controller reports clicks as integer codes: 1101 starts the login flow and 1102
        // opens the VIP center. Other codes are ignored.
        controller.setOnMemberClickListener(new OnMemberClickListener() {
            @Override
            public void onClick(int clickEvent) {
                switch (clickEvent) {
                    case 1101:
                        // 登录
                        LoginHelper.requestLoginBeforeUse(mContext);
                        break;
                    case 1102:
                        // 跳转开通会员页面
                        startActivity(new Intent(mContext, VipCenterActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });

        // Loads the cover as a bitmap asynchronously and puts it in the controller's image view
        // once it arrives, on a black background until then.
        GlideApp.with(mContext)
                .asBitmap()
                .load(bean.getCoverUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        controller.imageView().setImageBitmap(resource);
                    }
                });

        // Member limits are applied to the controller before it is attached to the player.
        initVideoMemberLimit();
        playerVideo.setController(controller);
    }

    /**
     * Sets the trial-viewing and member-type flags on the controller from the bean's leaguerOnly
     * value, the login state and the user's memberStatus.
     */
    private void initVideoMemberLimit() {
        LogUtil.e(" bean.getLeaguerOnly()::" + bean.getLeaguerOnly());
        // A leaguerOnly of 1 is handled as a free video: setTrySeeTime(false, …) and
        // setMemberType(false, 0). No member messages or loading type are set.
        if (1 == bean.getLeaguerOnly()) {
            // 非会员视频
            controller.setTrySeeTime(false, bean.getFreeDuration());
            controller.setMemberType(false, 0);
        } else {
            // 会员视频
            ArrayList<String> content = new ArrayList<>();
            content.add("会员视频，请登录观看");
            content.add("会员视频，请开通会员观看");
            content.add("会员视频，请开通会员观看");
            content.add("会员视频，请开通会员观看");
            controller.setMemberContent(content);
            controller.setLoadingType(2);
            // Among member videos there are three cases. Logged in with memberStatus 1 gives
            // (true, …)/(false, 1). Logged in with any other or null status gives (false,
            // …)/(false, 0). Logged out gives (true, …)/(true, 0).
            if (LoginHelper.isLogin(mContext)) {
                // 已登录
                if (LoginHelper.user.getMemberStatus() != null && 1 == LoginHelper.user.getMemberStatus()) {
                    // 会员
                    controller.setTrySeeTime(true, bean.getFreeDuration());
                    controller.setMemberType(false, 1);
                } else {
                    // 非会员
                    controller.setTrySeeTime(false, bean.getFreeDuration());
                    controller.setMemberType(false, 0);
                }
            } else {
                // 未登录
                controller.setTrySeeTime(true, bean.getFreeDuration());
                controller.setMemberType(true, 0);
            }
        }
    }

    /**
     * Paired with onRestart: the shared player is suspended when the screen leaves view and
     * resumed when it returns.
     */
    @Override
    protected void onStop() {
        super.onStop();
        VideoPlayerManager.instance().suspendVideoPlayer();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and the controller's network receiver before the activity is
        // destroyed. The player itself is released after super.onDestroy.
        EventBus.getDefault().unregister(this);
        controller.unRegisterNetChangedReceiver();
        super.onDestroy();
        VideoPlayerManager.instance().releaseVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // When the player manager handles the back press itself, it returns true and the activity
        // stays. Otherwise the player is released and the normal back handling runs.
        if (!VideoPlayerManager.instance().onBackPressed()) {
            VideoPlayerManager.instance().releaseVideoPlayer();
            super.onBackPressed();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        VideoPlayerManager.instance().resumeVideoPlayer();
    }

    /**
     * Removes the user's like. It sends the same payload as setGood (type 4, the user id, the
     * video id as questionId, yesorno 1); only the delete endpoint differs.
     */
    private void cancelGood() {
        pdialog.show();
        JmWisdomUserQuestionsApi jmWisdomUserQuestionsApi = new JmWisdomUserQuestionsApi();
        JmWisdomUserQuestions jmWisdomUserQuestions = new JmWisdomUserQuestions();
        jmWisdomUserQuestions.setType(4);
        jmWisdomUserQuestions.setUserId(LoginHelper.getUid(mContext));
        jmWisdomUserQuestions.setQuestionId(bean.getId());
        jmWisdomUserQuestions.setYesorno(1);
        jmWisdomUserQuestionsApi.deleteUsingPOST3(jmWisdomUserQuestions, new Response.Listener<ResponseBeanJmWisdomUserQuestions>() {
            @Override
            public void onResponse(ResponseBeanJmWisdomUserQuestions response) {
                pdialog.dismiss();
                // On success the count is adjusted locally rather than refetched. For example, an
                // ayes value of 5 shows 4 and the icon switches to off.
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    isGood = false;
                    bean.setAyes(bean.getAyes() - 1);
                    tvNumGood.setText("" + bean.getAyes());
                    changeBtnState(isGood);
                } else {
                    // The server's message is shown only when judgeGoodToken returns true for the
                    // failed status.
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error leaves isGood and the count untouched and just reports the
                // error.
                pdialog.dismiss();
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    /**
     * Chooses the big on or off icon from the given flag. It is called only after the server has
     * confirmed the state.
     */
    private void changeBtnState(boolean isGood) {
        btnToggleGood.setImageResource(isGood ? R.mipmap.ic_good_on_big : R.mipmap.ic_good_off_big);
    }

    /**
     * Adds a like through the insert endpoint. On success isGood becomes true and the local count
     * goes up by one, for example 5 to 6.
     */
    private void setGood() {
        pdialog.show();
        JmWisdomUserQuestionsApi jmWisdomUserQuestionsApi = new JmWisdomUserQuestionsApi();
        JmWisdomUserQuestions jmWisdomUserQuestions = new JmWisdomUserQuestions();
        jmWisdomUserQuestions.setType(4);
        jmWisdomUserQuestions.setUserId(LoginHelper.getUid(mContext));
        jmWisdomUserQuestions.setQuestionId(bean.getId());
        jmWisdomUserQuestions.setYesorno(1);
        jmWisdomUserQuestionsApi.insertUsingPOST3(jmWisdomUserQuestions, new Response.Listener<ResponseBeanJmWisdomUserQuestions>() {
            @Override
            public void onResponse(ResponseBeanJmWisdomUserQuestions response) {
                pdialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    isGood = true;
                    bean.setAyes(bean.getAyes() + 1);
                    tvNumGood.setText("" + bean.getAyes());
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
     * Both pull-to-refresh and load-more start disabled. onRefresh then re-enables load-more
     * through hideNoMore until a short page arrives.
     */
    protected void initListView() {
        lvComment.setPullRefreshEnable(false);
        lvComment.setPullLoadEnable(false);
        lvComment.setXListViewListener(this);

        mAdapter = new VideoCommentAdapter(mContext, mlist);
        lvComment.setAdapter(mAdapter);
    }


    /**
     * Reloads from the first page. It is called on start and after a comment is published.
     */
    @Override
    public void onRefresh() {
        hideNoMore();
        curPage = 1;
        getCommentList();
    }

    /**
     * Requests one page of type-3 comments whose parent is this video. The response replaces the
     * list on page 1 and appends on later pages.
     */
    private void getCommentList() {
        // A call made while a request is in flight is dropped. A curPage bumped by onLoadMore in
        // that moment is not rolled back.
        if (!isRequesting) {
            isRequesting = true;
            JmCommentApi jmCommentApi = new JmCommentApi();
            JmComment jmComment = new JmComment();
            jmComment.setPageNumber(curPage);
            jmComment.setPageSize(pageSize);
            jmComment.setParentId(bean.getId());
            jmComment.setType(3);
            jmCommentApi.findPageUsingPOST(jmComment, new Response.Listener<ResponseBeanPageJmComment>() {
                @Override
                public void onResponse(ResponseBeanPageJmComment response) {
                    isRequesting = false;
                    LogUtil.e(response.toString());
                    onLoad();
                    if (LoginHelper.judgeSuccess(response.getStatus())) {
                        if (response.getData() != null && response.getData().getData() != null) {
                            // Clearing only here means refreshing replaces the rows while loading
                            // more appends to them.
                            if (curPage == 1) {
                                mlist.clear();
                            }
                            // A page shorter than pageSize marks the end. For example, 7 rows with
                            // pageSize 10 disables load-more, while exactly 10 keeps it on.
                            if (response.getData().getData().size() < pageSize) {
                                showNoMore();
                            } else {
                                hideNoMore();
                            }
                            mlist.addAll(response.getData().getData());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            if (curPage == 1) {
                                mlist.clear();
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // An empty later page undoes the increment from onLoadMore, for
                                // example 3 back to 2, and never drops below 1.
                                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                            }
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
                    onLoad();
                    isRequesting = false;
                    // A failed request rolls the page back the same way, so the next load-more
                    // asks for the same page again.
                    curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                    HttpUtils.handleException(mContext, error);
                }
            });
        }
    }

    /**
     * Advances the page before fetching. On failure or an empty page, getCommentList steps it
     * back.
     */
    @Override
    public void onLoadMore() {
        curPage++;
        getCommentList();
    }

    /**
     * Ends both list spinners, makes the list visible and also clears isRequesting.
     */
    protected void onLoad() {
        lvComment.stopRefresh();
        lvComment.stopLoadMore();
        lvComment.setVisibility(View.VISIBLE);
        lvComment.setRefreshTime("刚刚");
        isRequesting = false;
    }

    /**
     * Turns off load-more once the last page has arrived; hideNoMore turns it back on.
     */
    protected void showNoMore() {
        lvComment.setPullLoadEnable(false);
    }

    protected void hideNoMore() {
        lvComment.setPullLoadEnable(true);
    }


    /**
     * Posts a type-3 comment on this video as the logged-in user. Empty text sends nothing and
     * shows no dialog.
     */
    private void publishComment(String content) {
        if (!TextUtils.isEmpty(content)) {
            pdialog.show();
            ViewUtils.hideSoftKeyboard(this);
            JmCommentApi jmCommentApi = new JmCommentApi();
            CommentParams commentParams = new CommentParams();
            commentParams.setUserId(LoginHelper.getUid(mContext));
            commentParams.setContent(content);
            commentParams.setType(3);
            commentParams.setParentId(bean.getId());

            jmCommentApi.publishCommentUsingPOST(commentParams, new Response.Listener<ResponseBeanJmComment>() {
                @Override
                public void onResponse(ResponseBeanJmComment response) {
                    pdialog.dismiss();
                    if (LoginHelper.judgeSuccess(response.getStatus())) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                        // After a successful post the list reloads from page 1 so the new comment
                        // appears.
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
     * Fills the header from the bean, starts the first comment page, and fetches the like status
     * only for a logged-in user.
     */
    private void initData() {
        tvTitleVideo.setText(bean.getTitle());
        tvTimeVideo.setText(sdf.format(bean.getCreateDate()));
        tvNumGood.setText("" + bean.getAyes());
        onRefresh();


        if (LoginHelper.isLogin(mContext)) {
            getGoodStatus();
        }
    }

    /**
     * Asks the server for this video as seen by the current user. Its visitUserYesOrNo value
     * decides the initial like state.
     */
    private void getGoodStatus() {
        JmWisdomVideosApi jmWisdomVideosApi = new JmWisdomVideosApi();
        JmWisdomVideos jmWisdomVideos = new JmWisdomVideos();
        jmWisdomVideos.setId(bean.getId());
        jmWisdomVideos.setVisitUserId(LoginHelper.getUid(mContext));
        jmWisdomVideosApi.findOneUsingPOST3(jmWisdomVideos, new Response.Listener<ResponseBeanJmWisdomVideos>() {
            @Override
            public void onResponse(ResponseBeanJmWisdomVideos response) {
                // Set before checking the status, so even a server-side failure unlocks the like
                // button, with isGood left as it was.
                hasGetGoodStatus = true;
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    JmWisdomVideos work = response.getData();
                    if (work != null) {
                        // Only 1 counts as liked; any other value shows the off icon.
                        if (1 == work.getVisitUserYesOrNo()) { // 点赞
                            isGood = true;
                        } else {
                            isGood = false;
                        }
                        changeBtnState(isGood);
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
                // A network failure also unlocks the like button, with isGood left as it was,
                // false unless a like or unlike had already succeeded.
                hasGetGoodStatus = true;
            }
        });
    }


    /**
     * Shares a web link built from the bean's remarks and title, using the cover as the thumbnail
     * or the app icon when there is no cover URL. It offers four platforms and reports through
     * umShareListener.
     */
    private void share() {
        UMImage thumb;
        if (TextUtils.isEmpty(bean.getCoverUrl())) {
            thumb = new UMImage(mContext, R.mipmap.ic_launcher);
        } else {
            thumb = new UMImage(mContext, bean.getCoverUrl());// 缩略图
        }
        UMWeb web = new UMWeb(bean.getRemarks()); // 网址
        web.setTitle(bean.getTitle());// 标题
        web.setThumb(thumb);  // 缩略图
        new ShareAction(this).withText("")
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                .withMedia(web)
                .setCallback(umShareListener)
                .open();
    }

    /**
     * After a login, the player is released and rebuilt so initVideoMemberLimit sees the new login
     * and member state, and then playback is started again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginFinishEvent event) {
        playerVideo.release();
        initVideoView();
        playerVideo.start(3000L);
        // The like button is locked again until the new user's like status arrives, so a click
        // cannot act on the previous state.
        hasGetGoodStatus = false;
        if (LoginHelper.isLogin(mContext)) {
            getGoodStatus();
        }
    }
}
