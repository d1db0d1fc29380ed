/*
 * Shows the signed-in user's saved news items as a paged list and keeps that list in step with
 * removals. getDataAsync posts a JmFindTypeCollectParameter with type "0" to JmInformationApi.
 * Page 1 replaces the list and later pages append to it, converting each item into
 * ResponseInformationBean on the way. Tapping a row opens its detail screen, but only for
 * information type "0". A long press leads to a confirmation and then cancelFavourite, which posts
 * a collect request with flag "0" and drops the row on success. An EventBus CancelFavouriteEvent
 * of type "new" removes the matching row when a favourite is cancelled elsewhere.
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
import com.zendetro.jiaoma.activity.MainActivity;
import com.zendetro.jiaoma.activity.information.InformationDetailActivity;
import com.zendetro.jiaoma.adapter.SearchHotNewsAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.CancelFavouriteEvent;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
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
import io.swagger.client.model.ResponseInformationBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 我的收藏 -> 热点新闻
 */

public class MyFavouriteHotNewsFragment extends BaseRecyclerFragment<ResponseInformationBean>
        implements View.OnClickListener {

    /**
     * Progress dialog created in initRv and shown only while cancelFavourite waits for the server.
     */
    private Dialog dialog;

    /**
     * The factory adds no "initQuery" entry to the bundle.
     */
    public static MyFavouriteHotNewsFragment get() {
        MyFavouriteHotNewsFragment fragment = new MyFavouriteHotNewsFragment();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Stores s under "initQuery", the key that initQueryStringFirstTime reads back.
     */
    public static MyFavouriteHotNewsFragment get(String s) {
        MyFavouriteHotNewsFragment fragment = new MyFavouriteHotNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("initQuery", s);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String initQueryStringFirstTime() {
        // A missing bundle and a missing key are both passed through null2Length0 rather than
        // returned directly as null.
        return null == getArguments() ? StringUtils.null2Length0("") : StringUtils.null2Length0(getArguments().getString("initQuery"));
    }

    @Override
    protected void getDataAsync() {
        // The fragment is marked as requesting before the call is issued.
        isRequesting = true;
        JmInformationApi jmInformationApi = new JmInformationApi();
        JmFindTypeCollectParameter jmFindTypeCollectParameter = new JmFindTypeCollectParameter();
        jmFindTypeCollectParameter.setUserId(LoginHelper.getUid(mContext));
        jmFindTypeCollectParameter.setPageSize(pageSize);
        jmFindTypeCollectParameter.setPageNumber(curPage);
        // The type code "0" is the same code that the item-click switch treats as openable.
        jmFindTypeCollectParameter.setInformationType("0");
        jmInformationApi.findCollectPageUsingPOST(jmFindTypeCollectParameter, new Response.Listener<ResponseBeanPageResponseInformationHistoryBean>() {
            @Override
            public void onResponse(ResponseBeanPageResponseInformationHistoryBean response) {
                // The whole response is logged on every reply.
                LogUtil.e(response.toString() + "");
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    if (response.getData() != null && response.getData().getData() != null) {
                        if (curPage == 1) {
                            mlist.clear();
                        }
                        // With pageSize 10, a page of 4 shows the no-more footer, while a full
                        // page of 10 hides it.
                        if (response.getData().getData().size() < pageSize) {
                            showNoMore();
                        } else {
                            hideNoMore();
                        }
                        // Serializing the items and deserializing them again produces a
                        // ResponseInformationBean list, which matches the element type of mlist.
                        String json = JsonUtil.serialize(response.getData().getData());
                        mlist.addAll(JsonUtil.deserializeToList(json, ResponseInformationBean.class));
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // When no data comes back, page 1 empties the list. Other pages step
                        // curPage back by one, never below 1.
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                        }
                    }
                } else {
                    // On a failure status, a toast appears only when judgeGoodToken returns true.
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
                // A network error rolls curPage back the same way as the no-data case, for example
                // 2 becomes 1.
                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                HttpUtils.handleException(mContext, error);
            }
        });

    }

    @Override
    protected void initRv() {
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        // The adapter is built on mlist itself, so changes to mlist show after
        // notifyDataSetChanged.
        mAdapter = new SearchHotNewsAdapter(mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows with a null type are ignored, because a switch on a null String would throw
                // a NullPointerException.
                if (mlist.get(position).getInformationType() == null) {
                    return;
                }
                // Only type "0" opens InformationDetailActivity, using the row's id and detail
                // URL. Types "1", "2" and any other value do nothing.
                switch (mlist.get(position).getInformationType()){
                    case "0": // 热点新闻
                        ResponseInformationBean itemData = mlist.get(position);
                        InformationDetailActivity.openActivity(getActivity(), itemData.getId(), itemData.getDetailUrl());
                        break;
                    case "1":
                        break;
                    case "2":
                        break;
                    default:
                }
            }
        });

        // The position is captured when the row is pressed, and only the positive button calls
        // cancelFavourite.
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                new AlertDialog(mContext).builder().setMsg("确定取消该收藏吗？")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cancelFavourite(position);
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
                return true;
            }
        });

        // The empty view appears while mlist is empty. Its button leads to onClick, which opens
        // MainActivity.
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

    private void cancelFavourite(final int position) {
        dialog.show();
        JmInformationApi jmInformationApi = new JmInformationApi();
        JmInformationCollectParameter jmInformationCollectParameter = new JmInformationCollectParameter();
        jmInformationCollectParameter.setUserId(LoginHelper.getUid(mContext));
        // The request is identified by the row's id and the user's uid.
        jmInformationCollectParameter.setInformationId(mlist.get(position).getId());
        // The same collect endpoint handles removal when the flag is "0".
        jmInformationCollectParameter.setIsCollect("0");
        jmInformationApi.collectUsingPOST(jmInformationCollectParameter, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean response) {
                LogUtil.e(response.toString() + "");
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // On success the row is dropped locally with no toast and no reload.
                    mlist.remove(position);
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
                // On a network error the dialog is closed and the list is left unchanged.
                dialog.dismiss();
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    /**
     * 在这个地方处理取消收藏的刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CancelFavouriteEvent event) {
        // Only events of type "new" are handled. Rows with a null id are skipped, and only the
        // first matching row is removed before the loop stops, so given ids [a, b, b] and an event
        // for b, one b remains.
        if ("new".equals(event.getType())) {
            for (int i = 0; i < mlist.size(); i++) {
                ResponseInformationBean bean = mlist.get(i);
                if (null != bean.getId() && bean.getId().equals(event.getId())) {
                    mlist.remove(i);
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_empty_go: // 去看看
                // Opens MainActivity from the empty view's button.
                startActivity(new Intent(getActivity(), MainActivity.class));
                break;
            default:
        }
    }
}
