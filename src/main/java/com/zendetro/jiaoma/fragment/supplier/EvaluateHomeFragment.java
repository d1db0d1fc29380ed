/*
 * Builds the evaluation home screen: a horizontal strip of rating lists on top and, below it, a
 * child list fragment showing the evaluations of the chosen rating. onCreateView binds the views,
 * sets up the strip and requests the rating lists. Once they arrive, initData fills the strip and
 * places an EvaluateRankingFragment for the first rating into fl_container. Tapping a strip item
 * then reuses that child, giving it the tapped list id and asking it to load again, so taps do
 * nothing until the first reply has created the child.
 */
package com.zendetro.jiaoma.fragment.supplier;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseFragment;
import com.zendetro.jiaoma.bean.BaseRankingEvaluate;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 测评主界面 fragment   由ranking评级的列表 和 evaluateRanking 的测评的内容列表组成
 */

public class EvaluateHomeFragment extends BaseFragment {

    @BindView(R.id.recycler_view_ranking)
    RecyclerView recyclerViewRanking;
    /**
     * Holds the bindings returned by ButterKnife.bind; onDestroyView releases them.
     */
    Unbinder unbinder;

    /**
     * Backing list shared with rankingAdapter; it is cleared and refilled in place, so the adapter
     * keeps pointing at the same object.
     */
    private List<BaseRankingEvaluate.DataBean> rankingList = new ArrayList<>();
    private RankingAdapter rankingAdapter;
    //内容列表
    private EvaluateRankingFragment fragment;
    public static EvaluateHomeFragment newInstance() {

        Bundle args = new Bundle();

        EvaluateHomeFragment fragment = new EvaluateHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_evaluate_home, container, false);
       unbinder = ButterKnife.bind(this, view);
        initView();
        // The request starts only after initView, because its reply writes through rankingAdapter,
        // which must already exist.
        getRanking();

        return view;
    }

    private void initView() {

        rankingAdapter = new RankingAdapter(R.layout.item_ranking, rankingList);
        rankingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //列表id
                if (fragment != null){
                    // The position indexes rankingList, which is the adapter's own data list.
                    fragment.setListId(rankingList.get(position).getId());
                    fragment.getDataAsync();
                }

            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal orientation lays the rating names out as a single scrolling row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewRanking.setLayoutManager(linearLayoutManager);
        recyclerViewRanking.setAdapter(rankingAdapter);
    }

    /**
     * 获取评级列表
     */
    private void getRanking() {
        HttpUtil.getRequest(getActivity(), "jm-rfq-service/rankList/list", new LoadHandler() {
            @Override
            public void onSuccess(String data) {
                BaseRankingEvaluate baseRankingEvaluate = GsonUtils.json2Bean(data, BaseRankingEvaluate.class);
                // Only a status of exactly "SUCCESS" is accepted; anything else, or an empty list,
                // leaves the strip and content area untouched.
                if ("SUCCESS".equals(baseRankingEvaluate.getStatus())){
                    List<BaseRankingEvaluate.DataBean> list = baseRankingEvaluate.getData();
                    if (null != list && list.size() > 0 ){
                        initData(list);

                    }

                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // getActivity is checked because the reply may come after the fragment has been
                // detached.
                if (t != null && getActivity() != null) {
                    ViewUtils.commonShowToast(getActivity(), t.getMessage());
                }
            }

            @Override
            public void onLogin() {

            }
        });
    }

    private void initData(List<BaseRankingEvaluate.DataBean> list) {
        rankingList.clear();
        rankingList.addAll(list);
        rankingAdapter.notifyDataSetChanged();
        //替换默认显示
        BaseRankingEvaluate.DataBean dataBean = list.get(0);
         fragment = EvaluateRankingFragment.newInstance(dataBean.getId());
        if (getActivity() == null) {
            return;
        }
        // The child fragment manager is used, since fl_container lives in this fragment's layout;
        // commitAllowingStateLoss lets a late network reply commit after the state has been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_container, fragment)
                .commitAllowingStateLoss();

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the bindings sets recyclerViewRanking back to null.
        unbinder.unbind();
    }


    /**
     * Adapter that shows only each rating list's name, in the tv_name view of every row.
     */
    public class RankingAdapter extends BaseQuickAdapter<BaseRankingEvaluate.DataBean, BaseViewHolder> {


        public RankingAdapter(int layoutResId, @Nullable List<BaseRankingEvaluate.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BaseRankingEvaluate.DataBean item) {
            helper.setText(R.id.tv_name, item.getListName());
        }
    }
}
