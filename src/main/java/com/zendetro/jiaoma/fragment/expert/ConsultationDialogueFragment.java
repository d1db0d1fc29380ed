/*
 * Shows one consultation as a chat-like list, with the asker's question first and the notes
 * exchanged on it after. getDataAsync clears the shared data list and loads the consultation by
 * consultId and the logged-in user id. It turns the consultation into a type 1 row and posts its
 * expert and price details as an ExpertPayEvent. Then, unless unPayListen is set, it chains
 * findConsultNoteOneUsingGET to append one row per note. showTopTime and type are read only in
 * initRv, so changing them afterwards does not attach or remove the header and footer.
 */
package com.zendetro.jiaoma.fragment.expert;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.pulltorefreshlayout.PullToRefreshLayout;
import com.zendetro.jiaoma.adapter.ExpertConsultationAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.bean.ConsultationImageBean;
import com.zendetro.jiaoma.bean.ExpertConsultationBean;
import com.zendetro.jiaoma.event.ExpertPayEvent;
import com.zendetro.jiaoma.event.ExpertRefreshEvent;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.TimeUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.expert.PlayVoice;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.ConsultApi;
import io.swagger.client.model.ConsultNote;
import io.swagger.client.model.ResponseBeanConsult;
import io.swagger.client.model.ResponseBeanListConsultNote;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 	咨询对话
 */
public class ConsultationDialogueFragment extends BaseRecyclerFragment<ConsultNote> {

	/**
	 * Builds an instance with an empty arguments bundle, so onCreate finds no showtime key and
	 * falls back to true.
	 */
	public static ConsultationDialogueFragment get() {
		ConsultationDialogueFragment fragment = new ConsultationDialogueFragment();
		Bundle bundle = new Bundle();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Stores showtime in the arguments; it decides whether the header's close-time text is visible
	 * once data arrives, not whether the header is attached.
	 */
	public static ConsultationDialogueFragment get(boolean showtime) {
		ConsultationDialogueFragment fragment = new ConsultationDialogueFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean("showtime", showtime);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Filled through the chained setters; consultId and unPayListen are read on every data load.
	 */
	private boolean showTopTime;
	private String type;
	private boolean showtime;
	/**
	 * Rows handed to ExpertConsultationAdapter, which is built on this same list; it is rebuilt on
	 * each load, with the question row always at index 0 and the notes after it.
	 */
	private List<ExpertConsultationBean> data = new ArrayList<>();
	/**
	 * Scratch references reused while building rows; each iteration assigns fresh objects, so rows
	 * already in data do not share image lists or beans.
	 */
	private ExpertConsultationBean expertConsultationBean;
	
	private List<ConsultationImageBean> picData;
	private ConsultationImageBean picBean;

	/**
	 * Bound in initRv even when the header or footer is not attached, so the response handler can
	 * always set their text.
	 */
	private TextView closeTime;
	private TextView closingTime;
	private String consultId;
	private boolean unPayListen;

	public ConsultationDialogueFragment setConsultId(String consultId) {
		this.consultId = consultId;
		return this;
	}

	public ConsultationDialogueFragment setUnPayListen(boolean unPayListen) {
		this.unPayListen = unPayListen;
		return this;
	}

	public ConsultationDialogueFragment setShowTopTime(boolean showTopTime) {
		this.showTopTime = showTopTime;
		return this;
	}

	public ConsultationDialogueFragment setType(String type) {
		this.type = type;
		return this;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			// A bundle without the key yields true; with no arguments at all, showtime keeps the
			// field default of false.
			showtime = bundle.getBoolean("showtime", true);
		}
	}

	@Override
	protected String initQueryStringFirstTime() {
		return "";
	}

	@Override
	protected void initRv() {
		View header = LayoutInflater.from(mContext).inflate(R.layout.expert_close_time_layout,null);
		View fooder = LayoutInflater.from(mContext).inflate(R.layout.expert_order_close,null);
		bindHeaderFunc(header);
		bindFooderFunc(fooder);
		mAdapter = new ExpertConsultationAdapter(data,parentActivity);
		if (showTopTime) {
			mAdapter.addHeaderView(header);
		}
		// The order-close footer is attached only when type is "4"; a null type skips it.
		if (type != null && type.equals("4")) {
			mAdapter.addFooterView(fooder);
		}
		recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		recyclerView.setAdapter(mAdapter);
	}

	private void bindHeaderFunc(View header) {
		closeTime = (TextView) header.findViewById(R.id.close_time);
	}

	private void bindFooderFunc(View fooder) {
		closingTime = (TextView) fooder.findViewById(R.id.closing_time);
	}

	@Override
	protected void getDataAsync() {
		// Empties the list and refreshes the adapter before the request, so rows from a previous
		// load never mix with new ones; both pull gestures are turned off because the whole
		// dialogue comes in one request.
		data.clear();
		if (mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}
		layoutRefresh.setPullRefreshEnable(false);
		layoutRefresh.setPullLoadEnable(false);
		ConsultApi consultApi = new ConsultApi();
		consultApi.findOneByUserIdUsingGET(consultId,LoginHelper.getUid(parentActivity), new Response.Listener<ResponseBeanConsult>() {
			@Override
			public void onResponse(ResponseBeanConsult response) {
				// Stops the indicators before the status is checked, so they end on success and
				// failure alike.
				onLoad();
				if (LoginHelper.judgeSuccess(response.getStatus())) {
					// A successful reply without a consultation leaves the list empty and posts no
					// pay event.
					if (response.getData() == null) {
						return;
					}
					// Both texts format the same closeDate with TimeUtils.date2String; only the
					// header text's visibility follows showtime.
					closingTime.setText("关闭时间:"+ TimeUtils.date2String(response.getData().getCloseDate()));
					closeTime.setVisibility(showtime ? View.VISIBLE : View.GONE);
					closeTime.setText("待支付（订单将在"+TimeUtils.date2String(response.getData().getCloseDate()) + "自动关闭）");
					//将返回的必要的数据发出去，包括专家编号，姓名，支付需要的金额
					ExpertPayEvent expertPayEvent = new ExpertPayEvent();
					expertPayEvent.setExpertCode(response.getData().getExpertUsername());
					expertPayEvent.setExpertName(response.getData().getExpertRealName());
					expertPayEvent.setExpertId(response.getData().getExpertId());
					expertPayEvent.setPrice(response.getData().getPrice());
					expertPayEvent.setListenId(response.getData().getListenId());
					EventBus.getDefault().post(expertPayEvent);
					// The question itself becomes the first row, always with type 1.
					expertConsultationBean = new ExpertConsultationBean();
					expertConsultationBean.setType(1);
					expertConsultationBean.setName(response.getData().getConsultNickname());
					expertConsultationBean.setTime(TimeUtils.date2String(response.getData().getCreateDate()));
					expertConsultationBean.setContent(response.getData().getQuestion());
					expertConsultationBean.setHeadPic(response.getData().getConsultUserImg());
					expertConsultationBean.setVoice(response.getData().getVoice());
					expertConsultationBean.setPlayVoice(new PlayVoice());
					picData = new ArrayList<>();

					// Each image becomes one ConsultationImageBean; when the video flag is present
					// it marks every image alike, for example 1 marks all of them as video and 0
					// marks none.
					if (response.getData().getImgs() != null){
						int firstPicSize = response.getData().getImgs().size();
						for (int j = 0; j < firstPicSize; j++) {
							picBean = new ConsultationImageBean();
							picBean.setImg(response.getData().getImgs().get(j));
							if (response.getData().getVideo() != null){
								picBean.setVideo(response.getData().getVideo() == 1);
							}
							picData.add(picBean);
						}
					}
					expertConsultationBean.setPicBean(picData);
					data.add(expertConsultationBean);
					// With unPayListen false, the notes request appends the remaining rows and
					// refreshes the adapter; otherwise the list shows only the question row.
					if (!unPayListen) {
						findConsultNoteOneUsingGET();
					} else {
						onLoad();
						mAdapter.notifyDataSetChanged();
					}
				} else {
					// The message toast appears only when judgeGoodToken returns true for this
					// status and message.
					if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext))
						ViewUtils.commonShowToast(mContext, response.getMsg());
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// On a network error the list stays as it was cleared at the start, and the
				// indicators are stopped.
				HttpUtils.handleException(mContext,error);
				onLoad();
			}
		});
	}

	/**
	 * Ends both pull indicators, hides the progress bar and clears isRequesting; every response
	 * and error path of both requests calls it.
	 */
	@Override
	protected void onLoad() {
		layoutRefresh.refreshFinish();
		layoutRefresh.loadmoreFinish(PullToRefreshLayout.SUCCEED);
		progressbarLoadinginvoice.setVisibility(View.GONE);
		isRequesting = false;
	}

	/**
	 * Second step of a load: fetches the notes of consultId and appends one row per note after the
	 * question row, in the order the server returns them.
	 */
	private void findConsultNoteOneUsingGET() {
		layoutRefresh.setPullRefreshEnable(false);
		layoutRefresh.setPullLoadEnable(false);
		ConsultApi consultApi = new ConsultApi();
		consultApi.findConsultNoteOneUsingGET(consultId, new Response.Listener<ResponseBeanListConsultNote>() {
			@Override
			public void onResponse(ResponseBeanListConsultNote response) {
				onLoad();
				if (LoginHelper.judgeSuccess(response.getStatus())) {
					if (response.getData() != null) {
						int size = response.getData().size();
						for (int i = 0; i < size; i++) {
							expertConsultationBean = new ExpertConsultationBean();
							// Unlike the question row, each note takes its row type from the
							// note's userType.
							expertConsultationBean.setType(response.getData().get(i).getUserType());
							expertConsultationBean.setName(response.getData().get(i).getNickname());
							expertConsultationBean.setTime(TimeUtils.date2String(response.getData().get(i).getUpdateDate()));
							expertConsultationBean.setContent(response.getData().get(i).getMessage());
							expertConsultationBean.setHeadPic(response.getData().get(i).getHeadImg());
							expertConsultationBean.setVoice(response.getData().get(i).getVoice());
							// A missing voice length becomes 0; otherwise the Long is narrowed
							// with intValue.
							expertConsultationBean.setVoiceLength(response.getData().get(i).getVoiceLong() == null ? 0 : response.getData().get(i).getVoiceLong().intValue());
							expertConsultationBean.setPlayVoice(new PlayVoice());
							picData = new ArrayList<>();
							if (response.getData().get(i).getImgs() != null){
								int firstPicSize = response.getData().get(i).getImgs().size();

								for (int j = 0; j < firstPicSize; j++) {
									picBean = new ConsultationImageBean();
									picBean.setImg(response.getData().get(i).getImgs().get(j));
									if (response.getData().get(i).getVideo() != null){
										picBean.setVideo(response.getData().get(i).getVideo() == 1);
									}
									picData.add(picBean);
								}
							}
							expertConsultationBean.setPicBean(picData);
							data.add(expertConsultationBean);
						}
					}
					// The adapter is refreshed even when the note list is null, so the question
					// row added earlier still appears.
					mAdapter.notifyDataSetChanged();
				} else {
					if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext))
						ViewUtils.commonShowToast(mContext, response.getMsg());
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				HttpUtils.handleException(mContext,error);
				onLoad();
			}
		});
	}

	/**
	 * Returns false without reading the event.
	 */
	@Override
	protected boolean handleSearchChange(SearchStringChangeEvent event) {
		return false;
	}

	/**
	 * EventBus delivers this on the main thread, so onRefresh can touch views directly.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ExpertRefreshEvent event){
		onRefresh();
	}
}
