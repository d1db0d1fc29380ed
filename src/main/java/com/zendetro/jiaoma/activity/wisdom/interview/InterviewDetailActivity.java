/*
 * Shows one interview received through the intent: a header with its cover, title and text, its
 * videos in a list below, and a favourite toggle in the title bar. onCreate registers for
 * EventBus, inflates the layout, then calls initView, initControl and initData in that order.
 * initControl reads the interview before initRv builds the header from it, and initData's replies
 * update views created earlier. Favourite state lives in isFavourite, and hasGetFavouriteStatus
 * gates the toggle until the server has answered. A LoginFinishEvent re-fetches that state, and
 * onDestroy reports it through EventBus.
 */
package com.zendetro.jiaoma.activity.wisdom.interview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.VideoListInInterviewAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.CancelFavouriteEvent;
import com.zendetro.jiaoma.event.LoginFinishEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmWisdomInterviewsApi;
import io.swagger.client.api.JmWisdomUserQuestionsApi;
import io.swagger.client.api.JmWisdomVideosApi;
import io.swagger.client.model.JmWisdomInterviews;
import io.swagger.client.model.JmWisdomUserQuestions;
import io.swagger.client.model.JmWisdomVideos;
import io.swagger.client.model.ResponseBeanJmWisdomInterviews;
import io.swagger.client.model.ResponseBeanJmWisdomUserQuestions;
import io.swagger.client.model.ResponseBeanListJmWisdomVideos;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InterviewDetailActivity extends BaseActivity {


    private RecyclerView rvInterviewMainlist;
    private ImageView ivCoverInterview;
    private TextView tvTitleInterview;
    private TextView tvDescInterview;
    private VideoListInInterviewAdapter mAdapter;
    private List<JmWisdomVideos> mlist = new ArrayList<>();
    private ImageView ivRighttitle;
    private JmWisdomInterviews bean;
    private Dialog dialog;
    private boolean isFavourite;

    /**
     * Starts the screen with the interview stored under the "bean" extra, the same key initControl
     * reads; everything else on the screen depends on that extra.
     */
    public static void openActivity(Context context, JmWisdomInterviews bean) {
        Intent intent = new Intent(context, InterviewDetailActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any request goes out, and unregistered in onDestroy, so onMessageEvent
        // can receive login results for this screen's whole life.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_interview_detail);
        initView();
        initControl();
        initData();
    }

    private void initView() {
        rvInterviewMainlist = (RecyclerView) findViewById(R.id.rv_interview_detail);
        ivRighttitle = (ImageView) findViewById(R.id.iv_righttitle);
        ivRighttitle.setVisibility(View.VISIBLE);
        // The icon starts as "not favourite" until getFavouriteStatus or a toggle reports
        // otherwise.
        ivRighttitle.setImageResource(R.mipmap.ic_favourite_no);
    }

    private void initControl() {
        bean = (JmWisdomInterviews) getIntent().getSerializableExtra("bean");
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        initTopTitle("角马访谈");
        ivRighttitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap first demands login, and is then ignored until the favourite status has
                // been fetched, so the toggle never acts on an unknown state. isFavourite itself
                // only changes when the request succeeds.
                if (!LoginHelper.isLogin(mContext)) {
                    LoginHelper.requestLoginBeforeUse(mContext);
                    return;
                }
                if (!hasGetFavouriteStatus) {
                    return;
                }
                if (isFavourite) {
                    cancelFavorite();
                } else {
                    setFavourite();
                }
            }
        });
        initRv();
    }

    /**
     * Builds the same record as setFavourite (type 3, current user, this interview's id as
     * question id, yesorno 1) but sends it to the delete call. The dialog is dismissed on every
     * outcome.
     */
    private void cancelFavorite() {
        dialog.show();
        JmWisdomUserQuestionsApi jmWisdomUserQuestionsApi = new JmWisdomUserQuestionsApi();
        JmWisdomUserQuestions jmWisdomUserQuestions = new JmWisdomUserQuestions();
        jmWisdomUserQuestions.setType(3);
        jmWisdomUserQuestions.setUserId(LoginHelper.getUid(mContext));
        jmWisdomUserQuestions.setQuestionId(bean.getId());
        jmWisdomUserQuestions.setYesorno(1);
        jmWisdomUserQuestionsApi.deleteUsingPOST3(jmWisdomUserQuestions, new Response.Listener<ResponseBeanJmWisdomUserQuestions>() {
            @Override
            public void onResponse(ResponseBeanJmWisdomUserQuestions response) {
                dialog.dismiss();
                // On a failure status the state and icon are left unchanged. A toast is shown only
                // when judgeGoodToken returns true.
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                    return;
                }
                isFavourite = false;
                changeBtnState(isFavourite);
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
     * Mirror of cancelFavorite that sends the record to the insert call and, on success, marks the
     * interview as favourite.
     */
    private void setFavourite() {
        dialog.show();
        JmWisdomUserQuestionsApi jmWisdomUserQuestionsApi = new JmWisdomUserQuestionsApi();
        JmWisdomUserQuestions jmWisdomUserQuestions = new JmWisdomUserQuestions();
        jmWisdomUserQuestions.setType(3);
        jmWisdomUserQuestions.setUserId(LoginHelper.getUid(mContext));
        jmWisdomUserQuestions.setQuestionId(bean.getId());
        jmWisdomUserQuestions.setYesorno(1);
        jmWisdomUserQuestionsApi.insertUsingPOST3(jmWisdomUserQuestions, new Response.Listener<ResponseBeanJmWisdomUserQuestions>() {
            @Override
            public void onResponse(ResponseBeanJmWisdomUserQuestions response) {
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                    return;
                }
                isFavourite = true;
                changeBtnState(isFavourite);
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
     * The header is inflated without a parent and filled from the interview before being added.
     * Tapping a video opens VideoDetailActivity for the matching mlist entry.
     */
    private void initRv() {
        View header = LayoutInflater.from(mContext).inflate(R.layout.header_interview_detail, null);
        bindHeaderFunc(header);
        mAdapter = new VideoListInInterviewAdapter(R.layout.item_video_in_interview_list, mlist);
        mAdapter.addHeaderView(header);
        rvInterviewMainlist.setLayoutManager(new LinearLayoutManager(mContext));
        rvInterviewMainlist.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JmWisdomVideos bean = mlist.get(position);
                VideoDetailActivity.openActivity(mContext, bean);
            }
        });
    }

    private void bindHeaderFunc(View header) {
        ivCoverInterview = (ImageView) header.findViewById(R.id.iv_cover_interview);
        tvTitleInterview = (TextView) header.findViewById(R.id.tv_title_interview);
        tvDescInterview = (TextView) header.findViewById(R.id.tv_desc_interview);
        GlideUtils.loadImage(mContext, bean.getCoverUrl(), ivCoverInterview, R.mipmap.ic_default_img_error, R.mipmap.ic_default_img_error);
        tvTitleInterview.setText(bean.getTitle());
        tvDescInterview.setText(bean.getContent());
    }

    /**
     * When not logged in, no status is fetched and hasGetFavouriteStatus stays false. Taps then
     * lead to login, and the resulting LoginFinishEvent fetches the status.
     */
    private void initData() {
        if (LoginHelper.isLogin(mContext)) {
            getFavouriteStatus();
        }
        getVideoList();
    }

    /**
     * Gate for the favourite toggle: set true when findOne answers, set false on a network error
     * and reset on every login event.
     */
    private boolean hasGetFavouriteStatus;

    private void getFavouriteStatus() {
        JmWisdomInterviewsApi jmWisdomInterviewsApi = new JmWisdomInterviewsApi();
        JmWisdomInterviews params = new JmWisdomInterviews();
        params.setVisitUserId(LoginHelper.getUid(mContext));
        params.setId(bean.getId());
        jmWisdomInterviewsApi.findOneUsingPOST1(params, new Response.Listener<ResponseBeanJmWisdomInterviews>() {
            @Override
            public void onResponse(ResponseBeanJmWisdomInterviews response) {
                // Set before the status check, so even a failed-status reply enables the toggle
                // with isFavourite at its current value.
                hasGetFavouriteStatus = true;
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                    return;
                }
                JmWisdomInterviews data = response.getData();
                // Null data leaves isFavourite and the icon as they were; a visitUserYesOrNo of 1
                // means favourite and any other value means not.
                if (data != null) {
                    if (1 == data.getVisitUserYesOrNo()) {
                        isFavourite = true;
                    } else {
                        isFavourite = false;
                    }
                    changeBtnState(isFavourite);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hasGetFavouriteStatus = false;
            }
        });
    }

    private void changeBtnState(boolean isFavourite) {
        ivRighttitle.setImageResource(isFavourite ? R.mipmap.ic_favourite_yes : R.mipmap.ic_favourite_no);
    }

    /**
     * Loads this interview's videos by its id. The list is replaced only when data is non-null, so
     * a null payload keeps what is already shown.
     */
    private void getVideoList() {
        JmWisdomVideosApi jmWisdomVideosApi = new JmWisdomVideosApi();
        JmWisdomVideos jmWisdomVideos = new JmWisdomVideos();
        jmWisdomVideos.setInterviewId(bean.getId());
        jmWisdomVideosApi.findListUsingPOST3(jmWisdomVideos, new Response.Listener<ResponseBeanListJmWisdomVideos>() {
            @Override
            public void onResponse(ResponseBeanListJmWisdomVideos response) {
                LogUtil.e(response.toString());
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                    return;
                }
                List<JmWisdomVideos> data = response.getData();
                if (data != null) {
                    mlist.clear();
                    mlist.addAll(data);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Posts a CancelFavouriteEvent tagged "interview" with this id whenever isFavourite is
        // false at close. That includes when the status was never fetched or the item was never a
        // favourite.
        if (!isFavourite) {
            EventBus.getDefault().post(new CancelFavouriteEvent("interview", bean.getId()));
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread. It closes the toggle gate until a fresh status arrives, then
     * re-fetches only if the login left the user logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginFinishEvent event) {
        hasGetFavouriteStatus = false;
        if (LoginHelper.isLogin(mContext)) {
            getFavouriteStatus();
        }
    }
}
