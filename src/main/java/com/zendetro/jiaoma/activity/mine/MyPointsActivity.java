/*
 * Lists the user's score records in pages of ten, loading more as the list scrolls. onCreate sets
 * up the list and asks for page 1. Each time the adapter reaches the end it calls
 * onLoadMoreRequested, which raises curPage and fetches again. The response handler writes into
 * mlist, which the adapter shows, and tells the adapter whether more pages follow. When a request
 * or a page comes back bad, curPage is stepped back so the next attempt asks for the same page.
 */
package com.zendetro.jiaoma.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.ScoreRecordAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.ResponseBeanPageScore;
import io.swagger.client.model.Score;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的积分: the user's score records, newest first, a page at a time; "积分规则" opens
 * ScoreIntroActivity. No generated api class has a score method, so the page is asked for
 * through ApiInvoker at /score/findPage, the way BillOrderApi asks for bills.
 */
public class MyPointsActivity extends BaseActivity {

    private RecyclerView rvScoreRecord;
    private ScoreRecordAdapter mAdapter;
    /**
     * Backing list shared with mAdapter. The handlers change it in place and then notify the
     * adapter.
     */
    private List<Score> mlist = new ArrayList<Score>();

    /**
     * Page number sent as pageNum, counted from 1. It is raised before each load-more request and
     * lowered again when that page fails or brings nothing.
     */
    private int curPage = 1;
    /**
     * Sent as pageSize, and also the threshold for deciding that a page was the last one.
     */
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scr4_my_points);
        initView();
        getDataAsync();
    }

    private void initView() {
        initTopTitle("我的积分");
        // Opens the score rules screen.
        findViewById(R.id.tv_score_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ScoreIntroActivity.class));
            }
        });

        rvScoreRecord = (RecyclerView) findViewById(R.id.rv_score_record);
        mAdapter = new ScoreRecordAdapter(R.layout.item_scr4_score_record, mlist);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list reaches
        // its end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request, so the handlers undo it on failure. For example, from
                // page 2 a load-more asks for 3, and if that fails curPage returns to 2.
                curPage++;
                getDataAsync();
            }
        }, rvScoreRecord);
        // The adapter shows this view while mlist is empty. The shared empty layout's "go" link is
        // hidden here.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无积分记录");
        emptyView.findViewById(R.id.tv_empty_go).setVisibility(View.GONE);
        mAdapter.setEmptyView(emptyView);
        rvScoreRecord.setLayoutManager(new LinearLayoutManager(mContext));
        rvScoreRecord.setAdapter(mAdapter);
    }

    private void getDataAsync() {
        Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
        queryParams.put("pageSize", pageSize);
        queryParams.put("pageNum", curPage);
        // userId selects whose records come back, taken from LoginHelper.
        queryParams.put("userId", LoginHelper.getUid(mContext));
        ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/score/findPage", queryParams, null,
                ResponseBeanPageScore.class, new Response.Listener<ResponseBeanPageScore>() {
                    @Override
                    public void onResponse(ResponseBeanPageScore response) {
                        if (LoginHelper.judgeSuccess(response.getStatus())) {
                            // Page 1 replaces the list, and later pages are appended to it.
                            if (curPage == 1) {
                                mlist.clear();
                            }
                            // Either level of the nested data may be null, and both cases end up
                            // as data == null.
                            List<Score> data = response.getData() == null ? null : response.getData().getData();
                            if (data != null) {
                                mlist.addAll(data);
                            } else if (curPage > 1) {
                                // An empty later page (NO_DATA): ask for the same page next time.
                                curPage--;
                            }
                            mAdapter.notifyDataSetChanged();
                            // A page shorter than pageSize is the last one.
                            if (data == null || data.size() < pageSize) {
                                // Stops further load-more calls. For example, 7 records on a page
                                // of 10 end paging, while exactly 10 leave it open, so one more
                                // request is made and may come back empty.
                                mAdapter.loadMoreEnd();
                            } else {
                                // Lets the adapter ask for the next page when the end is reached
                                // again.
                                mAdapter.loadMoreComplete();
                            }
                        } else {
                            // Steps back the page that failed, but never below 1: 3 becomes 2, and
                            // 1 stays 1.
                            curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                            // A bad status ends paging instead of offering a retry.
                            mAdapter.loadMoreEnd();
                            // The message is shown as a toast only when judgeGoodToken returns
                            // true for this status and message.
                            if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                                ViewUtils.commonShowToast(mContext, response.getMsg());
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Same step-back as for a bad status, for a request that got no usable
                        // response.
                        curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                        // Marks the load-more as failed rather than ended, unlike the bad-status
                        // branch above.
                        mAdapter.loadMoreFail();
                        HttpUtils.handleException(mContext, error);
                    }
                });
    }
}
