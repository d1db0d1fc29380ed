/*
 * Shows a paged, pull-to-refresh list of information items for one trade id, which comes through
 * the fragment arguments. newInstance stores the id, onViewCreated reads it back, and getDataAsync
 * posts curPage, pageSize and the id to the information service. The response callback merges each
 * page into mlist, which is the list the adapter draws. It also rolls curPage back when a page is
 * empty or the request fails. Tapping a row opens an information or meeting screen, depending on
 * the row's type.
 */
package com.zendetro.jiaoma.fragment;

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
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;

import io.swagger.client.model.ResponseBeanListResponseInformationBean;
import io.swagger.client.model.ResponseInformationBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class MainOtherFragment extends BaseRecyclerFragment {

  /**
   * The adapter is built over this same list object, so it is changed in place and followed by
   * notifyDataSetChanged rather than replaced.
   */
  protected List<ResponseInformationBean> mlist = new ArrayList<>();
  /**
   * Null until onViewCreated runs; requests sent before that carry no valid tradeId.
   */
  private String industryId;

  /**
   * The id travels in the arguments Bundle, so it is still there when the system recreates the
   * fragment.
   */
  public static MainOtherFragment newInstance(String industryId) {
    Bundle args = new Bundle();
    args.putString("INDUSTRYID", industryId);
    MainOtherFragment fragment = new MainOtherFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // getArguments is non-null only for instances made by newInstance; a fragment built any other
    // way fails here.
    industryId = getArguments().getString("INDUSTRYID");
  }

  @Override
  protected String initQueryStringFirstTime() {
    return null;
  }

  @Override
  protected void getDataAsync() {
    try {
      JSONObject object = new JSONObject();
      object.put("pageSize", pageSize);
      object.put("pageNumber", curPage);
      object.put("tradeId", industryId);
      HttpUtil.postRequest(getActivity(),
          "jm-information-service/JmInformation/findInformationIndexByTradeId",
          object, new LoadHandler() {
            @Override
            public void onLogin() {

            }

            @Override
            public void onSuccess(String data) {
              layoutRefresh.setPullRefreshEnable(true);
              onLoad();
              ResponseBeanListResponseInformationBean informationBean = GsonUtils.json2Bean(data,
                  ResponseBeanListResponseInformationBean.class);
              if (LoginHelper.judgeSuccess(informationBean.getStatus())) {
                if (informationBean.getData() == null) {
                  if (curPage == 1) {
                    mlist.clear();
                    mAdapter.notifyDataSetChanged();
                  } else {
                    // A null page past the first moves curPage back by one, never below 1: for
                    // example, 3 becomes 2 and 1 stays 1.
                    curPage = curPage - 1 < 1 ? 1 : curPage - 1;
                  }
                } else {
                  if (curPage == 1) {
                    // Page 1 replaces the list and any later page appends to it, so a refresh
                    // drops the rows that were loaded before.
                    mlist.clear();
                  }
                  // A page shorter than pageSize means it is the last one. With a pageSize of 10,
                  // a reply of 7 items shows the no-more footer, and exactly 10 hides it.
                  if (informationBean.getData().size() < pageSize) {
                    showNoMore();
                  } else {
                    hideNoMore();
                  }
                  mlist.addAll(informationBean.getData());
                  mAdapter.notifyDataSetChanged();
                }
              } else {
                // For a failing status, the message is shown only when judgeGoodToken returns
                // true.
                if (LoginHelper.judgeGoodToken(informationBean.getStatus(), informationBean.getMsg(), mContext)) {
                  ViewUtils.commonShowToast(mContext, informationBean.getMsg());
                }
              }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
              if (t != null) {
                ViewUtils.commonShowToast(getActivity(), t.getMessage());
              }
              onLoad();
              layoutRefresh.setPullRefreshEnable(true);
              curPage = curPage - 1 < 1 ? 1 : curPage - 1;
            }

          });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void initRv() {
    // Rows are drawn by MainNewsAdapter over mlist, so a position from the click listener indexes
    // mlist directly.
    mAdapter = new MainNewsAdapter(mlist);
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ResponseInformationBean bean = mlist.get(position);
        // Type "0" opens the detail page with its URL, and "2" opens a meeting. "1" and any other
        // value do nothing, and so does a null type.
        if (bean.getInformationType() == null) {
          return;
        }
        switch (mlist.get(position).getInformationType()) {
          case "0":
            InformationDetailActivity.openActivity(getActivity(), bean.getId(), bean.getDetailUrl());
            break;
          case "1":
            break;
          case "2":
            MeetingDetailActivity.openActivity(mContext, bean.getId());
            break;
        }
      }
    });
    // A LinearLayoutManager lays the items out as a single vertical list.
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    recyclerView.setAdapter(mAdapter);
  }

  @Override
  protected boolean handleSearchChange(SearchStringChangeEvent event) {
    return false;
  }

}
