/*
 * Shows the signed-in user's saved meetings as a paged list and lets the user remove saved
 * entries. getDataAsync asks KeepApi for page curPage of pageSize items, and its response handler
 * either replaces the list (page 1) or appends to it. Tapping a row opens the meeting's detail
 * screen. A long press asks for confirmation and then calls removeCollection, which deletes the
 * entry on the server and drops the row locally. initRv must run before removeCollection, because
 * the progress dialog that removeCollection shows is created there.
 */
package com.zendetro.jiaoma.fragment.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.meeting.MeetingDetailActivity;
import com.zendetro.jiaoma.activity.meeting.MeetingMainListActivity;
import com.zendetro.jiaoma.adapter.MyFavouriteActivityAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.popmenu.AlertDialog;

import io.swagger.client.api.KeepApi;
import io.swagger.client.model.MeetingKeep;
import io.swagger.client.model.ResponseBeanPageMeetingKeep;
import io.swagger.client.model.ResponseBeanint;

/**
 * @description 我的收藏 -> 活动
 */
public class MyFavouriteActivityFragment extends BaseRecyclerFragment<MeetingKeep>
        implements BaseQuickAdapter.OnItemClickListener, MyFavouriteActivityAdapter.MyFavouriteActivityListener
        , View.OnClickListener {

    /**
     * Progress dialog created in initRv. It is shown while a removal request is in flight, and
     * both removal callbacks dismiss it.
     */
    private Dialog dialog;

    /**
     * The factory attaches an empty argument bundle, so there is no initial query and
     * initQueryStringFirstTime returns null.
     */
    public static MyFavouriteActivityFragment get() {
        MyFavouriteActivityFragment fragment = new MyFavouriteActivityFragment();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        return false;
    }

    @Override
    protected String initQueryStringFirstTime() {
        return null;
    }

    @Override
    protected void getDataAsync() {
        KeepApi keepApi = new KeepApi();
        // Requests page curPage of pageSize entries for the uid of the signed-in user, passing an
        // empty string as the third argument.
        keepApi.findPageUsingGET(pageSize, curPage, "", LoginHelper.getUid(parentActivity),
                new Response.Listener<ResponseBeanPageMeetingKeep>() {
                    @Override
                    public void onResponse(ResponseBeanPageMeetingKeep response) {
                        // Pull-to-refresh is re-enabled and onLoad runs before the status is
                        // checked, so the loading state ends even when the server reports a
                        // failure.
                        layoutRefresh.setPullRefreshEnable(true);
                        onLoad();
                        if (LoginHelper.judgeSuccess(response.getStatus())) {
                            if (response.getData() != null && response.getData().getData() != null) {
                                // Page 1 is a fresh load. The list is cleared first so that a
                                // refresh replaces the rows instead of duplicating them.
                                if (curPage == 1) {
                                    mlist.clear();
                                }
                                // With pageSize 10, a reply of 7 items shows the no-more footer,
                                // while exactly 10 items hides it. An empty but non-null page also
                                // shows the footer and leaves curPage unchanged.
                                if (response.getData().getData().size() < pageSize) {
                                    showNoMore();
                                } else {
                                    hideNoMore();
                                }
                                mlist.addAll(response.getData().getData());
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // When no data comes back, page 1 empties the list so the empty
                                // view appears. Later pages step curPage back by one, never below
                                // 1: 3 becomes 2, and 1 stays 1.
                                if (curPage == 1) {
                                    mlist.clear();
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                                }
                            }
                        } else {
                            // On a failure status, a toast appears only when judgeGoodToken
                            // returns true. Neither the list nor curPage is changed.
                            if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                                ViewUtils.commonShowToast(mContext, response.getMsg());
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onLoad();
                layoutRefresh.setPullRefreshEnable(true);
                // A network error steps curPage back with the same lower bound of 1 as the no-data
                // case.
                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Override
    protected void initRv() {
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        // The adapter receives this fragment as its MyFavouriteActivityListener, so the adapter
        // can also call removeCollection for a row.
        mAdapter = new MyFavouriteActivityAdapter(R.layout.item_favourite_activity
                , mlist, parentActivity, this);
        mAdapter.setOnItemClickListener(this);

        // Only the positive button removes the entry. The row position is captured when the long
        // press happens.
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                new AlertDialog(mContext).builder().setMsg("确定取消该收藏吗？")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                removeCollection(position);
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
                // Returning true marks the long press as handled.
                return true;
            }
        });

        // The empty view is shown by the adapter while mlist has no rows. Its button sends clicks
        // to onClick.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        ((ImageView) emptyView.findViewById(R.id.iv_empty)).setImageResource(R.mipmap.empty_favourite);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("您还没有任何的收藏~");
        TextView tv_empty_go = ((TextView) emptyView.findViewById(R.id.tv_empty_go));
        tv_empty_go.setText("去看看");
        tv_empty_go.setOnClickListener(this);
        mAdapter.setEmptyView(emptyView);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes mlist directly, so mlist must stay in step with what the adapter
        // displays.
        MeetingDetailActivity.openActivity(mContext, mlist.get(position).getMeetingId());
    }

    @Override
    public void removeCollection(final int position) {
        // The dialog is shown before the request is sent, and both callbacks dismiss it.
        dialog.show();
        KeepApi keepApi = new KeepApi();
        // The deletion is keyed by the row's meetingId together with the user's uid.
        keepApi.removeUsingDELETE(mlist.get(position).getMeetingId(), LoginHelper.getUid(parentActivity),
                new Response.Listener<ResponseBeanint>() {
                    @Override
                    public void onResponse(ResponseBeanint response) {
                        dialog.dismiss();
                        if (LoginHelper.judgeSuccess(response.getStatus())) {
                            Toast.makeText(parentActivity, "取消收藏成功", Toast.LENGTH_SHORT).show();
                            // After the server confirms, the row is removed locally without
                            // reloading the page.
                            mlist.remove(position);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                                Toast.makeText(parentActivity, response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the list is left as it was.
                HttpUtils.handleException(mContext, error);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the empty view's button is handled here.
        switch (view.getId()) {
            case R.id.tv_empty_go: // 去看看
                startActivity(new Intent(getActivity(), MeetingMainListActivity.class));
                break;
            default:
        }
    }
}
