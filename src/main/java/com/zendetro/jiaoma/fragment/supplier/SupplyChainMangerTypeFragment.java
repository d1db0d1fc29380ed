/*
 * Shows a paged list of supply chain information items filtered by a type passed in the arguments.
 * `getDataAsync()` posts the type and paging values as JSON, then parses the reply into `mlist`.
 * Page 1 replaces the list and later pages append to it. Failures and empty pages step `curPage`
 * back. Tapping an item opens a detail screen chosen by its information type.
 */
package com.zendetro.jiaoma.fragment.supplier;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.activity.information.InformationDetailActivity;
import com.zendetro.jiaoma.activity.meeting.MeetingDetailActivity;
import com.zendetro.jiaoma.adapter.MainNewsAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.bean.BaseInformationBean;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;

import io.swagger.client.model.ResponseInformationBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class SupplyChainMangerTypeFragment extends BaseRecyclerFragment {
    /**
     * Backing list shared with `MainNewsAdapter`. It is mutated in place, so
     * `notifyDataSetChanged()` must follow each change.
     */
    protected List<ResponseInformationBean> mlist = new ArrayList<>();
    private String type;

    public static SupplyChainMangerTypeFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        SupplyChainMangerTypeFragment fragment = new SupplyChainMangerTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // `type` is only set here, so a request made before `onViewCreated` would send a null
        // `scType`.
        type = getArguments().getString("type");
    }


    @Override
    protected String initQueryStringFirstTime() {
        // Returns null as the initial query string, unlike `SupplyChildFragment`, which returns
        // "".
        return null;
    }

    @Override
    protected void getDataAsync() {
        try {
            // Paging values are sent as strings. For example, pageSize 10 on page 2 yields "10"
            // and "2".
            JSONObject object = new JSONObject();
            object.put("scType", type);
            object.put("pageSize", pageSize + "");
            object.put("pageNumber", curPage + "");
            HttpUtil.postRequest(getActivity(), "jm-information-service/JmInformation/findSCPage", object, new LoadHandler() {
                @Override
                public void onLogin() {
                }

                @Override
                public void onSuccess(String data) {
                    // `onLoad()` runs before parsing, so loading indicators stop even when the
                    // status check then fails.
                    onLoad();
                    BaseInformationBean baseNeedListBean = GsonUtils.json2Bean(data, BaseInformationBean.class);
                    if (!LoginHelper.judgeSuccess(baseNeedListBean.getStatus())) {
                        if (LoginHelper.judgeGoodToken(baseNeedListBean.getStatus(), baseNeedListBean.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, baseNeedListBean.getMsg());
                        }
                    } else {
                        // Null data on page 1 empties the list. On a later page the list is kept
                        // and `curPage` is stepped back.
                        if (baseNeedListBean.getData() == null) {
                            if (curPage == 1) {
                                mlist.clear();
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // Steps back one page but never below 1. For example, 3 becomes 2
                                // and 1 stays 1, so the next load asks for that page number again.
                                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                            }
                        } else {
                            if (curPage == 1) {
                                mlist.clear();
                            }
                            // A page shorter than `pageSize` marks the end. For example, with
                            // pageSize 10, receiving 7 items shows the no-more footer.
                            if (baseNeedListBean.getData().getData().size() < pageSize) {
                                showNoMore();
                            } else {
                                hideNoMore();
                            }
                            mlist.addAll(baseNeedListBean.getData().getData());
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (t != null) {
                        ViewUtils.commonShowToast(getActivity(), t.getMessage());
                    }
                    onLoad();
                    // A failed request undoes the page step the same way as an empty reply.
                    curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                }
            });
        } catch (Exception e) {
            // An exception while building the request is only printed, and no request is sent.
            e.printStackTrace();
        }
    }

    @Override
    protected void initRv() {
        mAdapter = new MainNewsAdapter(mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               ResponseInformationBean bean= mlist.get(position);
                // Items without an information type ignore the tap.
                if (bean.getInformationType() == null) {
                    return;
                }
                // "0" opens `InformationDetailActivity` with id and detail URL, and "2" opens
                // `MeetingDetailActivity`. "1" and any other value do nothing.
                switch (mlist.get(position).getInformationType()){
                    case "0"://资讯
                        InformationDetailActivity.openActivity(getActivity(), bean.getId(),bean.getDetailUrl());
                        break;
                    case "1":
                        break;
                    case "2"://会议
                        MeetingDetailActivity.openActivity(mContext, bean.getId());
                        break;
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // Search change events are declined for this list.
        return false;
    }
}
