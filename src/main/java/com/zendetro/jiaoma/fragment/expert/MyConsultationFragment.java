/*
 * Shows the logged-in user's consultations as a paged list and routes each tap to a screen chosen
 * by the row's state. loadData fetches page curPage through ConsultApi, copies each Consult into a
 * MyConsultationBean and adds it to data, the list shared with MyConsultationAdapter. getDataAsync
 * and the RefreshExpertEvent handler both call loadData, while ExpertRefreshEvent goes through the
 * base onRefresh. onItemClick reads only the bean fields copied here: itemType, myType, ids and
 * the two names.
 */
package com.zendetro.jiaoma.fragment.expert;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.ExpertConsultationCancelActivity;
import com.zendetro.jiaoma.activity.expert.ExpertConsultationCommunicateActivity;
import com.zendetro.jiaoma.activity.expert.ExpertConsultationReplyActivity;
import com.zendetro.jiaoma.activity.expert.ListenHasPaymentActivity;
import com.zendetro.jiaoma.activity.expert.WaitPaymentConsultationActivity;
import com.zendetro.jiaoma.activity.expert.WaitPaymentListenCancleActivity;
import com.zendetro.jiaoma.adapter.MyConsultationAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.bean.MyConsultationBean;
import com.zendetro.jiaoma.event.ExpertRefreshEvent;
import com.zendetro.jiaoma.event.RefreshExpertEvent;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.ConsultApi;
import io.swagger.client.model.Consult;
import io.swagger.client.model.ResponseBeanPageConsult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyConsultationFragment extends BaseRecyclerFragment<Consult> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Scratch reference reassigned on every loop pass; it ends up holding only the last bean
     * built.
     */
    private MyConsultationBean myConsultationBean;

    /**
     * Shared with the adapter from initRv, so it must be cleared and filled in place rather than
     * reassigned.
     */
    private List<MyConsultationBean> data=new ArrayList<>();


    public static MyConsultationFragment get() {
        MyConsultationFragment fragment = new MyConsultationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getDataAsync() {
        loadData();
    }

    /**
     * Kept apart from getDataAsync so RefreshExpertEvent can reload from page 1 without going
     * through the base refresh.
     */
    private void loadData(){
        ConsultApi consult = new ConsultApi();
        // The request carries the user id from LoginHelper; both callbacks re-enable
        // pull-to-refresh and call onLoad whatever the result.
        consult.findPageUsingGET(pageSize, curPage, LoginHelper.getUid(parentActivity), new Response.Listener<ResponseBeanPageConsult>() {
                    @Override
                    public void onResponse(ResponseBeanPageConsult response) {
                        layoutRefresh.setPullRefreshEnable(true);
                        onLoad();
                        if (LoginHelper.judgeSuccess(response.getStatus())) {
                            if (response.getData() != null && response.getData().getData() != null) {
                                // Only a first-page load drops existing rows, which is also the
                                // branch RefreshExpertEvent relies on.
                                if (curPage == 1) {
                                    data.clear();
                                }
                                // With pageSize 10, a page of 4 shows the no-more state and a full
                                // page of 10 hides it.
                                if (response.getData().getData().size() < pageSize) {
                                    showNoMore();
                                } else {
                                    hideNoMore();
                                }
                                // mlist holds only this page; rows accumulate in data across
                                // pages.
                                mlist=response.getData().getData();
                                int len = mlist.size();
                                for (int i = 0; i < len; i++) {
                                    myConsultationBean=new MyConsultationBean();
                                    myConsultationBean.setTitle(mlist.get(i).getQuestion());
                                    // The state becomes a string for the comparisons in
                                    // onItemClick; concatenation always yields a non-null string,
                                    // so those equals calls cannot throw.
                                    myConsultationBean.setItemType(mlist.get(i).getState()+"");
                                    // A missing listen count is shown as 0, so null becomes "0"
                                    // followed by the fixed label, and 12 becomes "12" followed by
                                    // it.
                                    myConsultationBean.setNum((mlist.get(i).getListenNum()==null?0:mlist.get(i).getListenNum())+"人旁听");
                                    // myType is also a string and only matters for state "5",
                                    // where "1" selects the consultation payment screen.
                                    myConsultationBean.setMyType(mlist.get(i).getType()+"");
                                    myConsultationBean.setId(mlist.get(i).getId());
                                    myConsultationBean.setListenid(mlist.get(i).getListenId());
                                    myConsultationBean.setExpertId(mlist.get(i).getExpertId());
                                    myConsultationBean.setIsNew(mlist.get(i).getIsNew());
                                    myConsultationBean.setExpertRealName(mlist.get(i).getExpertRealName());
                                    // The consulting user's nickname is stored as consultRealName;
                                    // that value is what the reply, communicate, listen-paid and
                                    // cancel screens receive.
                                    myConsultationBean.setConsultRealName(mlist.get(i).getConsultNickname());
                                    data.add(myConsultationBean);
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // An empty body on page 1 empties the list; on a later page
                                // curPage steps back by one, never below 1, so 4 becomes 3.
                                if (curPage == 1) {
                                    data.clear();
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    int temp = curPage - 1;
                                    curPage = temp < 1 ? 1 : temp;
                                }
                            }
                        } else {
                            // A failed status shows the server message only when judgeGoodToken
                            // returns true.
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
                        // On a request error curPage steps back the same way, clamped at 1, before
                        // HttpUtils handles the error.
                        int temp = curPage - 1;
                        curPage = temp < 1 ? 1 : temp;
                        HttpUtils.handleException(mContext, error);
                    }
                }
        );

    }

    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    /**
     * Returns true for every search event regardless of its type.
     */
    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        return true;
    }

    @Override
    protected void initRv() {
        mAdapter = new MyConsultationAdapter(R.layout.item_my_consultation, data, parentActivity);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Checks run in order "0", "1", "5", "6"; any other state, including unexpected ones,
        // falls through to the cancel screen at the end.
        if(data.get(position).getItemType().equals("0")){//咨询进行中
            ExpertConsultationReplyActivity.openActivity(mContext,data.get(position).getId(),data.get(position).getConsultRealName());
        }else if(data.get(position).getItemType().equals("1")){//交流中
            // Only this screen also gets the expert id.
            ExpertConsultationCommunicateActivity.openActivity(mContext,data.get(position).getId(),data.get(position).getConsultRealName(),data.get(position).getExpertId());
        }else if(data.get(position).getItemType().equals("5")){//待付款
            // Within state "5", myType "1" opens the consultation payment screen and any other
            // value opens the listen payment screen; both receive the expert's name.
            if(data.get(position).getMyType().equals("1")){//我的咨询待付款
                WaitPaymentConsultationActivity.openActivity(mContext,data.get(position).getId(),data.get(position).getExpertRealName());
            }else{//我的旁听待付款
                WaitPaymentListenCancleActivity.openActivity(mContext,data.get(position).getId(),data.get(position).getExpertRealName());
            }
        }else if(data.get(position).getItemType().equals("6")){//我的旁听已付款
            ListenHasPaymentActivity.openActivity(mContext,data.get(position).getId(),data.get(position).getConsultRealName());
        }
        else{//取消或结束
            // The raw state string is passed along so the cancel screen receives the exact value
            // that led here.
            ExpertConsultationCancelActivity.openActivity(mContext,data.get(position).getId(),data.get(position).getConsultRealName(),data.get(position).getItemType());
        }
    }

    /**
     * Reloads through the base onRefresh, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExpertRefreshEvent event){
        onRefresh();
    }
    /**
     * Unlike ExpertRefreshEvent, this calls loadData directly after moving back to page 1, so the
     * list is replaced rather than appended to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshExpertEvent event){
        // Setting page 1 first makes the success callback take its clear branch before appending.
        curPage = 1;
        loadData();
    }

}
