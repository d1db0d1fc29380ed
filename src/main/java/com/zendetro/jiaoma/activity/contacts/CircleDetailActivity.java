/*
 * Shows one circle post with its paged comment list, and lets a logged-in user like or unlike the
 * post and add comments. The post comes in as a Serializable intent extra and fills a list header.
 * onRefresh then reloads the post from the server through refreshCommentNum and fetches page 1 of
 * its comments. Paging is driven by XListView's pull-to-refresh and load-more callbacks, with
 * curPage and isRequesting shared between them. A successful like, unlike or comment updates the
 * shared bean field and posts a CirclePublishEvent on EventBus. A LoginFinishEvent reloads
 * everything so the like state matches the new user.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.wisdom.answer.QuestionPicViewActivity;
import com.zendetro.jiaoma.adapter.QuestionImageAdapter;
import com.zendetro.jiaoma.adapter.VideoCommentAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.CirclePublishEvent;
import com.zendetro.jiaoma.event.LoginFinishEvent;
import com.zendetro.jiaoma.helper.CommentDialog;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.DateUtils;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.CircleImageView;
import com.zendetro.jiaoma.widget.GridViewForScrollView;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;
import com.zendetro.jiaoma.widget.xlistview.XListView;

import io.swagger.client.api.JmCommentApi;
import io.swagger.client.api.JmRelationshipFriendlifeApi;
import io.swagger.client.api.JmRelationshipUserFriendlifeApi;
import io.swagger.client.model.CommentParams;
import io.swagger.client.model.JmComment;
import io.swagger.client.model.JmRelationshipFriendlife;
import io.swagger.client.model.JmRelationshipUserFriendlife;
import io.swagger.client.model.ResponseBeanJmComment;
import io.swagger.client.model.ResponseBeanJmRelationshipFriendlife;
import io.swagger.client.model.ResponseBeanJmRelationshipUserFriendlife;
import io.swagger.client.model.ResponseBeanPageJmComment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the XListView listener so pull-down calls onRefresh and pull-up calls onLoadMore.
 */
public class CircleDetailActivity extends BaseActivity implements
        XListView.IXListViewListener {

    private XListView xlv;
    /**
     * One-based page number. onLoadMore raises it before requesting, and the callbacks lower it
     * again (never below 1) when a page fails or comes back empty.
     */
    private int curPage = 1;
    private int pageSize = 10;
    /**
     * The same list instance is handed to VideoCommentAdapter, so it is only cleared or appended
     * to and never reassigned; each change is followed by notifyDataSetChanged.
     */
    protected List<JmComment> mlist = new ArrayList<>();
    private BaseAdapter mAdapter;
    /**
     * The post being shown. Like and unlike change it in place, and refreshCommentNum replaces it
     * with the server copy, so later calls use whichever object is current.
     */
    private JmRelationshipFriendlife bean;
    private LinearLayout llBottomVideodetail;
    private CircleImageView ivAvatar;
    private TextView tvName;
    private TextView tvAsktime;
    private TextView tvAsk;
    private TextView tvNumGood;
    private RelativeLayout rlCoverVideo;
    private TextView tvNumComment;
    private QuestionImageAdapter imageAdapter;
    private GridViewForScrollView gvAccessorylist;
    /**
     * Shared with imageAdapter and passed to the picture viewer, so it is cleared and refilled in
     * place rather than replaced.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private LinearLayout llTotalRoot;
    /**
     * Progress dialog for comment publishing; dialog below is the one for like and unlike.
     */
    private Dialog pdialog;
    private Dialog dialog;
    /**
     * Set while a comment page request is in flight so a second pull cannot start an overlapping
     * request; it is cleared in both callbacks and in onLoad.
     */
    private boolean isRequesting;

    /**
     * The extra key "friendlife" must match the one initView reads back.
     */
    public static void openActivity(Context context,JmRelationshipFriendlife friendlife) {
        Intent intent = new Intent(context,CircleDetailActivity.class);
        intent.putExtra("friendlife",friendlife);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window when the keyboard opens instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_circle_detail);

        // initView must run first: onRefresh reads bean and writes to the header views that
        // initView creates.
        initView();

        onRefresh();
    }

    private void initView() {
        initTopTitle("详情");

        dialog = ViewUtils.createProgressDialog(mContext,"请稍候...");
        pdialog = ViewUtils.createProgressDialog(mContext,"请稍候...");
        // Read before initListView because bindHeaderFunc dereferences bean at once, so this extra
        // is required.
        bean = (JmRelationshipFriendlife) getIntent().getSerializableExtra("friendlife");
        SystemBarPlaceHolder placeHolder = (SystemBarPlaceHolder) findViewById(R.id
                .placeholder_titlebar);
        placeHolder.initZeroHeight();

        xlv = (XListView) findViewById(R.id.xlv);
        initListView();

        llBottomVideodetail = (LinearLayout) findViewById(R.id.ll_bottom_videodetail);
        // The bottom bar opens the comment input only for a logged-in user; otherwise it asks for
        // login.
        llBottomVideodetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginHelper.isLogin(mContext)) {
                    LoginHelper.requestLoginBeforeUse(mContext);
                } else {
                    showCommentDialog();
                }
            }
        });

        llTotalRoot = (LinearLayout) findViewById(R.id.ll_root_information_detail);
        ViewUtils.setupUI(llTotalRoot, this);
    }

    private void showCommentDialog() {
        // This local dialog hides the dialog field. Text sent from the input goes to
        // publishComment, which ignores empty text.
        CommentDialog dialog = new CommentDialog("写评论...", new CommentDialog.SendListener() {

            @Override
            public void sendComment(String inputText) {
                publishComment(inputText);
            }
        });
        dialog.show(getSupportFragmentManager(), "comment");
    }

    protected void initListView() {
        View header = LayoutInflater.from(mContext).inflate(R.layout.header_circle_detail, null);
        bindHeaderFunc(header);
        // The header is added as non-selectable (false) so it is not treated as a clickable list
        // row.
        xlv.addHeaderView(header, null, false);

        xlv.setPullRefreshEnable(true);
        xlv.setPullLoadEnable(true);
        xlv.setXListViewListener(this);
        mAdapter = new VideoCommentAdapter(mContext, mlist);
        xlv.setAdapter(mAdapter);
    }

    /**
     * Binds the header views and fills them from the intent's bean. refreshCommentNum repeats the
     * same filling with the server copy, so a change to one should be made in both.
     */
    private void bindHeaderFunc(View header) {
        ivAvatar = (CircleImageView) header.findViewById(R.id.iv_avatar);
        tvName = (TextView) header.findViewById(R.id.tv_name);
        tvAsktime = (TextView) header.findViewById(R.id.tv_asktime);
        tvAsk = (TextView) header.findViewById(R.id.tv_ask);
        tvNumGood = (TextView) header.findViewById(R.id.tv_num_good);
        tvNumGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginHelper.isLogin(mContext)) {
                    LoginHelper.requestLoginBeforeUse(mContext);
                } else {
                    toggleGood();
                }
            }
        });
        rlCoverVideo = (RelativeLayout) header.findViewById(R.id.rl_cover_video);
        tvNumComment = (TextView) header.findViewById(R.id.tv_num_comment);
        imageAdapter = new QuestionImageAdapter(mContext, imageUrls);
        gvAccessorylist = (GridViewForScrollView) header.findViewById(R.id.gv_accessorylist);
        gvAccessorylist.setAdapter(imageAdapter);
        gvAccessorylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击查看大图
                QuestionPicViewActivity.openActivity(mContext,position,imageUrls);
            }
        });

        // A post with no creation date shows an empty time.
        GlideUtils.loadImage(mContext, bean.getHeadPicUrl(), ivAvatar, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
        tvName.setText(bean.getNickName());
        tvAsktime.setText(bean.getCreateDate() == null ? "" : DateUtils.computingCommentTime(bean.getCreateDate().getTime()));
        tvAsk.setText(bean.getContent());
        // Concatenating with "" makes a String; passing an int to setText would be read as a
        // resource id.
        tvNumGood.setText("" + bean.getAyes());
        // Only 0 shows the not-liked icon; any other value shows the liked icon.
        if (bean.getVisitedUserYesOrNo() == 0) {
            changeGoodBtnState(tvNumGood, false);
        } else {
            changeGoodBtnState(tvNumGood, true);
        }
        tvNumComment.setText(bean.getComments() + "个回答");

        // picUrls is a comma-separated list. For example, "a.jpg,b.jpg" becomes two grid cells.
        // The video cover is hidden in both branches.
        if (!TextUtils.isEmpty(bean.getPicUrls())) {
            rlCoverVideo.setVisibility(View.GONE);
            gvAccessorylist.setVisibility(View.VISIBLE);
            String[] ossurls = bean.getPicUrls().split(",");
            imageUrls.clear();
            imageUrls.addAll(Arrays.asList(ossurls));
            imageAdapter.notifyDataSetChanged();
        } else {
            rlCoverVideo.setVisibility(View.GONE);
            gvAccessorylist.setVisibility(View.GONE);
        }
    }

    /**
     * Only states 0 and 1 send a request; any other value leaves the click with no effect.
     */
    private void toggleGood() {
        switch (bean.getVisitedUserYesOrNo()) {
            case 0:
                setGood();
                break;
            case 1:
                cancelGood();
                break;
        }
    }

    /**
     * Sends the user/post pair as a like. On success it marks the post liked, adds one to the
     * count, redraws the header and broadcasts the updated bean. The progress dialog is dismissed
     * in both the success and error callbacks.
     */
    private void setGood() {
        dialog.show();
        JmRelationshipUserFriendlifeApi jmRelationshipUserFriendlifeApi = new JmRelationshipUserFriendlifeApi();
        JmRelationshipUserFriendlife jmRelationshipUserFriendlife = new JmRelationshipUserFriendlife();
        jmRelationshipUserFriendlife.setUserId(LoginHelper.getUid(mContext));
        jmRelationshipUserFriendlife.setFriendlifeId(bean.getId());
        jmRelationshipUserFriendlifeApi.insertUsingPOST1(jmRelationshipUserFriendlife, new Response.Listener<ResponseBeanJmRelationshipUserFriendlife>() {
            @Override
            public void onResponse(ResponseBeanJmRelationshipUserFriendlife response) {
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    bean.setVisitedUserYesOrNo(1);
                    bean.setAyes(bean.getAyes() + 1);
                    notifyGoodAndBadNum();
                    changeGoodBtnState(tvNumGood, true);
                    EventBus.getDefault().post(new CirclePublishEvent(bean));
                } else {
                    // The server message is shown only when judgeGoodToken returns true.
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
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
     * Updates only the like count text; the icon is set separately by changeGoodBtnState.
     */
    private void notifyGoodAndBadNum() {
        tvNumGood.setText("" + bean.getAyes());
    }

    /**
     * Swaps the left compound drawable between the agreed and agree icons; the other sides are
     * cleared to null.
     */
    public void changeGoodBtnState(TextView btnGood,boolean isgood) {
        if (isgood) {
            btnGood.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_item_video_agreed),null,null,null);
        } else {
            btnGood.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_item_video_agree),null,null,null);
        }
    }

    /**
     * Mirror of setGood that deletes the like. On success it sets the state to 0, subtracts one
     * from the count and broadcasts the bean.
     */
    private void cancelGood() {
        dialog.show();
        JmRelationshipUserFriendlifeApi jmRelationshipUserFriendlifeApi = new JmRelationshipUserFriendlifeApi();
        JmRelationshipUserFriendlife jmRelationshipUserFriendlife = new JmRelationshipUserFriendlife();
        jmRelationshipUserFriendlife.setUserId(LoginHelper.getUid(mContext));
        jmRelationshipUserFriendlife.setFriendlifeId(bean.getId());
        jmRelationshipUserFriendlifeApi.deleteUsingPOST2(jmRelationshipUserFriendlife, new Response.Listener<ResponseBeanJmRelationshipUserFriendlife>() {
            @Override
            public void onResponse(ResponseBeanJmRelationshipUserFriendlife response) {
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    bean.setVisitedUserYesOrNo(0);
                    bean.setAyes(bean.getAyes() - 1);
                    notifyGoodAndBadNum();
                    changeGoodBtnState(tvNumGood, false);
                    EventBus.getDefault().post(new CirclePublishEvent(bean));
                } else {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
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

    private void scrollToTop() {
        xlv.requestFocusFromTouch();
        xlv.setSelection(0);
    }

    /**
     * Reloads the header from the server, re-enables load-more and restarts comments at page 1,
     * which getCommentList treats as a full replace.
     */
    @Override
    public void onRefresh() {
        refreshCommentNum();

        hideNoMore();
        curPage = 1;
        getCommentList();

    }

    /**
     * Requests one page of comments whose parentId is this post with type 2. publishComment uses
     * the same pair, so new comments appear here.
     */
    private void getCommentList() {
        if (!isRequesting) {
            isRequesting = true;
            JmCommentApi jmCommentApi = new JmCommentApi();
            JmComment jmComment = new JmComment();
            jmComment.setPageNumber(curPage);
            jmComment.setPageSize(pageSize);
            jmComment.setParentId(bean.getId());
            jmComment.setType(2);
            jmCommentApi.findPageUsingPOST(jmComment, new Response.Listener<ResponseBeanPageJmComment>() {
                @Override
                public void onResponse(ResponseBeanPageJmComment response) {
                    isRequesting = false;
                    LogUtil.e(response.toString());
                    onLoad();
                    if (LoginHelper.judgeSuccess(response.getStatus())) {
                        // Missing data steps the page back so the next load-more asks for the same
                        // page again. For example, curPage 3 becomes 2, then onLoadMore raises it
                        // to 3 again.
                        if (response.getData() == null || response.getData().getData() == null) {
                            curPage = (curPage - 1) >= 1 ? (curPage - 1) : 1;
                            return;
                        }
                        // Page 1 replaces the list (refresh); later pages are appended.
                        if (curPage == 1) {
                            mlist.clear();
                        }
                        // A short page marks the end. For example, with pageSize 10, receiving 7
                        // disables load-more; receiving exactly 10 keeps it on.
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
                    // Undoes onLoadMore's increment so the failed page can be retried.
                    curPage = (curPage - 1) >= 1 ? (curPage - 1) : 1;
                    HttpUtils.handleException(mContext, error);
                }
            });
        }
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; the callbacks roll it back on error or empty data.
        curPage++;
        getCommentList();
    }

    /**
     * Stops both the refresh and load-more indicators, whichever was running, and shows the list.
     * It also clears isRequesting.
     */
    protected void onLoad() {
        xlv.stopRefresh();
        xlv.stopLoadMore();
        xlv.setVisibility(View.VISIBLE);
        xlv.setRefreshTime("刚刚");
        isRequesting = false;
    }

    protected void showNoMore() {
        // Disabling pull-load hides the load-more footer until hideNoMore re-enables it.
        xlv.setPullLoadEnable(false);
    }

    protected void hideNoMore() {
        xlv.setPullLoadEnable(true);
    }

    /**
     * Null or empty text is ignored. On success the whole screen reloads through onRefresh, so the
     * new comment and the updated count both show, and the event lets other screens update.
     */
    private void publishComment(String comment) {
        if (!TextUtils.isEmpty(comment)) {
            pdialog.show();
            // The keyboard is hidden before the request, while the progress dialog covers the
            // screen.
            ViewUtils.hideSoftKeyboard(this);
            JmCommentApi jmCommentApi = new JmCommentApi();
            CommentParams params = new CommentParams();
            params.setUserId(LoginHelper.getUid(mContext));
            params.setContent(comment);
            params.setType(2);
            params.setParentId(bean.getId());
            jmCommentApi.publishCommentUsingPOST(params, new Response.Listener<ResponseBeanJmComment>() {
                @Override
                public void onResponse(ResponseBeanJmComment response) {
                    pdialog.dismiss();
                    if (LoginHelper.judgeSuccess(response.getStatus())) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                        onRefresh();
                        EventBus.getDefault().post(new CirclePublishEvent(bean));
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
     * Fetches the post with the visiting user's id so the server can report whether this user
     * liked it. The response replaces bean and refills the header. A failed status, null data or a
     * network error leaves the header as it was.
     */
    private void refreshCommentNum() {
        JmRelationshipFriendlifeApi jmRelationshipFriendlifeApi = new JmRelationshipFriendlifeApi();
        JmRelationshipFriendlife jmRelationshipFriendlife = new JmRelationshipFriendlife();
        jmRelationshipFriendlife.setId(bean.getId());
        jmRelationshipFriendlife.setVisitedUserId(LoginHelper.getUid(mContext));
        jmRelationshipFriendlifeApi.findOneUsingPOST(jmRelationshipFriendlife, new Response.Listener<ResponseBeanJmRelationshipFriendlife>() {
            @Override
            public void onResponse(ResponseBeanJmRelationshipFriendlife response) {
                if (LoginHelper.judgeSuccess(response.getStatus()) && response.getData() != null) {
                    bean = response.getData();

                    GlideUtils.loadImage(mContext, bean.getHeadPicUrl(), ivAvatar, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
                    tvName.setText(bean.getNickName());
                    tvAsktime.setText(bean.getCreateDate() == null ? "" : DateUtils.computingCommentTime(bean.getCreateDate().getTime()));
                    tvAsk.setText(bean.getContent());
                    tvNumGood.setText("" + bean.getAyes());
                    if (bean.getVisitedUserYesOrNo() == 0) {
                        changeGoodBtnState(tvNumGood,false);
                    } else {
                        changeGoodBtnState(tvNumGood,true);
                    }
                    tvNumComment.setText(bean.getComments() + "个回答");

                    if (!TextUtils.isEmpty(bean.getPicUrls())) {
                        rlCoverVideo.setVisibility(View.GONE);
                        gvAccessorylist.setVisibility(View.VISIBLE);
                        String[] ossurls = bean.getPicUrls().split(",");
                        imageUrls.clear();
                        imageUrls.addAll(Arrays.asList(ossurls));
                        imageAdapter.notifyDataSetChanged();
                    } else {
                        rlCoverVideo.setVisibility(View.GONE);
                        gvAccessorylist.setVisibility(View.GONE);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Runs on the main thread because it touches views. After login it reloads so the like state
     * reflects the logged-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginFinishEvent event) {
        onRefresh();
    }
}
