/*
 * Lists tender-hall bids for the industry id given to newInstance, in a vertical list. The filters
 * keywords, province, type and dateQuery are read from the hosting activity. The host must be a
 * TenderingActivity or a TenderingSearchActivity; with any other host the cast throws, the catch
 * only prints the stack trace, and no request is sent. Pages are merged into mlist as in the other
 * list fragments: page 1 replaces the list, later pages append, and an empty page or a failure
 * moves curPage back by one, but not below 1. Each successful non-null page also stores its
 * DataBean in a field. That field is what tenderingCheck hands to the reminder screen when the
 * user's check request returns false.
 */
package com.zendetro.jiaoma.fragment.supplier;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.activity.supplier.TenderingActivity;
import com.zendetro.jiaoma.activity.supplier.TenderingDetailActivity;
import com.zendetro.jiaoma.activity.supplier.TenderingReminderActivity;
import com.zendetro.jiaoma.activity.supplier.TenderingSearchActivity;
import com.zendetro.jiaoma.adapter.TenderingChildAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.bean.BaseDataBean;
import com.zendetro.jiaoma.bean.BaseTenderingListBean;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 采供链-投标大厅-子Fragment
 */
public class TenderingChildFragment extends BaseRecyclerFragment<BaseTenderingListBean.DataBean.JmBiddingListBean> {
    private String industryId;
    /**
     * Holds the DataBean of the most recent non-null page; it stays null until such a page
     * arrives, and it links loading to item clicks.
     */
    private BaseTenderingListBean.DataBean dataBean;

    public static TenderingChildFragment newInstance(String industryId) {
        TenderingChildFragment fragment = new TenderingChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("industryId", industryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            industryId = arguments.getString("industryId");
        }
    }

    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    @Override
    protected void getDataAsync() {
        try {
            HashMap<String, String> object = new HashMap<>();
            object.put("industryId", industryId);
            object.put("pageSize", pageSize + "");
            object.put("pageNumber", curPage + "");
            // Each filter is read fresh on every page request, so changes in the host activity
            // apply to the next load.
            object.put("keyWords", getActivity() instanceof TenderingActivity ? ((TenderingActivity)getActivity()).keyWords : ((TenderingSearchActivity)getActivity()).keyWords);
            object.put("province", getActivity() instanceof TenderingActivity ? ((TenderingActivity)getActivity()).province : ((TenderingSearchActivity)getActivity()).province);
            object.put("type", getActivity() instanceof TenderingActivity ? ((TenderingActivity)getActivity()).type : ((TenderingSearchActivity)getActivity()).type);
            object.put("dateQuery", getActivity() instanceof TenderingActivity ? ((TenderingActivity)getActivity()).dateQuery : ((TenderingSearchActivity)getActivity()).dateQuery);
            HttpUtil.getRequest(getActivity(), "jm-rfq-service/bidding/list", object, new LoadHandler() {
                @Override
                public void onSuccess(String result) {
                    onLoad();
                    BaseTenderingListBean dataBean = GsonUtils.json2Bean(result, BaseTenderingListBean.class);
                    if (!LoginHelper.judgeSuccess(dataBean.getStatus())) {
                        if (LoginHelper.judgeGoodToken(dataBean.getStatus(), dataBean.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, dataBean.getMsg());
                        }
                    }else {
                        if (dataBean.getData() == null){
                            // 如果第一页就为空
                            if (curPage == 1) {
                                mlist.clear();
                                mAdapter.notifyDataSetChanged();
                                //如果非第一页时，返回为空，处理curPage--
                            }else {
                                // Moves back one page after an empty result; for example 3 becomes
                                // 2, while 1 stays 1.
                                curPage = curPage - 1 >= 1?curPage - 1:1;
                            }
                        }
                        else {
                            if (curPage == 1) {
                                mlist.clear();
                            }
                            // The qualified this is needed because the local dataBean shadows the
                            // field of the same name.
                            TenderingChildFragment.this.dataBean = dataBean.getData();
                            /**
                             * 根据每页请求的页面大小，判断该次返回的集合是否较少了，如果过少证明后面没有数据了
                             * 需要做相应的处理
                             */
                            if (dataBean.getData().getJmBiddingList().size() < pageSize) {
                                showNoMore();
                            }else {
                                hideNoMore();
                            }
                            mlist.addAll(dataBean.getData().getJmBiddingList());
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

                    //请求失败时，处理curPage--
                    curPage = curPage - 1 >= 1?curPage - 1:1;
                }

                @Override
                public void onLogin() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initRv() {
        mAdapter = new TenderingChildAdapter(R.layout.item_tendering_child, mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Users with no uid are sent to login, and no check request is made.
                if (TextUtils.isEmpty(LoginHelper.getUid(mContext))) {
                    LoginActivity.openActivity(mContext, false, "");
                } else {
                    tenderingCheck(mlist.get(position));
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        // Returns true for every search-change event.
        return true;
    }

    /**
     * Asks the server about the user's check times before opening a bid, and chooses the detail or
     * reminder screen from the answer.
     */
    private void tenderingCheck(final BaseTenderingListBean.DataBean.JmBiddingListBean biddingListBean) {
        HashMap<String, String> object = new HashMap<>();
        object.put("userId", LoginHelper.getUid(mContext));
        HttpUtil.getRequest(getActivity(), "jm-rfq-service/bidding/myCheckTimes", object, new LoadHandler() {
            @Override
            public void onSuccess(String result) {
                BaseDataBean dataBean = GsonUtils.json2Bean(result, BaseDataBean.class);
                // Only an exact "SUCCESS" status leads anywhere; any other status closes nothing
                // and shows nothing.
                if ("SUCCESS".equals(dataBean.getStatus())) {
                    // The data must be a Boolean for this unboxing cast to succeed.
                    if ((boolean) dataBean.getData()) {
                        TenderingDetailActivity.openActivity(mContext, biddingListBean);
                    } else {
                        // Passes the fragment's last loaded DataBean rather than the tapped item.
                        TenderingReminderActivity.openActivity(mContext, TenderingChildFragment.this.dataBean);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed check toasts the error message, and neither screen is opened.
                if (t != null) {
                    ViewUtils.commonShowToast(getActivity(), t.getMessage());
                }
            }

            @Override
            public void onLogin() {

            }
        });
    }
}
