/*
 * Shows a supply-chain screen with two parts: a tab strip driving a four-page ViewPager of
 * SupplyChainMangerTypeFragment pages for types "1" to "4", and four preview lists filled from one
 * HTTP request. onCreate binds the views, builds the tabs and the four adapters, then calls
 * getData. The success callback parses the JSON, and initData refills the four shared lists in
 * place. Each "more" link opens SupplyChainMangerTypeActivity with the type code of its section.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.TabAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.BaseSupplyChainMangerBean;
import com.zendetro.jiaoma.bean.TabEntity;
import com.zendetro.jiaoma.fragment.supplier.SupplyChainMangerTypeFragment;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SupplyChainMangerActivity extends BaseActivity implements OnTabSelectListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.common_tab)
    SlidingTabLayout commonTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_more_theory)
    TextView tvMoreTheory;
    @BindView(R.id.recycler_view_theory)
    RecyclerView recyclerViewTheory;
    @BindView(R.id.tv_more_reality)
    TextView tvMoreReality;
    @BindView(R.id.recycler_view_reality)
    RecyclerView recyclerViewReality;
    @BindView(R.id.tv_more_solution)
    TextView tvMoreSolution;
    @BindView(R.id.recycler_view_solution)
    RecyclerView recyclerViewSolution;
    @BindView(R.id.tv_more_train)
    TextView tvMoreTrain;
    @BindView(R.id.recycler_view_train)
    RecyclerView recyclerViewTrain;


    private ArrayList<CustomTabEntity> cusTab = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Four entries, one per fragment added in initTabAndViewpager and in the same order, so title
     * i labels the page for type i+1.
     */
    private String[] titles = new String[]{"资讯", "实操", "解决方案", "培训"};
    /**
     * Set only by a successful parse in onSuccess and read by initData, so initData must not run
     * before a response has arrived.
     */
    private BaseSupplyChainMangerBean baseSupplyChainMangerBean;
    private TheoryAdapter theoryAdapter;
    private RealityAdapter realityAdapter;
    private SolutionAdapter solutionAdapter;
    private TrainAdapter trainAdapter;
    /**
     * Each of these four lists is handed to its adapter in initView and later cleared and refilled
     * in place by initData. Assigning a new list object to the field would leave the adapter still
     * showing the old one.
     */
    private List<BaseSupplyChainMangerBean.DataBean.ResponseInformationBean> theoryList = new ArrayList<>();
    private List<BaseSupplyChainMangerBean.DataBean.ResponseInformationBean> realityList = new ArrayList<>();
    private List<BaseSupplyChainMangerBean.DataBean.ResponseInformationBean> solutionList = new ArrayList<>();
    private List<BaseSupplyChainMangerBean.DataBean.ResponseInformationBean> trainList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supply_chain_manger);
        // Order matters: the layout must be inflated before ButterKnife.bind looks up views,
        // binding must finish before initView touches the fields, and initView must create the
        // adapters before getData's callback reaches initData.
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        initTopTitle("供应链管理");
        initTabAndViewpager();

        theoryAdapter = new TheoryAdapter(R.layout.item_chain_theory, theoryList);
        recyclerViewTheory.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewTheory.setAdapter(theoryAdapter);

        realityAdapter = new RealityAdapter(R.layout.item_chain_reality, realityList);
        recyclerViewReality.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewReality.setAdapter(realityAdapter);

        // Solution rows reuse the reality item layout, since both adapters bind only iv_pic.
        solutionAdapter = new SolutionAdapter(R.layout.item_chain_reality, solutionList);
        recyclerViewSolution.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewSolution.setAdapter(solutionAdapter);

        trainAdapter = new TrainAdapter(R.layout.item_chain_train, trainList);
        recyclerViewTrain.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewTrain.setAdapter(trainAdapter);
    }

    private void initTabAndViewpager() {
        // Type codes "1" to "4" are added in title order, so page index i shows type i+1, the same
        // code the matching "more" link passes on.
        fragments.add(SupplyChainMangerTypeFragment.newInstance("1"));
        fragments.add(SupplyChainMangerTypeFragment.newInstance("2"));
        fragments.add(SupplyChainMangerTypeFragment.newInstance("3"));
        fragments.add(SupplyChainMangerTypeFragment.newInstance("4"));
        for (int i = 0; i < titles.length; i++) cusTab.add(new TabEntity(titles[i], 0, 0));
        // With four pages this limit is 3, so every page stays alive once created and switching
        // tabs never rebuilds a fragment.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), titles, fragments));
        viewPager.setCurrentItem(0);
        // Tab taps come back to onTabSelect, which moves the pager. setViewPager then links the
        // strip to the pager using the same title array.
        commonTab.setOnTabSelectListener(this);
        commonTab.setViewPager(viewPager, titles);
    }

    @Override
    public void onTabSelect(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        commonTab.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void getData() {
        // One GET fills all four preview sections. Nothing is shown in them until it succeeds.
        HttpUtil.getRequest(mContext, "jm-information-service/JmInformation/getSCInformation", new LoadHandler() {
            @Override
            public void onLogin() {
            }

            @Override
            public void onSuccess(String data) {
                baseSupplyChainMangerBean = GsonUtils.json2Bean(data, BaseSupplyChainMangerBean.class);
                // With the constant on the left, a null status fails the check instead of
                // throwing. Any status other than SUCCESS leaves the lists unchanged and shows no
                // message.
                if ("SUCCESS".equals(baseSupplyChainMangerBean.getStatus())) {
                    initData();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A toast appears only when a throwable was passed; a null t is silently ignored.
                if (t != null) ViewUtils.commonShowToast(mContext, t.getMessage());
            }
        });
    }

    // Response keys "1".."4" hold theory, reality, solution and train items
    private void initData() {
        // Clearing before addAll makes a repeated load replace the items rather than append
        // duplicates. notifyDataSetChanged then redraws the whole list.
        theoryList.clear();
        theoryList.addAll(baseSupplyChainMangerBean.getData().get_$1());
        theoryAdapter.notifyDataSetChanged();

        realityList.clear();
        realityList.addAll(baseSupplyChainMangerBean.getData().get_$2());
        realityAdapter.notifyDataSetChanged();

        solutionList.clear();
        solutionList.addAll(baseSupplyChainMangerBean.getData().get_$3());
        solutionAdapter.notifyDataSetChanged();

        trainList.clear();
        trainList.addAll(baseSupplyChainMangerBean.getData().get_$4());
        trainAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_more_theory, R.id.tv_more_reality, R.id.tv_more_solution, R.id.tv_more_train})
    public void onViewClicked(View view) {
        // Each link maps to its section's type code: theory 1, reality 2, solution 3, train 4.
        // This matches the fragment order in initTabAndViewpager.
        switch (view.getId()) {
            case R.id.tv_more_reality:
                SupplyChainMangerTypeActivity.openActivity(this, "2");
                break;
            case R.id.tv_more_solution:
                SupplyChainMangerTypeActivity.openActivity(this, "3");
                break;
            case R.id.tv_more_theory:
                SupplyChainMangerTypeActivity.openActivity(this, "1");
                break;
            case R.id.tv_more_train:
                SupplyChainMangerTypeActivity.openActivity(this, "4");
                break;
        }
    }

    /**
     * Theory rows show only the item title and no image.
     */
    public class TheoryAdapter extends BaseQuickAdapter<BaseSupplyChainMangerBean.DataBean.ResponseInformationBean, BaseViewHolder> {


        public TheoryAdapter(int layoutResId, @Nullable List<BaseSupplyChainMangerBean.DataBean.ResponseInformationBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BaseSupplyChainMangerBean.DataBean.ResponseInformationBean item) {
            helper.setText(R.id.tv_title, item.getInformationTitle());
        }
    }

    /**
     * Reality rows show only the item's first image, loaded through GlideUtils into iv_pic.
     */
    public class RealityAdapter extends BaseQuickAdapter<BaseSupplyChainMangerBean.DataBean.ResponseInformationBean, BaseViewHolder> {


        public RealityAdapter(int layoutResId, @Nullable List<BaseSupplyChainMangerBean.DataBean.ResponseInformationBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BaseSupplyChainMangerBean.DataBean.ResponseInformationBean item) {
            GlideUtils.loadImage(mContext, item.getFirstImg(), (ImageView) helper.getView(R.id.iv_pic));
        }
    }

    /**
     * Renders the same way as RealityAdapter and is built with the same item layout, but with its
     * own list and instance.
     */
    public class SolutionAdapter extends BaseQuickAdapter<BaseSupplyChainMangerBean.DataBean.ResponseInformationBean, BaseViewHolder> {


        public SolutionAdapter(int layoutResId, @Nullable List<BaseSupplyChainMangerBean.DataBean.ResponseInformationBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BaseSupplyChainMangerBean.DataBean.ResponseInformationBean item) {
            GlideUtils.loadImage(mContext, item.getFirstImg(), (ImageView) helper.getView(R.id.iv_pic));
        }
    }

    /**
     * Train rows show both the first image and the title.
     */
    public class TrainAdapter extends BaseQuickAdapter<BaseSupplyChainMangerBean.DataBean.ResponseInformationBean, BaseViewHolder> {


        public TrainAdapter(int layoutResId, @Nullable List<BaseSupplyChainMangerBean.DataBean.ResponseInformationBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BaseSupplyChainMangerBean.DataBean.ResponseInformationBean item) {
            GlideUtils.loadImage(mContext, item.getFirstImg(), (ImageView) helper.getView(R.id.iv_pic));
            helper.setText(R.id.tv_title, item.getInformationTitle());
        }
    }
}
