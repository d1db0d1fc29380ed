/*
 * Shows paged history records for one id as a list; each row opens a detail screen chosen by its
 * type. get stores the id under "industryID" and onCreate reads it back before any load.
 * getDataAsync builds a JmInformationHistoryParameter from that id and the inherited curPage and
 * pageSize, then posts it through JmInformationApi with Volley listeners. The response listener
 * replaces or extends the inherited mlist. The error listener steps the page back and passes the
 * VolleyError to HttpUtils.handleException.
 */
package com.zendetro.jiaoma.fragment.supplier;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.information.InformationDetailActivity;
import com.zendetro.jiaoma.activity.mainvideo.MainVideoDetailActivity;
import com.zendetro.jiaoma.adapter.HistoryInformationAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmInformationApi;
import io.swagger.client.model.JmInformationHistoryParameter;
import io.swagger.client.model.ResponseBeanPageResponseInformationHistoryBean;
import io.swagger.client.model.ResponseInformationHistoryBean;

/**
 * 史料信息
 */
public class HistoryInformationFragment extends BaseRecyclerFragment<ResponseInformationHistoryBean> {

    /**
     * The id read from the arguments. It is sent to the server as the author id.
     */
    private String industryId;

    public static HistoryInformationFragment get(String industryId) {
        HistoryInformationFragment fragment = new HistoryInformationFragment();

        Bundle bundle = new Bundle();
        bundle.putString("industryID", industryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments industryId stays null, and the request carries a null author id.
        if (bundle != null) {
            industryId = bundle.getString("industryID");
        }
    }

    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    @Override
    protected void getDataAsync() {
        isRequesting = true;
        JmInformationApi api = new JmInformationApi();
        JmInformationHistoryParameter parameter = new JmInformationHistoryParameter();
        parameter.setAuthorId(industryId);
        parameter.setPageSize(pageSize);
        parameter.setPageNumber(curPage);
        // These are Volley callbacks, so the response listener or the error listener runs for this
        // request, not both.
        api.findHistoryPageUsingPOST(parameter
                , new Response.Listener<ResponseBeanPageResponseInformationHistoryBean>() {
                    @Override
                    public void onResponse(ResponseBeanPageResponseInformationHistoryBean response) {
                        LogUtil.e(response.toString());
                        // Pull refresh is enabled again in both listeners, so it is available
                        // after each finished request.
                        layoutRefresh.setPullRefreshEnable(true);
                        onLoad();
                        // A failed status returns early and leaves the list unchanged. The message
                        // is toasted only when judgeGoodToken returns true.
                        if (!LoginHelper.judgeSuccess(response.getStatus())) {
                            if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                                ViewUtils.commonShowToast(mContext, response.getMsg());
                            }
                            return;
                        }
                        // The rows sit two levels deep, in the data of the response's data, and
                        // either level may be null. On page 1 this empties the list. On a later
                        // page it undoes the page step: 4 becomes 3, and the value never goes
                        // below 1.
                        if (response.getData() == null || response.getData().getData() == null) {
                            if (curPage == 1) {
                                mlist.clear();
                                mAdapter.notifyDataSetChanged();
                            } else {
                                curPage = curPage - 1 < 1 ? 1 : curPage - 1;
                            }
                            return;
                        }
                        if (curPage == 1) {
                            mlist.clear();
                        }
                        // Fewer rows than pageSize means the last page was reached. With pageSize
                        // 20, 5 rows show the no-more state and 20 rows hide it.
                        if (response.getData().getData().size() < pageSize) {
                            showNoMore();
                        } else {
                            hideNoMore();
                        }
                        mlist.addAll(response.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        onLoad();
                        layoutRefresh.setPullRefreshEnable(true);
                        // Any Volley error steps curPage back one (1 stays 1) and leaves mlist as
                        // it was.
                        curPage = curPage - 1 < 1 ? 1 : curPage - 1;
                        HttpUtils.handleException(mContext, error);
                    }
                });
    }


    @Override
    protected void initRv() {
        mAdapter = new HistoryInformationAdapter(R.layout.item_history_information, mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResponseInformationHistoryBean historyBean = mlist.get(position);
                // Rows without a type are ignored. This also keeps the String switch below from
                // throwing on null.
                if (historyBean.getInformationType() == null) {
                    return;
                }
                switch (mlist.get(position).getInformationType()) {
                    case "0"://0图文 1视频
                        InformationDetailActivity.openActivity(getActivity(), historyBean.getId(),
                                historyBean.getDetailUrl());
                        break;
                    case "1":
                        // Video items need only the id. Any type other than "0" or "1" does
                        // nothing.
                        MainVideoDetailActivity.openActivity(getActivity(), historyBean.getId());
                        break;
                    default:
                        break;
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent message) {
        return false;
    }


}
