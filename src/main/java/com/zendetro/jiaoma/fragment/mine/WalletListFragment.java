/*
 * Shows the logged-in user's bills, one page at a time, fetched through BillOrderApi with Volley
 * success and error listeners. getDataAsync passes pageSize, curPage and the user id. The success
 * listener checks the status, then replaces, extends or rolls back mlist and curPage, and the
 * error listener steps curPage back. A WalletBean delivered to onMessageEvent reloads the list
 * from page 1.
 */
package com.zendetro.jiaoma.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.MyBillListAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.bean.WalletBean;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.BillOrderApi;
import io.swagger.client.model.Bill;
import io.swagger.client.model.ResponseBeanPageBill;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletListFragment extends BaseRecyclerFragment<Bill> {
	
	public static WalletListFragment get() {
		WalletListFragment fragment = new WalletListFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getArguments();
	}
	
	@Override
	protected String initQueryStringFirstTime() {
		return "";
	}
	
	@Override
	protected void getDataAsync() {
		isRequesting = true;
		BillOrderApi api = new BillOrderApi();
		api.findPageUsingGET(pageSize, curPage, LoginHelper.getUid(mContext), new Response
				.Listener<ResponseBeanPageBill>() {
			@Override
			public void onResponse(ResponseBeanPageBill pageBillResponseBean) {
				LogUtil.e(pageBillResponseBean.toString());
				layoutRefresh.setPullRefreshEnable(true);
				onLoad();
				// A failed status returns early, after judgeGoodToken decides whether to toast the
				// message, so mlist and curPage stay unchanged.
				if (!LoginHelper.judgeSuccess(pageBillResponseBean.getStatus())) {
					if (LoginHelper.judgeGoodToken(pageBillResponseBean.getStatus(), pageBillResponseBean.getMsg(), mContext)) {
						ViewUtils.commonShowToast(mContext, pageBillResponseBean.getMsg());
					}
					return;
				}
				//2.分页数据处理
				if (pageBillResponseBean.getData() != null && pageBillResponseBean.getData().getData() != null) {
					if (curPage == 1) {
						mlist.clear();
					}
					// With pageSize 10, a page of 6 bills calls showNoMore, and a full 10 calls
					// hideNoMore.
					if (pageBillResponseBean.getData().getData().size() < pageSize) {
						showNoMore();
					} else {
						hideNoMore();
					}
					mlist.addAll(pageBillResponseBean.getData().getData());
					mAdapter.notifyDataSetChanged();
				} else {
					if (curPage == 1) {
						mlist.clear();
						mAdapter.notifyDataSetChanged();
					} else {
						// An empty later page moves curPage back, e.g. 4 to 3, never below 1.
						curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
					}
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				onLoad();
				layoutRefresh.setPullRefreshEnable(true);
				// Paging is rolled back before HttpUtils.handleException reports the error, e.g.
				// curPage 2 becomes 1.
				curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
				HttpUtils.handleException(mContext, error);
			}
		});
	}
	
	@Override
	protected void initRv() {
		mAdapter = new MyBillListAdapter(R.layout.item_bill, mlist);
		recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		recyclerView.setAdapter(mAdapter);
	}
	
	@Override
	protected boolean handleSearchChange(SearchStringChangeEvent event) {
		return false;
	}
	
	
	/**
	 * Runs on the main thread and reloads the list from page 1.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(WalletBean bean) {
		// The bean's contents are not read; setting curPage to 1 first makes the success listener
		// clear mlist before adding the fresh first page.
		curPage = 1;
		getDataAsync();
	}
}
