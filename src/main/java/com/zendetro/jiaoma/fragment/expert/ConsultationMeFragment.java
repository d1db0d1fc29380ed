/*
 * Lists, page by page, the consultations addressed to the logged-in user as an expert, and opens a
 * screen chosen by each one's state when tapped. getDataAsync requests page curPage of pageSize
 * items and converts every Consult into a ConsultationMeBean in data, which the adapter built in
 * initRv displays. Page 1 replaces the list and later pages append to it, and a short page turns
 * on the no-more marker. An ExpertRefreshEvent reloads through onRefresh.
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
import com.zendetro.jiaoma.activity.expert.ExpertConsultationListenActivity;
import com.zendetro.jiaoma.activity.expert.ExpertConsultationReplyActivity;
import com.zendetro.jiaoma.adapter.ConsultationMeAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.bean.ConsultationMeBean;
import com.zendetro.jiaoma.event.ExpertRefreshEvent;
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

/**
 * 	咨询- 我的
 */
public class ConsultationMeFragment extends BaseRecyclerFragment<Consult> implements BaseQuickAdapter.OnItemClickListener {

	public static ConsultationMeFragment get() {
		ConsultationMeFragment fragment = new ConsultationMeFragment();
		Bundle bundle = new Bundle();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Rows shown by ConsultationMeAdapter; the adapter holds this same list, so any change needs
	 * notifyDataSetChanged.
	 */
	private ConsultationMeBean consultationMeBean;
	private List<ConsultationMeBean> data = new ArrayList<>();

	@Override
	protected String initQueryStringFirstTime() {
		return "";
	}

	@Override
	protected void getDataAsync() {
		ConsultApi consultApi = new ConsultApi();
		consultApi.findPageByExpertIdUsingGET(pageSize,curPage,LoginHelper.getUid(parentActivity),new Response.Listener<ResponseBeanPageConsult>() {
			@Override
			public void onResponse(ResponseBeanPageConsult response) {
				// Pull-to-refresh is re-enabled on every reply, whatever its status.
				layoutRefresh.setPullRefreshEnable(true);
				onLoad();
				if (LoginHelper.judgeSuccess(response.getStatus())) {
					if (response.getData() != null && response.getData().getData() != null) {
						if (curPage == 1){
							data.clear();
						}
						// A page with fewer rows than pageSize is taken as the last one; for
						// example 7 rows with pageSize 10 shows the no-more marker.
						if (response.getData().getData().size() < pageSize){
							showNoMore();
						}else {
							hideNoMore();
						}
						mlist = response.getData().getData();
						int size = mlist.size();
						for (int i = 0; i < size; i++) {
							consultationMeBean = new ConsultationMeBean();
							consultationMeBean.setHeadPic(mlist.get(i).getConsultUserImg());
							consultationMeBean.setName(mlist.get(i).getConsultNickname());
							consultationMeBean.setCompany("公司："+mlist.get(i).getConsultCompanyName());
							consultationMeBean.setQuestion(mlist.get(i).getQuestion());
							// State and type are stored as strings by concatenation, so a null
							// state becomes "null" and falls to the last branch of onItemClick.
							consultationMeBean.setType(""+mlist.get(i).getState());
							consultationMeBean.setMyType(""+mlist.get(i).getType());
							consultationMeBean.setListen(mlist.get(i).getListen());
							consultationMeBean.setId(mlist.get(i).getId());
							consultationMeBean.setIsNew(mlist.get(i).getIsNew());
							data.add(consultationMeBean);
						}
						mAdapter.notifyDataSetChanged();
					} else {
						// With no page data, page 1 empties the list, while a later page moves
						// curPage back.
						if (curPage ==1){
							data.clear();
							mAdapter.notifyDataSetChanged();
						}else {
							// Net effect is one step back with a floor of 1: from 3, --curPage
							// gives 2, curPage-- yields 2 and the assignment stores 2; from 1, the
							// pre-decrement gives 0 and 1 is stored.
							curPage = (--curPage) < 1 ? 1 : curPage--;
						}
					}
				} else {
					if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext))
						ViewUtils.commonShowToast(mContext, response.getMsg());
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				onLoad();
				layoutRefresh.setPullRefreshEnable(true);
				// A failed request also moves curPage back one, never below 1, as traced above.
				curPage = (--curPage) < 1 ? 1 : curPage--;
				HttpUtils.handleException(mContext,error);
			}
		});
	}

	@Override
	protected void initRv() {
		mAdapter = new ConsultationMeAdapter(R.layout.item_consultation_me,data,parentActivity);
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
		// States "0" and "1" open the reply screen; "2" opens the listen screen, with a null
		// listen flag passed as false; any other state opens the cancel screen, which receives the
		// state string.
		if (data.get(position).getType().equals("0")|| data.get(position).getType().equals("1")) {
			ExpertConsultationReplyActivity.openActivity(mContext, data.get(position).getId(),data.get(position).getName());
		} else if (data.get(position).getType().equals("2")) {
			ExpertConsultationListenActivity.openActivity(mContext, data.get(position).getId(),data.get(position).getName(),
					data.get(position).getListen() == null ? false:data.get(position).getListen());
		} else {
			ExpertConsultationCancelActivity.openActivity(mContext, data.get(position).getId(),data.get(position).getName(), data.get(position).getType());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ExpertRefreshEvent event){
		onRefresh();
	}
}
