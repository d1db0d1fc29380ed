/*
 * Shows a paged list of information videos. getDataAsync posts the current page number and page
 * size. Page 1 replaces the list and later pages append to it; the adapter is then refreshed, and
 * the no-more footer is shown when a page comes back short. A failed request steps the page
 * counter back so the next load asks for the same page again. Tapping a row opens that video's
 * detail screen by its id.
 */
package com.zendetro.jiaoma.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mainvideo.MainVideoDetailActivity;
import com.zendetro.jiaoma.adapter.MainVideoAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmInformationApi;
import io.swagger.client.model.InformationVideoParameter;
import io.swagger.client.model.ResponseBeanPageResponseInformationVideoBean;
import io.swagger.client.model.ResponseInformationVideoBean;

public class VideoListFragment extends BaseRecyclerFragment<ResponseInformationVideoBean> {
  public static VideoListFragment newInstance() {
    VideoListFragment fragment = new VideoListFragment();
    Bundle bundle = new Bundle();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
  }

  /**
   * Returning false leaves search events unhandled; this list sends no search text in its request.
   */
  @Override protected boolean handleSearchChange(SearchStringChangeEvent event) {
    return false;
  }

  @Override
  protected String initQueryStringFirstTime() {
    return "";
  }

  @Override
  protected void getDataAsync() {
    // Marks a request in flight; both callbacks end the loading state through onLoad.
    isRequesting = true;
    JmInformationApi jmInformationApi = new JmInformationApi();
    InformationVideoParameter vp = new InformationVideoParameter();
    vp.setPageNumber(curPage);
    vp.setPageSize(pageSize);
    jmInformationApi.findVideoPageUsingPOST(vp,
        new Response.Listener<ResponseBeanPageResponseInformationVideoBean>() {
          @Override
          public void onResponse(ResponseBeanPageResponseInformationVideoBean response) {
            onLoad();
            if (LoginHelper.judgeSuccess(response.getStatus())) {
              if (response.getData() != null && response.getData().getData() != null) {
                // Page 1 is a fresh load, so old rows are dropped before the new ones are added.
                if (curPage == 1) {
                  mlist.clear();
                }
                // A page shorter than pageSize is treated as the last one: with pageSize 10, a
                // reply of 7 rows shows the no-more footer, while exactly 10 hides it.
                if (response.getData().getData().size() < pageSize) {
                  showNoMore();
                } else {
                  hideNoMore();
                }
                mlist.addAll(response.getData().getData());
                mAdapter.notifyDataSetChanged();
              } else {
                if (curPage == 1) {
                  mlist.clear();
                  mAdapter.notifyDataSetChanged();
                } else {
                  // An empty reply past page 1 undoes the page step, never going below 1: a
                  // request for page 4 leaves curPage at 3.
                  curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                }
              }
            } else {
              // The server message is shown as a toast only when judgeGoodToken returns true for
              // this status and message.
              if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                ViewUtils.commonShowToast(mContext, response.getMsg());
              }
            }
          }
        }, new Response.ErrorListener() {
          @Override public void onErrorResponse(VolleyError error) {
            onLoad();
            layoutRefresh.setPullRefreshEnable(true);
            // Any network or parse failure rolls the page back the same way, so page 3 becomes 2
            // and page 1 stays 1, and pull-to-refresh is enabled again.
            curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
            HttpUtils.handleException(mContext, error);
          }
        });
  }

  @Override
  protected void initRv() {
    mAdapter = new MainVideoAdapter(R.layout.item_main_video, mlist);
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes mlist directly, which lines up because the adapter was built over this
        // same list.
        ResponseInformationVideoBean bean = mlist.get(position);
        MainVideoDetailActivity.openActivity(getActivity(),bean.getId());
      }
    });
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    recyclerView.setAdapter(mAdapter);
  }
}
