/*
 * Shows the signed-in user's collected tenders in a single column, paging through the bidding
 * myCollectList endpoint with the inherited curPage and pageSize. Each successful page keeps its
 * data object in a field and appends that object's bidding list to mlist, after clearing the list
 * on page 1. Tapping a row needs a stored user id; without one the login screen opens. With an id,
 * tenderingCheck makes a second request, myCheckTimes, which decides between the tender detail for
 * the tapped row and a reminder screen that receives the stored page data. An empty later page or
 * a failed list load steps curPage back by one, floored at 1.
 */
package com.zendetro.jiaoma.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.activity.supplier.TenderingDetailActivity;
import com.zendetro.jiaoma.activity.supplier.TenderingReminderActivity;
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

public class MyCollectTenderingFragment extends BaseRecyclerFragment<BaseTenderingListBean.DataBean.JmBiddingListBean> {

    /**
     * Read from the "id" argument in onCreate; it is null when no bundle was set.
     */
    private String id;
    /**
     * The data object from the most recent page with non-null data, which tenderingCheck hands to
     * the reminder screen. It is null until such a page arrives, and each later page replaces it.
     */
    private BaseTenderingListBean.DataBean dataBean;

    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    /**
     * Stores the id under "id", which onCreate reads back from the arguments.
     */
    public static MyCollectTenderingFragment newInstance(String id) {
        MyCollectTenderingFragment fragment = new MyCollectTenderingFragment();
        Bundle args = new Bundle();
        args.putString("id", id);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        // A fragment built without newInstance has no arguments bundle, so id stays null in that
        // case.
        if (bundle != null) {
            id = bundle.getString("id");
        }
    }

    @Override
    protected void getDataAsync() {
        try {
            HashMap<String, String> object = new HashMap<>();
            object.put("userId", LoginHelper.getUid(getActivity()));
            object.put("pageSize", pageSize + "");
            // Pages count from 1, so curPage 2 with pageSize 10 requests rows 11 to 20.
            object.put("pageNumber", curPage + "");
            HttpUtil.getRequest(getActivity(), "jm-rfq-service/bidding/myCollectList", object, new LoadHandler() {
                @Override
                public void onSuccess(String response) {

                    // onLoad runs before parsing, so it still happens when a later check returns
                    // early. This fragment never changes the pull-to-refresh enable state.
                    onLoad();
                    BaseTenderingListBean tenderingListBean = GsonUtils.json2Bean(response, BaseTenderingListBean.class);
                    // A non-success status leaves the list and the stored data unchanged. The
                    // message is toasted only when judgeGoodToken returns true.
                    if (!LoginHelper.judgeSuccess(tenderingListBean.getStatus())) {
                        if (LoginHelper.judgeGoodToken(tenderingListBean.getStatus(), tenderingListBean.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, tenderingListBean.getMsg());
                        }
                        return;
                    }
                    // With null data, page 1 clears the list, while a later page moves the counter
                    // back one, so page 3 becomes 2.
                    if (tenderingListBean.getData() == null) {
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage = (curPage - 1 >= 1) ? curPage - 1 : 1;
                        }
                        return;
                    }
                    if (curPage == 1) {
                        mlist.clear();
                    }
                    // Each successful page overwrites this field, so the reminder screen always
                    // gets the latest page's data object.
                    dataBean = tenderingListBean.getData();
                    // The end test counts the bidding rows inside the data object. With pageSize
                    // 10, 6 rows call showNoMore and 10 rows call hideNoMore.
                    if (tenderingListBean.getData().getJmBiddingList().size() < pageSize) {
                        showNoMore();
                    } else {
                        hideNoMore();
                    }
                    mlist.addAll(tenderingListBean.getData().getJmBiddingList());
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // The toast needs a throwable; the load finish and page step-back run
                    // regardless.
                    if (t != null) {
                        ViewUtils.commonShowToast(getActivity(), t.getMessage());
                    }
                    onLoad();
                    // Example: a failed page 4 sets curPage to 3, while a failed page 1 stays at
                    // 1.
                    curPage = (curPage - 1 >= 1) ? curPage - 1 : 1;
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
                // Without a stored user id the login screen opens instead, and no check request is
                // made.
                if (TextUtils.isEmpty(LoginHelper.getUid(mContext))) {
                    LoginActivity.openActivity(mContext, false, "");
                } else {
                    // The row is taken from mlist at the tapped position, counting from 0 in
                    // append order.
                    BaseTenderingListBean.DataBean.JmBiddingListBean dataBean = mlist.get(position);
                    tenderingCheck(dataBean);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        return false;
    }


    /**
     * The parameter shadows the field of the same name. The detail screen gets the tapped row,
     * while the reminder call reaches the field through MyCollectTenderingFragment.this to pass
     * the stored page data.
     */
    private void tenderingCheck(final BaseTenderingListBean.DataBean.JmBiddingListBean dataBean) {
        HashMap<String, String> object = new HashMap<>();
        object.put("userId", LoginHelper.getUid(mContext));
        HttpUtil.getRequest(getActivity(), "jm-rfq-service/bidding/myCheckTimes", object, new LoadHandler() {
            @Override
            public void onSuccess(String response) {
                BaseDataBean dataBean1 = GsonUtils.json2Bean(response, BaseDataBean.class);
                // Only the exact status string SUCCESS continues; any other status opens nothing
                // and shows nothing.
                if ("SUCCESS".equals(dataBean1.getStatus())) {
                    // The response data is cast to Boolean. True opens the detail for the tapped
                    // row, and false opens the reminder screen.
                    boolean flag = (Boolean) dataBean1.getData();
                    if (flag) {
                        //可以点点击查看详情
                        TenderingDetailActivity.openActivity(mContext, dataBean);
                    } else {
                        //提示用户次数不够，问是否增加
                        TenderingReminderActivity.openActivity(mContext, MyCollectTenderingFragment.this.dataBean);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed check only shows the error message, and neither screen opens.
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
