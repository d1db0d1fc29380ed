/*
 * Lists the purchase requests the signed-in user created, page by page, through
 * HttpUtil.getRequest on jm-rfq-service/purchase/myPurchaseList with userId, pageSize and
 * pageNumber sent as string parameters. The JSON reply is parsed by GsonUtils into
 * BaseNeedListBean. Its data rows fill mlist, which is shared with BaseRecyclerFragment and bound
 * to MyNeedAdapter in initRv. Tapping a row opens NeedDetailActivity with that row's bean.
 */
package com.zendetro.jiaoma.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.supplier.NeedDetailActivity;
import com.zendetro.jiaoma.adapter.MyNeedAdapter;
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

/**
 *    我发起的采购列表
 */
public class MyNeedFragment extends BaseRecyclerFragment<BaseNeedListBean.DataBean> {


    /**
     * Arguments are empty; nothing in this fragment reads a key from them.
     */
    public static MyNeedFragment newInstance() {
        MyNeedFragment fragment = new MyNeedFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Answers true for every search-string change, although the request below sends no query text.
     */
    @Override
    protected boolean handleSearchChange(SearchStringChangeEvent msg) {
        return true;
    }

    @Override
    protected String initQueryStringFirstTime() {
        // No initial query: the list starts unfiltered.
        return "";
    }

    @Override
    protected void getDataAsync() {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", LoginHelper.getUid(getActivity()));
            // The parameter map holds only strings, so both counters are converted by
            // concatenation.
            map.put("pageSize", pageSize + "");
            map.put("pageNumber", curPage + "");
            HttpUtil.getRequest(getActivity(), "jm-rfq-service/purchase/myPurchaseList", map, new LoadHandler() {
                @Override
                public void onSuccess(String result) {
                    onLoad();
                    // The raw JSON string is parsed here, after onLoad has already run, so onLoad
                    // is called before the status is checked.
                    BaseNeedListBean resultBean = GsonUtils.json2Bean(result, BaseNeedListBean.class);
                    if (LoginHelper.judgeSuccess(resultBean.getStatus())) {
                        // A success reply with null data empties the list on page 1, or on later
                        // pages steps curPage back (never below 1) so load-more retries that page.
                        if (resultBean.getData() == null) {
                            if (curPage == 1) {
                                mlist.clear();
                                mAdapter.notifyDataSetChanged();
                            } else
                                curPage = (curPage - 1 >= 1) ? curPage - 1 : 1;
                            return;
                        }
                        // Page 1 replaces the list; later pages append.
                        if (curPage == 1) {
                            mlist.clear();
                        }
                        // A page shorter than pageSize ends paging: with pageSize 10, 4 rows show
                        // the no-more hint.
                        if (resultBean.getData().size() < pageSize)   //显示无更多提示
                            showNoMore();
                        else
                            hideNoMore();
                        mlist.addAll(resultBean.getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // A failure status leaves curPage unchanged; judgeGoodToken decides
                        // whether the message is toasted.
                        if (LoginHelper.judgeGoodToken(resultBean.getStatus(), resultBean.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, resultBean.getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // The throwable's message is toasted only when one is given; the load-more
                    // page is then rolled back, 2 becoming 1 and 1 staying 1.
                    if (t != null) {
                        ViewUtils.commonShowToast(getActivity(), t.getMessage());
                    }
                    onLoad();
                    curPage = (curPage - 1 >= 1) ? curPage - 1 : 1;
                }

                @Override
                public void onLogin() {

                }
            });

        } catch (Exception e) {
            // Exceptions raised while building or sending the request are only printed; onLoad and
            // the page rollback are not reached from here.
            e.printStackTrace();
        }
    }

    @Override
    protected void initRv() {
        mAdapter = new MyNeedAdapter(R.layout.item_my_need, mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole row bean is handed to the detail screen rather than just an id.
                NeedDetailActivity.openActivity(mContext, mlist.get(position));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }


}
