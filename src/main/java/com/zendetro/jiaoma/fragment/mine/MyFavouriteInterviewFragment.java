/*
 * Shows the logged-in user's favourited interview entries as a paged list and lets the user remove
 * one. getDataAsync sends the user id, page number, page size and type 3 to the interviews API,
 * then merges each successful page into the inherited mlist, which the adapter built in initRv
 * renders. A confirmed long press calls cancelFavourite, which sends a delete request for that
 * entry and removes it locally on success. A CancelFavouriteEvent of type "interview" drops the
 * matching entry by id, and the empty view's button opens the interview list screen.
 */
package com.zendetro.jiaoma.fragment.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.wisdom.interview.InterviewDetailActivity;
import com.zendetro.jiaoma.activity.wisdom.interview.InterviewMainListActivity;
import com.zendetro.jiaoma.adapter.MyFavouriteInterviewListAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.CancelFavouriteEvent;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.popmenu.AlertDialog;

import io.swagger.client.api.JmWisdomInterviewsApi;
import io.swagger.client.api.JmWisdomUserQuestionsApi;
import io.swagger.client.model.JmWisdomInterviews;
import io.swagger.client.model.JmWisdomUserQuestions;
import io.swagger.client.model.ResponseBeanJmWisdomUserQuestions;
import io.swagger.client.model.ResponseBeanPageJmWisdomInterviews;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏面试指南列表
 */
public class MyFavouriteInterviewFragment extends BaseRecyclerFragment<JmWisdomInterviews> implements View.OnClickListener {

    /**
     * Progress dialog created in initRv and shown while a cancel request runs, so cancelFavourite
     * must not be called before initRv.
     */
    private Dialog dialog;

    /**
     * The bundle is empty, so no arguments are passed to the fragment.
     */
    public static MyFavouriteInterviewFragment get() {
        MyFavouriteInterviewFragment fragment = new MyFavouriteInterviewFragment();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle param = getArguments();
    }

    @Override
    protected String initQueryStringFirstTime() {
        // No initial search text is supplied for this list.
        return "";
    }

    @Override
    protected void getDataAsync() {
        // The flag is inherited and is set before the call goes out; this method never clears it
        // itself.
        isRequesting = true;
        JmWisdomInterviewsApi jmWisdomInterviewsApi=new JmWisdomInterviewsApi();
        JmWisdomUserQuestions params=new JmWisdomUserQuestions();
        //把页码写到参数里
        params.setPageNumber(curPage);
        params.setPageSize(pageSize);
        params.setUserId(LoginHelper.getUid(mContext));
        // cancelFavourite sends the same type 3, so loading and deleting address the same kind of
        // favourite record.
        params.setType(3);

        jmWisdomInterviewsApi.findOnesPageUsingPOST(params, new Response.Listener<ResponseBeanPageJmWisdomInterviews>() {
            @Override
            public void onResponse(ResponseBeanPageJmWisdomInterviews response) {
                LogUtil.e(response.toString());
                // Pull-to-refresh is re-enabled on every response, whether the status is good or
                // bad.
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();

                // On a failed status, a toast with the server message appears only when
                // judgeGoodToken returns true, and the list and page counter are left as they
                // were.
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext))
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                } else if (null != response.getData() && null != response.getData().getData()) {
                    // 请求刷新
                    if (curPage == 1)
                        mlist.clear();
                    // 没有更多了，就显示logo在底部，同时 禁止上滑
                    if (response.getData().getData().size() < pageSize ) {
                        // Page 1 has just cleared the list, so a refresh replaces it instead of
                        // appending. A short page marks the end: with pageSize 10, a page of 7
                        // items calls showNoMore, while exactly 10 items keeps loading possible.
                        showNoMore();
                    } else {
                        hideNoMore();
                    }
                    // The adapter shares mlist, so appending here and notifying the whole data set
                    // is enough to show the new page.
                    mlist.addAll(response.getData().getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // 最后一页
                    if (curPage == 1) {
                        // No data on page 1 means there are no favourites, so the list is emptied
                        // and the adapter's empty view can appear.
                        mlist.clear();
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // No data on a later page steps the counter back, so the next load asks
                        // for the same page again. For example, curPage 3 becomes 2, and it never
                        // goes below 1.
                        curPage = (curPage - 1 >= 1) ? curPage - 1 : 1;
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onLoad();
                layoutRefresh.setPullRefreshEnable(true);
                // A failed request rolls the page back in the same way, so a retry reloads that
                // page instead of skipping it.
                curPage = (curPage - 1 >= 1) ? curPage - 1 : 1;

                HttpUtils.handleException(mContext, error);

            }
        });
    }

    @Override
    protected void initRv() {
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        // The adapter is built on the same mlist the callbacks edit, so list changes plus a notify
        // are what update the screen.
        mAdapter = new MyFavouriteInterviewListAdapter(R.layout.item_history_information, mlist);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used directly as an index into mlist.
                JmWisdomInterviews bean = mlist.get(position);

                InterviewDetailActivity.openActivity(mContext, bean);
            }
        });

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the confirm button acts; the cancel button does nothing.
                new AlertDialog(mContext).builder()
                        .setMsg("确定取消该收藏吗？")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cancelFavourite(position);
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
                // Returning true consumes the long press, so it is not also handled as a click.
                return true;
            }
        });

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        ((ImageView) emptyView.findViewById(R.id.iv_empty)).setImageResource(R.mipmap.empty_favourite);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("您还没有任何的收藏~");
        TextView tv_empty_go = (TextView) emptyView.findViewById(R.id.tv_empty_go);
        tv_empty_go.setText("去看看");
        // The fragment itself handles the click; onClick checks the id tv_empty_go.
        tv_empty_go.setOnClickListener(this);

        mAdapter.setEmptyView(emptyView);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * The question id is read from mlist at the given position when the request is built. The same
     * index is removed when a success response arrives.
     */
    private void cancelFavourite(final int position) {
        dialog.show();

        JmWisdomUserQuestionsApi jmWisdomUserQuestionsApi=new JmWisdomUserQuestionsApi();

        JmWisdomUserQuestions jmWisdomUserQuestions=new JmWisdomUserQuestions();

        jmWisdomUserQuestions.setType(3);
        jmWisdomUserQuestions.setUserId(LoginHelper.getUid(mContext));
        jmWisdomUserQuestions.setQuestionId(mlist.get(position).getId());
        jmWisdomUserQuestions.setYesorno(1);
        jmWisdomUserQuestionsApi.deleteUsingPOST3(jmWisdomUserQuestions, new Response.Listener<ResponseBeanJmWisdomUserQuestions>() {
            @Override
            public void onResponse(ResponseBeanJmWisdomUserQuestions response) {
                LogUtil.e(response.toString());

                // The dialog is dismissed before the status is checked, so it closes on both
                // success and failure.
                dialog.dismiss();

                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext))
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                } else {
                    mlist.remove(position);
                    mAdapter.notifyDataSetChanged();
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
     * Runs on the main thread, so the list and adapter are only changed on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CancelFavouriteEvent event) {
        // Only events of type "interview" apply. Entries with a null id are skipped, and only the
        // first match is removed; the break also stops the loop before the shifted indices are
        // read.
        if ("interview".equals(event.getType())) {
            for (int i = 0; i < mlist.size(); i++) {
                JmWisdomInterviews bean = mlist.get(i);

                if (bean.getId() != null && bean.getId().equals(event.getId())) {
                    mlist.remove(i);
                    mAdapter.notifyDataSetChanged();

                    break;
                }
            }
        }

    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // Search text changes are not handled here, and the method returns false.
        return false;
    }

    @Override
    public void onClick(View v) {
        // tv_empty_go is the only id handled; other clicks fall through and do nothing.
        switch (v.getId()) {
            case R.id.tv_empty_go:
                startActivity(new Intent(getActivity(), InterviewMainListActivity.class));

                break;
        }
    }
}
