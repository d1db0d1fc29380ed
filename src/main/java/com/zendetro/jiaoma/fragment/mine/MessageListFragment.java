/*
 * Shows the current user's in-app messages as a paged list that can be pulled to refresh.
 * getDataAsync sends the paging state and user id in a JmInMessageParameter body by POST. On
 * success it clears mlist on page 1, appends the rows and shows or hides the no-more footer. When
 * a later page is empty or the request fails, curPage is stepped back. Tapping a message of type
 * "11" or "12" opens ExpertActivity, and every other type is ignored.
 */
package com.zendetro.jiaoma.fragment.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.ExpertActivity;
import com.zendetro.jiaoma.adapter.SystemMessageAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmInMessageApi;
import io.swagger.client.model.JmInMessage;
import io.swagger.client.model.JmInMessageParameter;
import io.swagger.client.model.ResponseBeanPageJmInMessage;

public class MessageListFragment extends BaseRecyclerFragment<JmInMessage> {
    /**
     * Progress dialog created in initRv with a "please wait" text.
     */
    private Dialog dialog;


    /**
     * 获取该fragment实例
     */
    public static MessageListFragment get() {
        MessageListFragment fragment = new MessageListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    @Override
    protected void getDataAsync() {

        // Base-class flag marking a load in flight, set before the request is built.
        isRequesting = true;

        JmInMessageApi jmInMessageApi = new JmInMessageApi();

        // Unlike the bill list, paging and the user id travel in a request body object, not as
        // separate call arguments.
        JmInMessageParameter jmInMessageParameter = new JmInMessageParameter();
        jmInMessageParameter.setPage(curPage);
        jmInMessageParameter.setPageSize(pageSize);
        jmInMessageParameter.setUserId(LoginHelper.getUid(mContext));


        jmInMessageApi.findPageUsingPOST(jmInMessageParameter, new Response.Listener<ResponseBeanPageJmInMessage>() {
            @Override
            public void onResponse(ResponseBeanPageJmInMessage response) {
                // Logs the whole response at error level before it is handled.
                LogUtil.e(response.toString());
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();

                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // Rows are used only when both the page wrapper and its list are present.
                    if (response.getData() != null && response.getData().getData() != null) {
                        if (curPage == 1) {
                            mlist.clear();
                        }
                        // With pageSize 20, a page of 12 messages shows the no-more footer and 20
                        // hides it.
                        if (response.getData().getData().size() < pageSize) {
                            showNoMore();
                        } else {
                            hideNoMore();
                        }
                        mlist.addAll(response.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An empty first page clears the list. An empty later page rolls curPage
                        // back one, so the next load-more asks for it again.
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage = (curPage - 1) >= 1 ? curPage - 1 : 1;
                        }
                    }
                } else {
                    // A failed status is toasted only when judgeGoodToken returns true for it.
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
                // Rolls back the failed page: 5 becomes 4, and 1 stays 1.
                curPage = (curPage - 1) >= 1 ? curPage - 1 : 1;
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Override
    protected void initRv() {
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        mAdapter = new SystemMessageAdapter(mContext, R.layout.item_sys_message, mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Message types are compared as strings. "11" and "12" share one branch that opens
                // ExpertActivity with true, and every other listed type and the default do
                // nothing.
                switch (mlist.get(position).getMessageType()) {
                    case "1":
                        break;
                    case "11":
                    case "12":
                        ExpertActivity.openActivity(mContext,true);
                        break;
                    case "13":
                        break;
                    case "14":
                        break;
                    case "15":
                        break;
                    case "16":
                        break;
                    case "10":
                        break;
                    default:
                        break;
                }
            }
        });

        // The adapter is built over mlist, so listener updates appear after notifyDataSetChanged.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);

    }


    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        return false;
    }
}
