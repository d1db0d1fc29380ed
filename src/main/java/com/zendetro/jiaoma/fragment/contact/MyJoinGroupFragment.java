/*
 * Lists, page by page, the relationship groups that findMyListPageUsingPOST returns for the
 * logged-in user's uid sent as operatorId, and opens GroupDetailActivity on a tap. Paging state
 * lives in the inherited curPage, pageSize and mlist. getDataAsync sends one page, and the success
 * callback replaces the list on page 1 or appends later pages. Both callbacks step curPage back
 * when a page yields nothing or fails. Unlike the created-groups list, no empty view is set on the
 * adapter.
 */
package com.zendetro.jiaoma.fragment.contact;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.contacts.GroupDetailActivity;
import com.zendetro.jiaoma.adapter.MyJoinGroupListAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmRelationshipGroupApi;
import io.swagger.client.model.JmRelationshipGroup;
import io.swagger.client.model.RelationshipResponseBeanPageJmRelationshipGroup;

/**
 * 功能：我加入的脚码部落
 */
public class MyJoinGroupFragment extends BaseRecyclerFragment<JmRelationshipGroup> {

    public static MyJoinGroupFragment get() {
        MyJoinGroupFragment fragment = new MyJoinGroupFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    @Override
    protected void getDataAsync() {
        isRequesting = true;
        JmRelationshipGroupApi jmRelationshipGroupApi = new JmRelationshipGroupApi();

        JmRelationshipGroup bean = new JmRelationshipGroup();
        bean.setPageNumber(curPage);
        bean.setPageSize(pageSize);
        // operatorId carries the current uid and goes to a different endpoint from the
        // created-groups list, which sends creatorId instead.
        bean.setOperatorId(LoginHelper.getUid(mContext));
        jmRelationshipGroupApi.findMyListPageUsingPOST(bean, new Response.Listener<RelationshipResponseBeanPageJmRelationshipGroup>() {
            @Override
            public void onResponse(RelationshipResponseBeanPageJmRelationshipGroup response) {
                LogUtil.e(response.toString());
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();

                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    if (response.getData() != null && response.getData().getData() != null) {
                        // A first-page reply replaces the list; any other page is appended.
                        if (curPage == 1) {
                            mlist.clear();
                        }
                        // A page shorter than pageSize stops paging. With pageSize 10, 9 rows call
                        // showNoMore, and exactly 10 call hideNoMore.
                        if (response.getData().getData().size() < pageSize) {
                            showNoMore();
                        } else {
                            hideNoMore();
                        }
                        mlist.addAll(response.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An empty first page clears the list. An empty later page steps curPage
                        // back one, floored at 1, so 4 becomes 3.
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                        }
                    }
                } else {
                    // A failed status shows the server message only when
                    // LoginHelper.judgeGoodToken returns true for it.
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
                // A network error steps curPage back the same way before HttpUtils handles the
                // error.
                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Override
    protected void initRv() {
        mAdapter = new MyJoinGroupListAdapter(R.layout.item_my_join_group, mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mlist directly, since the adapter shows that same list.
                JmRelationshipGroup group = mlist.get(position);
                GroupDetailActivity.openActivity(mContext, group);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        return false;
    }

}
