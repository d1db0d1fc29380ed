/*
 * Shows a two-column grid of recommended interviews beneath a header that advertises the broadcast
 * currently live. onCreate builds the views first and then starts two independent requests.
 * getCurLive stores the result in the shared curLive field and reveals the header cover and title,
 * whose click handlers do nothing until that field is set. getRecommendInterview refills mlist,
 * the same list the adapter renders, and the header also links to the full interview list.
 */
package com.zendetro.jiaoma.activity.wisdom.interview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.WebviewActivity;
import com.zendetro.jiaoma.adapter.InterviewListAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.widget.rv.SpaceItemDecoration;

import io.swagger.client.api.JmWisdomInterviewsApi;
import io.swagger.client.api.JmWisdomWebcastApi;
import io.swagger.client.model.JmWisdomInterviews;
import io.swagger.client.model.JmWisdomWebcast;
import io.swagger.client.model.ResponseBeanListJmWisdomInterviews;
import io.swagger.client.model.WebcastResponseBeanJmWisdomWebcast;

import java.util.ArrayList;
import java.util.List;

/**
 * 角马访谈
 */
public class InterviewMainListActivity extends BaseActivity {

    private RecyclerView rvInterviewMainlist;

    private ImageView ivCoverCurlive;

    private TextView tvTitleCurlive, btnMoreAnswer;

    //列表数据
    private List<JmWisdomInterviews> mlist = new ArrayList<>();
    /**
     * Built over mlist itself, so changing mlist and calling notifyDataSetChanged is how the grid
     * gets refreshed.
     */
    private InterviewListAdapter mAdapter;
    //当前正在直播的内容
    private JmWisdomWebcast curLive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_mainlist);
        // initView must come first because the response callbacks started by initData write to
        // mAdapter and the header views.
        initView();
        initData();
    }

    private void initView() {
        initTopTitle("角马访谈");

        rvInterviewMainlist = (RecyclerView) findViewById(R.id.rv_interview_mainlist);

        // Inflated without a parent, then attached through addHeaderView so it scrolls above the
        // grid items.
        View header = LayoutInflater.from(mContext).inflate(R.layout.header_interview_mainlist, null);
        bindHeaderFunc(header);

        mAdapter = new InterviewListAdapter(R.layout.item_interview_list, mlist);
        mAdapter.addHeaderView(header);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到详情
                JmWisdomInterviews bean = mlist.get(position);
                // The position is used to index mlist, so it relies on the adapter reporting item
                // positions within the data list rather than counting the header.
                InterviewDetailActivity.openActivity(mContext, bean);
            }
        });

        rvInterviewMainlist.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Item spacing is 15 dp, converted to pixels for the current screen density.
        rvInterviewMainlist.addItemDecoration(new SpaceItemDecoration(ViewUtils.dipToPixel(mContext, 15)));
        rvInterviewMainlist.setAdapter(mAdapter);
    }

    private void bindHeaderFunc(View header) {
        ivCoverCurlive = (ImageView) header.findViewById(R.id.iv_cover_curlive);
        ivCoverCurlive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直播的
                if (null != curLive) {
                    // The live link goes to the web view, with the title given for both title
                    // arguments, and then this screen is closed.
                    WebviewActivity.openActivity(mContext, curLive.getWebcastLink(), curLive.getTitle(), curLive.getTitle(), false);
                    InterviewMainListActivity.this.finish();
                }
            }
        });

        tvTitleCurlive = (TextView) header.findViewById(R.id.tv_title_curlive);
        tvTitleCurlive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直播的
                if (null != curLive) {
                    // Does the same as the cover click, so tapping either the image or the title
                    // opens the live broadcast.
                    WebviewActivity.openActivity(mContext, curLive.getWebcastLink(), curLive.getTitle(), curLive.getTitle(), false);
                    InterviewMainListActivity.this.finish();
                }
            }
        });

        btnMoreAnswer = (TextView) header.findViewById(R.id.btn_more_answer);
        btnMoreAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更多访谈
                Intent intent = new Intent(mContext, InterviewInnerListActivity.class);
                // Unlike the live links, this keeps the current screen open underneath the full
                // list.
                startActivity(intent);
            }
        });
    }

    /**
     * The two requests share no state, so their responses may arrive in either order.
     */
    private void initData() {
        //获取当前直播
        getCurLive();

        //请求推荐访谈数据
        getRecommendInterview();
    }

    // 请求推荐访谈数据
    private void getRecommendInterview() {
        JmWisdomInterviewsApi jmWisdomInterviewsApi = new JmWisdomInterviewsApi();
        JmWisdomInterviews params = new JmWisdomInterviews();
        // Sends the order selector value 1 as given, with no other filters.
        params.setSelectOrder(1);
        //已登录时带上访问用户
        if (LoginHelper.isLogin(mContext)) {
            // The visiting user id is set only when logged in; otherwise the field stays unset in
            // the request.
            params.setVisitUserId(LoginHelper.getUid(mContext));
        }
        jmWisdomInterviewsApi.findListUsingPOST1(params, new Response.Listener<ResponseBeanListJmWisdomInterviews>() {
            @Override
            public void onResponse(ResponseBeanListJmWisdomInterviews response) {
                LogUtil.e(response.toString());
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    List<JmWisdomInterviews> data = response.getData();
                    // A null payload leaves the current grid untouched, while an empty list clears
                    // it.
                    if (data != null) {
                        // The list is emptied and refilled in place rather than replaced, because
                        // the adapter keeps a reference to this exact list.
                        mlist.clear();
                        mlist.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // For a non-success status, the status and server message are passed on to
                    // judgeGoodToken.
                    LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext);
                }
            }
        }, new Response.ErrorListener() {
            // Network failures are ignored, so the grid keeps whatever it showed before.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    //查询当前正在直播的内容
    private void getCurLive() {
        JmWisdomWebcastApi jmWisdomWebcastApi = new JmWisdomWebcastApi();
        // The request is sent with an empty parameter object.
        JmWisdomWebcast params = new JmWisdomWebcast();
        jmWisdomWebcastApi.findCurrentUsingPOST(params, new Response.Listener<WebcastResponseBeanJmWisdomWebcast>() {
            @Override
            public void onResponse(WebcastResponseBeanJmWisdomWebcast response) {
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    curLive = response.getData();
                    // With no live broadcast, the header views keep their layout visibility and
                    // both click handlers stay inert because curLive is null.
                    if (null != curLive) {
                        ivCoverCurlive.setVisibility(View.VISIBLE);
                        tvTitleCurlive.setVisibility(View.VISIBLE);
                        tvTitleCurlive.setText(curLive.getTitle());

                        //显示直播封面
                        GlideUtils.loadImage(mContext, curLive.getCoverUrl(), ivCoverCurlive);
                    }
                } else {
                    // Non-success statuses go through the same token check as the interview
                    // request.
                    LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext);
                }
            }
        }, new Response.ErrorListener() {
            // On failure curLive stays null, so the live header never becomes clickable.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }
}
