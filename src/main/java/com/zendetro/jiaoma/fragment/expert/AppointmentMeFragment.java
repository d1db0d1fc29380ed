/*
 * Lists the logged-in expert's appointments page by page and sends a tap to a dialog or to an
 * apply screen, depending on the appointment's state. getDataAsync requests a page for the current
 * uid, turns each Appointment into an AppointmentMeBean and appends it to data, the list the
 * adapter was built on in initRv. onItemClick reads the bean's type from that same list. An
 * ExpertRefreshEvent reloads everything through onRefresh.
 */
package com.zendetro.jiaoma.fragment.expert;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.AppointmentApplyActivity;
import com.zendetro.jiaoma.adapter.AppointmentMeAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.bean.AppointmentMeBean;
import com.zendetro.jiaoma.event.ExpertRefreshEvent;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.expert.ExpertDoubleDialog;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.AppointmentApi;
import io.swagger.client.model.Appointment;
import io.swagger.client.model.ResponseBeanPageAppointment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 个人预约
 */

public class AppointmentMeFragment extends BaseRecyclerFragment<Appointment> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Display rows built from the server pages; cleared only when page 1 arrives, so later pages
     * append to it.
     */
    private List<AppointmentMeBean> data = new ArrayList<>();
    /**
     * Scratch reference: a new bean is created on each loop pass before it is added to data.
     */
    private AppointmentMeBean appointmentMeBean;


    /**
     * Factory that attaches an empty arguments Bundle; nothing in this fragment reads arguments.
     */
    public static AppointmentMeFragment newInstance() {
        AppointmentMeFragment fragment = new AppointmentMeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String initQueryStringFirstTime() {
        return "";
    }

    @Override
    protected void getDataAsync() {
        AppointmentApi appointmentApi = new AppointmentApi();
        // Requests page curPage of pageSize items for the uid from LoginHelper; both callbacks
        // first reset the refresh view, then update the list.
        appointmentApi.findExpertPageUsingGET(pageSize, curPage, LoginHelper.getUid(parentActivity), new Response.Listener<ResponseBeanPageAppointment>() {
            @Override
            public void onResponse(ResponseBeanPageAppointment response) {
                layoutRefresh.setPullRefreshEnable(true);
                onLoad();

                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // 请求成功
                    if (response.getData() != null && response.getData().getData() != null) {
                        // On page 1 the old rows are removed before new ones are added, so a pull
                        // refresh replaces them rather than duplicating them.
                        if (curPage == 1) {
                            data.clear();
                        }
                        // A short page marks the end: with pageSize 10, a reply of 7 items shows
                        // the no-more footer, while a reply of 10 leaves loading on.
                        if (response.getData().getData().size() < pageSize) {
                            showNoMore();
                        } else {
                            hideNoMore();
                        }

                        // mlist is reassigned to just this page; the displayed list is data, which
                        // keeps every page.
                        mlist=response.getData().getData();
                        int size = mlist.size();
                        for (int i = 0; i < size; i++) {
                            appointmentMeBean = new AppointmentMeBean();
                            appointmentMeBean.setHeadPic(mlist.get(i).getConsultUserImg());
                            appointmentMeBean.setName(mlist.get(i).getConsultNickname());
                            appointmentMeBean.setCompany("公司："+mlist.get(i).getConsultCompanyName());
                            // The state is stored as text, so onItemClick compares it with "1" and
                            // "0".
                            appointmentMeBean.setType(mlist.get(i).getState()+"");
                            appointmentMeBean.setId(mlist.get(i).getId());
                            data.add(appointmentMeBean);
                        }

                        mAdapter.notifyDataSetChanged();

                    } else {
                        // No data in a successful reply: on page 1 the list is emptied; on a later
                        // page curPage steps back one, never below 1 (3 becomes 2).
                        if (curPage == 1) {
                            // 重新刷新
                            data.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // 加载跟多时
                            curPage = (curPage - 1) >= 1 ? (curPage - 1) : 1;
                        }
                    }
                } else {
                    // For a non-success status, the server message is toasted only when
                    // judgeGoodToken returns true.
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
                // A network failure rolls curPage back in the same way; page 1 stays 1.
                curPage = (curPage - 1) >= 1 ? (curPage - 1) : 1;

                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Override
    protected void initRv() {
        mAdapter = new AppointmentMeAdapter(R.layout.item_my_appointment, data, parentActivity);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent event) {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // State "1" opens ExpertDoubleDialog for the appointment id and state "0" opens
        // AppointmentApplyActivity; any other state does nothing.
        if (data.get(position).getType().equals("1")){
            new ExpertDoubleDialog(parentActivity,data.get(position).getId()).show();
        }else if (data.get(position).getType().equals("0")){
            AppointmentApplyActivity.openActivity(mContext,data.get(position).getId());
        }
    }


    /**
     * Any posted ExpertRefreshEvent triggers onRefresh, delivered on the main thread because it
     * updates the list views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExpertRefreshEvent event){
        onRefresh();
    }
}
