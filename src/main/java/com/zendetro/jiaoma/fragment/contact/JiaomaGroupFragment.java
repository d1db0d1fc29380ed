/*
 * Pages through relationship groups for one industry id, and by name when a query is set, and
 * lists them in a RecyclerView whose taps open GroupDetailActivity. The id travels from get()
 * through the fragment arguments into industryId in onCreate. getDataAsync combines it with the
 * inherited curPage, pageSize and query to request one page at a time. Replies replace the list on
 * page 1 and append on later pages. A GroupRefreshEvent, delivered on the main thread, reloads
 * only the fragment whose industry id matches.
 */
package com.zendetro.jiaoma.fragment.contact;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.contacts.GroupDetailActivity;
import com.zendetro.jiaoma.adapter.JiaomaGroupListAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.GroupRefreshEvent;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmRelationshipGroupApi;
import io.swagger.client.model.JmRelationshipGroup;
import io.swagger.client.model.RelationshipResponseBeanPageJmRelationshipGroup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：脚码部落
 */
public class JiaomaGroupFragment extends BaseRecyclerFragment<JmRelationshipGroup> {

    /**
     * The "industryID" key must stay identical to the one onCreate reads back, or industryId is
     * left null.
     */
    public static JiaomaGroupFragment get(String industryId) {
        JiaomaGroupFragment fragment = new JiaomaGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("industryID", industryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments industryId stays null and every request is sent with a null industry
        // id.
        if (bundle != null) {
            industryId = bundle.getString("industryID");
        }
    }

    protected String industryId;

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
        bean.setIndustryId(industryId);
        // A null or empty query leaves the name unset, so only the industry id and paging narrow
        // the request.
        if (!TextUtils.isEmpty(query)) {
            bean.setName(query);
        }
        jmRelationshipGroupApi.findPageUsingPOST1(bean, new Response.Listener<RelationshipResponseBeanPageJmRelationshipGroup>() {
            @Override
            public void onResponse(RelationshipResponseBeanPageJmRelationshipGroup response) {
                LogUtil.e(response.toString());
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();

                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    if (response.getData() != null && response.getData().getData() != null) {
                        // Page 1 is a fresh load, so old rows are dropped first; any later page is
                        // appended to what is already shown.
                        if (curPage == 1) {
                            mlist.clear();
                        }
                        // A short page ends paging. With pageSize 10, a reply of 7 rows calls
                        // showNoMore. A reply of exactly 10 calls hideNoMore, so the next page may
                        // still come back empty.
                        if (response.getData().getData().size() < pageSize) {
                            showNoMore();
                        } else {
                            hideNoMore();
                        }
                        mlist.addAll(response.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // With no data, page 1 empties the visible list. A later page instead
                        // steps curPage back one, floored at 1, so 3 becomes 2 and the empty page
                        // is not counted as loaded.
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                        }
                    }
                } else {
                    // On a failed status, the server message is toasted only when
                    // LoginHelper.judgeGoodToken returns true for that status and message.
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
                // A network error rolls curPage back the same way (2 becomes 1, 1 stays 1) before
                // HttpUtils reports it.
                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Override
    protected void initRv() {
        mAdapter = new JiaomaGroupListAdapter(R.layout.item_jiaoma_group, mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mlist directly, which holds because the adapter was built over
                // that same list.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupRefreshEvent event) {
        // Reloads only when the event carries a non-empty id equal to this fragment's. Because
        // equals is called on the event's id, a null industryId here never matches.
        if (!TextUtils.isEmpty(event.getIndustryId())) {
            if (event.getIndustryId().equals(industryId)) {
                onRefresh();
            }
        }
    }

}
