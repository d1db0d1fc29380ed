/*
 * Shows the signed-in user's saved supplier companies as a paged list, fetched through the Swagger
 * client's findCollectPageUsingPOST with the user id and the pageSize and curPage counters from
 * BaseRecyclerFragment. Tapping a row opens the company detail screen. A long press asks for
 * confirmation, then calls collectUsingPOST with isCollect "0" and drops the row when the server
 * reports success. A "company" CancelFavouriteEvent delivered through the EventBus removes the row
 * with the matching id. mlist, mAdapter, layoutRefresh and the paging counters are shared with the
 * base class, and initRv creates both the progress dialog and the long-press handler that uses it.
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
import com.zendetro.jiaoma.activity.supplier.CompanyDetailActivity;
import com.zendetro.jiaoma.activity.supplier.SupplierMainActivity;
import com.zendetro.jiaoma.adapter.CompanyListAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.CancelFavouriteEvent;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.popmenu.AlertDialog;

import io.swagger.client.api.JmBusinessAuthenticationApi;
import io.swagger.client.model.BusinessCollectParameter;
import io.swagger.client.model.JmFindCollectParameter;
import io.swagger.client.model.ResponseBean;
import io.swagger.client.model.ResponseBeanPageResponseFindHotPageBean;
import io.swagger.client.model.ResponseFindHotPageBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFavouriteSupplierFragment extends BaseRecyclerFragment<ResponseFindHotPageBean>
        implements View.OnClickListener {


    /**
     * Progress dialog shown only while a cancel-favourite request is in flight; it is created in
     * initRv, so it is null until initRv has run.
     */
    private Dialog dialog;

    /**
     * Stores an empty arguments bundle, so initQueryStringFirstTime reads null for "initQuery" and
     * hands that null to StringUtils.null2Length0.
     */
    public static MyFavouriteSupplierFragment get() {
        MyFavouriteSupplierFragment mFragment = new MyFavouriteSupplierFragment();
        Bundle bundle = new Bundle();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    /**
     * Keeps the starting query under "initQuery", where initQueryStringFirstTime reads it back.
     */
    public static MyFavouriteSupplierFragment get(String initQuery) {
        MyFavouriteSupplierFragment mFragment = new MyFavouriteSupplierFragment();
        Bundle bundle = new Bundle();
        bundle.putString("initQuery", initQuery);
        mFragment.setArguments(bundle);
        return mFragment;
    }


    /**
     * Answers false for every search-string change; the collect-page request below sends no query
     * text.
     */
    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent msg) {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected String initQueryStringFirstTime() {
        // Uses "" when there is no arguments bundle at all; otherwise the stored value, or null,
        // passes through StringUtils.null2Length0.
        return StringUtils.null2Length0((getArguments() == null) ? "" : getArguments().getString("initQuery"));
    }

    @Override
    protected void getDataAsync() {
        // Marks a request as running in the flag shared with the base class before the
        // asynchronous call starts.
        isRequesting = true;
        JmBusinessAuthenticationApi jmBusinessAuthenticationApi = new JmBusinessAuthenticationApi();
        JmFindCollectParameter jmFindCollectParameter = new JmFindCollectParameter();
        // The request carries the user id, page size and page number; curPage is whatever the base
        // class set for a refresh or load-more.
        jmFindCollectParameter.setUserId(LoginHelper.getUid(mContext));
        jmFindCollectParameter.setPageSize(pageSize);
        jmFindCollectParameter.setPageNumber(curPage);
        jmBusinessAuthenticationApi.findCollectPageUsingPOST(jmFindCollectParameter, new Response.Listener<ResponseBeanPageResponseFindHotPageBean>() {
            @Override
            public void onResponse(ResponseBeanPageResponseFindHotPageBean response) {
                LogUtil.e(response.toString());
                // Pull-to-refresh is re-enabled on every reply, successful or not, and onLoad runs
                // before the status is inspected.
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();
                // On a failure status the page counter is left as it is; judgeGoodToken decides
                // whether the server message is toasted.
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    // The reply nests the rows twice: the page wrapper from getData, then its own
                    // row list.
                    if (response.getData() != null && response.getData().getData() != null) {
                        // Page 1 replaces the list; every later page is appended to what is
                        // already loaded.
                        if (curPage == 1) {
                            mlist.clear();
                        }
                        // A short page means the end was reached: with pageSize 10, a reply of 7
                        // rows shows the no-more hint, while exactly 10 hides it.
                        if (response.getData().getData().size() < pageSize)   //显示无更多提示
                            showNoMore();
                        else
                            hideNoMore();
                        mlist.addAll(response.getData().getData());
                        mAdapter.notifyDataSetChanged();

                    } else {
                        // With no rows, page 1 empties the list, and a later page steps curPage
                        // back so the next load-more asks for the same page again.
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else
                            curPage = (curPage - 1 >= 1) ? curPage - 1 : 1;
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onLoad();
                layoutRefresh.setPullRefreshEnable(true);
                // Network errors undo the page advance, never going below 1: curPage 3 becomes 2,
                // and curPage 1 stays 1.
                curPage = (curPage - 1 >= 1) ? curPage - 1 : 1;
                HttpUtils.handleException(mContext, error);
            }
        });

    }

    @Override
    protected void initRv() {
        // Created here so cancelFavourite can show it.
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        mAdapter = new CompanyListAdapter(R.layout.item_supplier_company, mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mlist directly, because mlist is the list the adapter was built
                // on.
                ResponseFindHotPageBean bean = mlist.get(position);
                CompanyDetailActivity.openActivity(mContext, bean.getId());
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // Confirmation dialog; only the positive button calls cancelFavourite, and the
                // negative button does nothing.
                new AlertDialog(mContext).builder()
                        .setMsg("确定取消该收藏吗？")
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
                // Returning true marks the long press as handled.
                return true;
            }
        });
        // Empty view the adapter shows while mlist has no rows; its "go" link is handled by this
        // fragment's onClick.
        View emptylayout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        ((ImageView) emptylayout.findViewById(R.id.iv_empty)).setImageResource(R.mipmap.empty_favourite);
        ((TextView) emptylayout.findViewById(R.id.tv_empty)).setText("您还没有任何的收藏~");
        TextView tv_empty_go = (TextView) emptylayout.findViewById(R.id.tv_empty_go);
        tv_empty_go.setText("去看看");
        tv_empty_go.setOnClickListener(this);
        mAdapter.setEmptyView(emptylayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 取消收藏
     *
     * @param position
     */
    private void cancelFavourite(final int position) {
        // The dialog blocks the screen until either callback dismisses it.
        dialog.show();
        JmBusinessAuthenticationApi jmBusinessAuthenticationApi = new JmBusinessAuthenticationApi();
        BusinessCollectParameter businessCollectParameter = new BusinessCollectParameter();
        businessCollectParameter.setUserId(LoginHelper.getUid(mContext));
        // The business id is read from mlist using the position captured when the long press
        // happened.
        businessCollectParameter.setBusinessId(mlist.get(position).getId());
        // "0" is the isCollect value this request sends to cancel the saved supplier.
        businessCollectParameter.setIsCollect("0");
        jmBusinessAuthenticationApi.collectUsingPOST(businessCollectParameter, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean response) {
                LogUtil.e(response.toString());
                // Dismissed first so the dialog closes whatever the status is.
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // Removes the row locally by the captured position instead of reloading the
                    // page.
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
                dialog.dismiss();
                HttpUtils.handleException(mContext, error);

            }
        });
    }

    /**
     * Runs on the main thread, so mlist and the adapter can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CancelFavouriteEvent event) {
        if ("company".equals(event.getType())) {
            for (int i = 0; i < mlist.size(); i++) {
                ResponseFindHotPageBean bean = mlist.get(i);
                // Rows with a null id never match; the method returns after the first match, so at
                // most one row is removed and the loop never continues over shifted indexes.
                if (bean.getId() != null && bean.getId().equals(event.getId())) {
                    mlist.remove(i);
                    mAdapter.notifyDataSetChanged();
                    return;
                }
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Only the empty view's "go" link is handled; any other view id is ignored.
        switch (v.getId()) {
            case R.id.tv_empty_go:  //跳到供应商首页

                startActivity(new Intent(getActivity(), SupplierMainActivity.class));
                break;
        }
    }

}
