/*
 * Lists, page by page, the relationship groups whose creator id is the logged-in user's uid, and
 * opens GroupDetailActivity for a tapped row. getDataAsync builds each request from the inherited
 * curPage and pageSize plus LoginHelper's uid. Its callbacks replace the list on page 1, append on
 * later pages, and roll curPage back when a page brings nothing or fails. When mlist is empty, the
 * adapter shows an inflated empty view. That view's button is routed through onClick to open
 * GroupCreateActivity.
 */
package com.zendetro.jiaoma.fragment.contact;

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
import com.zendetro.jiaoma.activity.contacts.GroupCreateActivity;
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
 * 功能：我创建的脚码部落
 */
public class MyCreateGroupFragment extends BaseRecyclerFragment<JmRelationshipGroup> implements View.OnClickListener {

    /**
     * The arguments Bundle is empty; no values are passed in or read back.
     */
    public static MyCreateGroupFragment get() {
        MyCreateGroupFragment fragment = new MyCreateGroupFragment();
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
        // Narrows the shared page query by creatorId. The joined-groups list instead sends
        // operatorId to a different endpoint.
        bean.setCreatorId(LoginHelper.getUid(mContext));
        jmRelationshipGroupApi.findPageUsingPOST1(bean, new Response.Listener<RelationshipResponseBeanPageJmRelationshipGroup>() {
            @Override
            public void onResponse(RelationshipResponseBeanPageJmRelationshipGroup response) {
                LogUtil.e(response.toString());
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();

                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    if (response.getData() != null && response.getData().getData() != null) {
                        // Page 1 replaces the visible rows; later pages are appended after them.
                        if (curPage == 1) {
                            mlist.clear();
                        }
                        // Fewer rows than pageSize means no further page. For example, 4 of 10
                        // calls showNoMore, while a full 10 calls hideNoMore.
                        if (response.getData().getData().size() < pageSize) {
                            showNoMore();
                        } else {
                            hideNoMore();
                        }
                        mlist.addAll(response.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page 1 clears the list so the empty view can appear. An empty
                        // later page steps curPage back one, never below 1.
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                        }
                    }
                } else {
                    // The server message is toasted only when LoginHelper.judgeGoodToken returns
                    // true for this failed status and message.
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
                // On a network error curPage is stepped back, e.g. 3 to 2 and 1 stays 1, so the
                // failed page is not counted as loaded.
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
                // position indexes mlist directly, matching the list the adapter was built on.
                JmRelationshipGroup group = mlist.get(position);
                GroupDetailActivity.openActivity(mContext, group);
            }
        });

        // Inflated with no parent, so inflate does not apply the XML root's layout params. The
        // adapter then shows this view in place of rows while mlist is empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        ImageView iv_empty = (ImageView) emptyView.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.empty_group);

        TextView tv_empty = (TextView) emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("您还没有创建部落~");

        TextView tvOperate = (TextView) emptyView.findViewById(R.id.tv_empty_go);
        tvOperate.setText("去创建");
        // The fragment itself receives the tap, so onClick must keep a case for R.id.tv_empty_go.
        tvOperate.setOnClickListener(this);

        mAdapter.setEmptyView(emptyView);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        return false;
    }

    @Override
    public void onClick(View view) {
        // Only tv_empty_go starts an activity; any other view routed here is ignored.
        switch (view.getId()) {
            case R.id.tv_empty_go:
                startActivity(new Intent(getActivity(), GroupCreateActivity.class));
                break;
        }
    }
}
