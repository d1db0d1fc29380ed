/*
 * Shows the logged-in user's appointments as a paged list, fetched through AppointmentApi by user
 * id. getDataAsync requests page curPage of size pageSize, and its success callback turns each
 * Appointment into a MyAppointmentBean. Those beans are added to data, the same list handed to
 * MyAppointmentAdapter in initRv, and the adapter is then notified. Tapping a row whose state is
 * "1" opens ExpertDoubleDialog, and an ExpertRefreshEvent reloads the list through the base
 * onRefresh.
 */
package com.zendetro.jiaoma.fragment.expert;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.MyAppointmentAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.bean.MyAppointmentBean;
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

public class MyAppointmentFragment extends BaseRecyclerFragment<Appointment> implements BaseQuickAdapter.OnItemClickListener{

	/**
	 * Scratch reference overwritten on every loop pass; after a load it points only at the last
	 * bean added.
	 */
	private MyAppointmentBean myConsultationBean;

	/**
	 * Backing list given to the adapter in initRv, so it is cleared and appended to in place;
	 * assigning a new list here would leave the adapter drawing the old one.
	 */
	private List<MyAppointmentBean> data=new ArrayList<>();


	public static MyAppointmentFragment newInstance() {
		MyAppointmentFragment fragment = new MyAppointmentFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected String initQueryStringFirstTime() {
		return "";
	}

	@Override
	protected void getDataAsync() {
		AppointmentApi appointmentApi = new AppointmentApi();
		// The page is requested for the user id from LoginHelper; both callbacks re-enable
		// pull-to-refresh and call onLoad whatever the outcome.
		appointmentApi.findUserPageUsingGET(pageSize, curPage, LoginHelper.getUid(parentActivity), new Response.Listener<ResponseBeanPageAppointment>() {
			@Override
			public void onResponse(ResponseBeanPageAppointment response) {
				layoutRefresh.setPullRefreshEnable(true);
				onLoad();
				if (LoginHelper.judgeSuccess(response.getStatus())) {
					if (response.getData() != null && response.getData().getData() != null) {
						// Page 1 is a fresh load, so earlier rows are dropped; any later page
						// keeps them and appends.
						if (curPage == 1) {
							data.clear();
						}
						// A short page marks the end: with pageSize 10 and 7 items returned the
						// no-more state is shown, while exactly 10 hides it.
						if (response.getData().getData().size() < pageSize) {
							showNoMore();
						} else {
							hideNoMore();
						}
						// mlist is replaced with just this page, so the accumulated rows live only
						// in data.
						mlist=response.getData().getData();
						int len = mlist.size();
						for (int i = 0; i < len; i++) {
							myConsultationBean=new MyAppointmentBean();
							myConsultationBean.setHeadPic(mlist.get(i).getConsultUserImg());
							myConsultationBean.setId(mlist.get(i).getId());
							myConsultationBean.setName(mlist.get(i).getExpertRealName());
							myConsultationBean.setCompany(mlist.get(i).getExpertCompanyName());
							// Storing the state as a concatenated string keeps it non-null, so the
							// equals check in onItemClick cannot throw.
							myConsultationBean.setType(mlist.get(i).getState()+"");
							data.add(myConsultationBean);
						}
						mAdapter.notifyDataSetChanged();
					} else {
						if (curPage == 1) {
							data.clear();
							mAdapter.notifyDataSetChanged();
						} else {
							// An empty body on a later page steps curPage back by one, never below
							// 1: page 3 becomes 2.
							int temp = curPage - 1;
							curPage = temp < 1 ? 1 : temp;
						}
					}
				} else {
					// A failed status shows the server message only when judgeGoodToken returns
					// true.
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
				// A request error also steps curPage back, clamped at 1 (page 1 stays 1), before
				// HttpUtils handles the error.
				int temp = curPage - 1;
				curPage = temp < 1 ? 1 : temp;
				HttpUtils.handleException(mContext, error);
			}
		});
	}

	@Override
	protected void initRv() {
		mAdapter = new MyAppointmentAdapter(R.layout.item_my_appointment, data, parentActivity);
		mAdapter.setOnItemClickListener(this);
		recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		recyclerView.setAdapter(mAdapter);
	}

	/**
	 * Returns false for every search event, whereas the consultation list returns true.
	 */
	@Override
	protected boolean handleSearchChange(SearchStringChangeEvent event) {
		return false;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Only rows whose state string is "1" react to taps; the dialog receives that
		// appointment's id.
		if (data.get(position).getType().equals("1")){
			new ExpertDoubleDialog(parentActivity,data.get(position).getId()).show();
		}
	}

	/**
	 * Delivered on the main thread, so the reload and its adapter updates run on the UI thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ExpertRefreshEvent event){
		onRefresh();
	}
}
