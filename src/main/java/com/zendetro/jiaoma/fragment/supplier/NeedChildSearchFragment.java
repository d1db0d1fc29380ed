/*
 * Searches the purchase requirements of one industry and shows the matches as a paged list. The
 * industry id comes from the arguments set in newInstance and read in onCreate; the search text is
 * the inherited query field. getDataAsync sends the query, user id, industry id and paging values
 * to jm-rfq-service/purchase/search. The success callback clears or extends mlist, and the failure
 * callback steps curPage back. Both callbacks re-enable pull refresh, and each row opens
 * NeedDetailActivity with its bean.
 */
package com.zendetro.jiaoma.fragment.supplier;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.supplier.NeedDetailActivity;
import com.zendetro.jiaoma.adapter.NeedChildAdapter;
import com.zendetro.jiaoma.base.BaseRecyclerFragment;
import com.zendetro.jiaoma.bean.BaseNeedListBean;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**---------------------------------------------
 *  采购需求 子模块搜索
 ---------------------------------------------*/
public class NeedChildSearchFragment extends BaseRecyclerFragment<BaseNeedListBean.DataBean> {

    private String industryId;

    public static NeedChildSearchFragment newInstance(String industryId) {
        NeedChildSearchFragment fragment = new NeedChildSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("industryId",industryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing bundle leaves industryId null, and it is sent as null.
            industryId = bundle.getString("industryId");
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
            // searchKey is the inherited query, read when the request is built, so each page
            // request uses the text that is current at that moment.
            object.put("searchKey", query);
            object.put("userId", LoginHelper.getUid(getActivity()));
            object.put("industryId", industryId);
            object.put("pageSize", pageSize + "");
            object.put("pageNumber", curPage + "");
            HttpUtil.getRequest(getActivity(), "jm-rfq-service/purchase/search", object, new LoadHandler() {
                @Override
                public void onSuccess(String json) {
                    // Pull refresh is turned back on in both callbacks, so it is usable after each
                    // answer.
                    layoutRefresh.setPullRefreshEnable(true);
                    onLoad();
                    BaseNeedListBean bean = GsonUtils.json2Bean(json, BaseNeedListBean.class);
                    if (LoginHelper.judgeSuccess(bean.getStatus())) {
                        // A success with no data empties the rows on page 1 and otherwise moves
                        // curPage back one, keeping it at 1 or more: page 2 becomes 1, and page 1
                        // stays 1.
                        if (bean.getData() == null) {
                            if (curPage == 1) {
                                mlist.clear();
                                mAdapter.notifyDataSetChanged();
                            } else {
                                curPage = curPage - 1 < 1 ? 1 : curPage - 1;
                            }
                        } else {
                            if (curPage == 1) {
                                mlist.clear();
                            }
                            // With pageSize 10, a page of 4 results calls showNoMore and a page of
                            // 10 calls hideNoMore, since only a short page shows that the results
                            // are exhausted.
                            if (bean.getData().size() < pageSize) {
                                showNoMore();
                            } else {
                                hideNoMore();
                            }
                            mlist.addAll(bean.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A failed status keeps the current results. The server message is toasted
                        // only when judgeGoodToken returns true.
                        if (LoginHelper.judgeGoodToken(bean.getStatus(), bean.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, bean.getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> request, Throwable t) {
                    if (t != null) {
                        ViewUtils.commonShowToast(getActivity(), t.getMessage());
                    }
                    onLoad();
                    layoutRefresh.setPullRefreshEnable(true);
                    // After a failed call curPage is stepped back one, floored at 1, and the shown
                    // results are not changed.
                    curPage = curPage - 1 < 1 ? 1 : curPage - 1;
                }

                @Override
                public void onLogin() {


                }


            });
        } catch (Exception e) {
            // An exception thrown while the request is built or sent is only printed, and the list
            // is left as it was.
            e.printStackTrace();
        }
    }


    @Override
    protected void initRv() {
        mAdapter = new NeedChildAdapter(R.layout.item_need, mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NeedDetailActivity.openActivity(mContext,mlist.get(position));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent message) {
        // Returns true to the base class for search change events, as NeedChildFragment does.
        return true;
    }


}
