/*
 * Shows the user's favourited main videos as a paged list, extending MainVideoListFragment but
 * loading from the favourites endpoint. getDataAsync requests a page of collect records with
 * informationType "1", converts them into ResponseInformationVideoBean items through a JSON round
 * trip, and appends them to the inherited mlist. A confirmed long press calls cancelFavourite,
 * which posts the entry's id with the collect flag "0" and removes it from the list on success. A
 * CancelFavouriteEvent of type "mainvideo" drops a matching entry by id. initRv turns
 * pull-to-refresh off, and the load callbacks switch it back on.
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
import com.zendetro.jiaoma.activity.mainvideo.MainVideoDetailActivity;
import com.zendetro.jiaoma.activity.mainvideo.MainVideoListActivity;
import com.zendetro.jiaoma.adapter.MainVideoAdapter;
import com.zendetro.jiaoma.event.CancelFavouriteEvent;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.fragment.mainvideo.MainVideoListFragment;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.popmenu.AlertDialog;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.JmInformationApi;
import io.swagger.client.model.JmFindTypeCollectParameter;
import io.swagger.client.model.JmInformationCollectParameter;
import io.swagger.client.model.ResponseBean;
import io.swagger.client.model.ResponseBeanPageResponseInformationHistoryBean;
import io.swagger.client.model.ResponseInformationVideoBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏主视频列表
 */
public class MyFavouriteMainvideoFragment extends MainVideoListFragment implements View.OnClickListener {
    /**
     * Progress dialog created in initRv and shown while a cancel request runs, so cancelFavourite
     * must not be called before initRv.
     */
    private Dialog dialog;

    public static MyFavouriteMainvideoFragment get() {
        MyFavouriteMainvideoFragment fragment = new MyFavouriteMainvideoFragment();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the query under "initQuery", the key initQueryStringFirstTime reads back.
     */
    public static MyFavouriteMainvideoFragment get(String initQuery) {
        MyFavouriteMainvideoFragment fragment = new MyFavouriteMainvideoFragment();

        Bundle bundle = new Bundle();
        bundle.putString("initQuery", initQuery);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String initQueryStringFirstTime() {
        // If there are no arguments, an empty string is used. If get() built the fragment, the key
        // is absent, getString returns null, and that value passes through
        // StringUtils.null2Length0.
        return StringUtils.null2Length0((null == getArguments() ? "" : getArguments().getString("initQuery")));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getDataAsync() {
        // The flag is inherited and is set before the call goes out; this method never clears it
        // itself.
        isRequesting = true;

        JmInformationApi jmInformationApi=new JmInformationApi();
        JmFindTypeCollectParameter jmInformationParameter=new JmFindTypeCollectParameter();

        jmInformationParameter.setUserId(LoginHelper.getUid(mContext));
        jmInformationParameter.setPageSize(pageSize);
        jmInformationParameter.setPageNumber(curPage);
        // The type is sent as the string "1", not as a number.
        jmInformationParameter.setInformationType("1");

        jmInformationApi.findCollectPageUsingPOST(jmInformationParameter, new Response.Listener<ResponseBeanPageResponseInformationHistoryBean>() {
            @Override
            public void onResponse(ResponseBeanPageResponseInformationHistoryBean response) {
                LogUtil.e(response.toString());
                // Re-enabling here undoes the switch-off done in initRv, so refresh becomes
                // available once the first load has answered.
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
                        // Page 1 has just cleared the list, so a refresh replaces it. A short page
                        // marks the end: with pageSize 10, a page of 7 records calls showNoMore,
                        // while exactly 10 keeps loading possible.
                        showNoMore();
                    } else {
                        hideNoMore();
                    }
                    // 收藏记录转换为视频条目
                    String s= JsonUtil.serialize(response.getData().getData());
                    // The server returns history records, but mlist holds video beans. The page is
                    // serialized to JSON and read back as ResponseInformationVideoBean, so fields
                    // carry across by their JSON names, and the unchecked cast matches mlist's
                    // element type.
                    mlist.addAll((List<ResponseInformationVideoBean>)JsonUtil.deserializeToList(s,ResponseInformationVideoBean.class));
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
                // On failure the load is ended and pull-to-refresh turned back on, as in a
                // successful response.
                onLoad();
                layoutRefresh.setPullRefreshEnable(true);
                // Rolls the page back, so a retry reloads the same page instead of skipping it.
                curPage = (curPage - 1 >= 1) ? curPage - 1 : 1;

                HttpUtils.handleException(mContext, error);
            }
        });

    }

    @Override
    protected void initRv() {
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        // The adapter uses the main video item layout and the same mlist the callbacks edit, so
        // list changes plus a notify update the screen.
        mAdapter = new MainVideoAdapter(R.layout.item_main_video, mlist);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResponseInformationVideoBean bean = mlist.get(position);

                // Only the video id is passed on, so the detail screen gets no other field from
                // this bean.
                MainVideoDetailActivity.openActivity(getActivity(), bean.getId());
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
        tv_empty_go.setOnClickListener(this);

        mAdapter.setEmptyView(emptyView);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);

        // Pull-to-refresh stays off until a response or error callback from getDataAsync turns it
        // back on.
        layoutRefresh.setPullRefreshEnable(false);
    }

    /**
     * The information id is read from mlist at the given position when the request is built. The
     * same index is removed when a success response arrives.
     */
    private void cancelFavourite(final int position) {
        dialog.show();

        JmInformationApi jmInformationApi=new JmInformationApi();
        JmInformationCollectParameter jmInformationCollectParameter=new JmInformationCollectParameter();

        jmInformationCollectParameter.setUserId(LoginHelper.getUid(mContext));
        jmInformationCollectParameter.setInformationId(mlist.get(position).getId());
        // The same collectUsingPOST endpoint is used, with the collect flag set to the string "0".
        jmInformationCollectParameter.setIsCollect("0");
        jmInformationApi.collectUsingPOST(jmInformationCollectParameter, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean response) {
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
        // Only events of type "mainvideo" apply. Entries with a null id are skipped, and only the
        // first match is removed; the break also stops the loop before the shifted indices are
        // read.
        if ("mainvideo".equals(event.getType())) {
            for (int i = 0; i < mlist.size(); i++) {
                ResponseInformationVideoBean bean = mlist.get(i);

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
        // tv_empty_go is the only id handled; it opens the full main video list so the user can
        // find videos to favourite.
        switch (v.getId()) {
            case R.id.tv_empty_go:
                startActivity(new Intent(getActivity(), MainVideoListActivity.class));

                break;
        }
    }
}
