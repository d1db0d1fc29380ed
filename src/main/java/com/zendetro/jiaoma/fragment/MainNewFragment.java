/*
 * Builds the home screen and routes its taps to other activities. When lazyLoad runs, it posts one
 * home-page request; a "SUCCESS" reply fills five adapter-backed lists, three statistic rows and
 * four image carousels. It also fetches an icon ad and a pop-up ad, each only while its static
 * flag in AdsHelper is still false. Views are bound in onCreateView, and the adapters must be
 * built by initView before initData runs, because initData notifies them. Every reply, failure or
 * login callback of the home request calls onLoad, which ends the pull-to-refresh spinner; a
 * pull-down runs only getData again.
 */
package com.zendetro.jiaoma.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.JumpAdsActivity;
import com.zendetro.jiaoma.activity.WebviewActivity;
import com.zendetro.jiaoma.activity.contacts.CircleListActivity;
import com.zendetro.jiaoma.activity.contacts.ContactSearchEnterActivity;
import com.zendetro.jiaoma.activity.contacts.JiaomaGroupMainActivity;
import com.zendetro.jiaoma.activity.expert.ExpertActivity;
import com.zendetro.jiaoma.activity.expert.ExpertAuthActivity;
import com.zendetro.jiaoma.activity.expert.ExpertAuthStatusActivity;
import com.zendetro.jiaoma.activity.expert.ExpertMainActivity;
import com.zendetro.jiaoma.activity.information.InformationActivity;
import com.zendetro.jiaoma.activity.information.InformationDetailActivity;
import com.zendetro.jiaoma.activity.mainvideo.MainVideoDetailActivity;
import com.zendetro.jiaoma.activity.mainvideo.MainVideoListActivity;
import com.zendetro.jiaoma.activity.meeting.MeetingDetailActivity;
import com.zendetro.jiaoma.activity.meeting.MeetingMainListActivity;
import com.zendetro.jiaoma.activity.mine.VipCenterActivity;
import com.zendetro.jiaoma.activity.search.TotalSearchActivity;
import com.zendetro.jiaoma.activity.supplier.CompanyDetailActivity;
import com.zendetro.jiaoma.activity.supplier.NeedDetailActivity;
import com.zendetro.jiaoma.activity.supplier.SupplierMainNewActivity;
import com.zendetro.jiaoma.activity.supplier.SupplyChainActivity;
import com.zendetro.jiaoma.activity.supplier.SupplyDetailActivity;
import com.zendetro.jiaoma.activity.supplier.TenderingActivity;
import com.zendetro.jiaoma.activity.wisdom.interview.InterviewMainListActivity;
import com.zendetro.jiaoma.adapter.MainCompanyAdapter;
import com.zendetro.jiaoma.adapter.MainExpertAdapter;
import com.zendetro.jiaoma.adapter.MainMeetingAdapter;
import com.zendetro.jiaoma.adapter.MainProductAdapter;
import com.zendetro.jiaoma.adapter.MainSupplyAdapter;
import com.zendetro.jiaoma.base.LazyFragment;
import com.zendetro.jiaoma.bean.BaseCompanyBean;
import com.zendetro.jiaoma.bean.BaseMainBean;
import com.zendetro.jiaoma.bean.BaseNeedListBean;
import com.zendetro.jiaoma.bean.BaseSupplyListBean;
import com.zendetro.jiaoma.helper.AdsHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;
import com.zendetro.jiaoma.widget.pulltorefreshlayout.PullToRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.swagger.client.api.JmIconApi;
import io.swagger.client.api.JmPopRestApi;
import io.swagger.client.model.Expert;
import io.swagger.client.model.JmFindPopParameter;
import io.swagger.client.model.Meeting;
import io.swagger.client.model.ResponseBeanJmIcon;
import io.swagger.client.model.ResponseBeanResponseJmFindPopBean;
import io.swagger.client.model.ResponseJmFindPopBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 首页
 */
public class MainNewFragment extends LazyFragment implements PullToRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_ads)
    ImageView ivAds;
    @BindView(R.id.banner0)
    Banner banner0;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_circle)
    TextView tvCircle;
    @BindView(R.id.tv_information)
    TextView tvInformation;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_expert)
    TextView tvExpert;
    @BindView(R.id.banner1)
    Banner banner1;
    /**
     * Each statistic row is a num/name/unit triple. initData fills the need triple from
     * dataDisplay entry 1, the supply triple from entry 2 and the company triple from entry 0.
     */
    @BindView(R.id.tv_num_need)
    TextView tvNumNeed;
    @BindView(R.id.tv_name_need)
    TextView tvNameNeed;
    @BindView(R.id.tv_unit_need)
    TextView tvUnitNeed;
    @BindView(R.id.tv_num_supply)
    TextView tvNumSupply;
    @BindView(R.id.tv_name_supply)
    TextView tvNameSupply;
    @BindView(R.id.tv_unit_supply)
    TextView tvUnitSupply;
    /**
     * This list shows supplyList, which initData fills from the purchase part of the home reply;
     * tapping a row opens NeedDetailActivity.
     */
    @BindView(R.id.recycler_view_supply)
    RecyclerView recyclerViewSupply;
    @BindView(R.id.tv_more_supply)
    TextView tvMoreSupply;
    @BindView(R.id.tv_num_company)
    TextView tvNumCompany;
    @BindView(R.id.tv_name_company)
    TextView tvNameCompany;
    @BindView(R.id.tv_unit_company)
    TextView tvUnitCompany;
    @BindView(R.id.recycler_view_company)
    RecyclerView recyclerViewCompany;
    @BindView(R.id.tv_more_company)
    TextView tvMoreCompany;
    /**
     * Four carousels, banner0 to banner3, are configured identically by initBanner except for
     * their data source and delay. onStart and onStop start and stop their autoplay.
     */
    @BindView(R.id.banner2)
    Banner banner2;
    @BindView(R.id.recycler_view_product)
    RecyclerView recyclerViewProduct;
    @BindView(R.id.tv_more_product)
    TextView tvMoreProduct;
    @BindView(R.id.iv_supply)
    ImageView ivSupply;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.iv_tendering)
    ImageView ivTendering;
    @BindView(R.id.banner3)
    Banner banner3;
    @BindView(R.id.iv_join_expert)
    ImageView ivJoinExpert;
    @BindView(R.id.recycler_view_expert)
    RecyclerView recyclerViewExpert;
    @BindView(R.id.tv_more_expert)
    TextView tvMoreExpert;
    @BindView(R.id.recycler_view_meeting)
    RecyclerView recyclerViewMeeting;
    @BindView(R.id.tv_more_meeting)
    TextView tvMoreMeeting;
    @BindView(R.id.placeholder_titlebar)
    SystemBarPlaceHolder placeholderTitlebar;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    /**
     * Kept from onCreateView so onDestroyView can release the bindings.
     */
    Unbinder unbinder;

    /**
     * Holds the last home reply that parsed. The banner click listeners read it at tap time, so a
     * later refresh changes which bean a given position resolves to.
     */
    private BaseMainBean baseMainBean;// 首页

    /**
     * The adapter is built over this same list object, and initData clears and refills it in
     * place, so the field must not be reassigned. The same holds for the four list fields below.
     */
    private List<BaseNeedListBean.DataBean> supplyList = new ArrayList<>();
    private MainSupplyAdapter supplyAdapter;

    /**
     * Meeting items for the horizontal strip; a tap passes only the meeting id on.
     */
    private List<Meeting> meetingList = new ArrayList<>();
    private MainMeetingAdapter meetingAdapter;

    /**
     * Company items; a tap opens CompanyDetailActivity with the item's id.
     */
    private List<BaseCompanyBean.CompanyBean> companyList = new ArrayList<>();
    private MainCompanyAdapter companyAdapter;

    /**
     * Product items shown in a two-column grid; a tap passes the whole bean to
     * SupplyDetailActivity.
     */
    private List<BaseSupplyListBean.DataBean> productList = new ArrayList<>();
    private MainProductAdapter productAdapter;

    /**
     * Expert items shown in a two-column grid; a tap opens ExpertMainActivity with the expert id.
     */
    private List<Expert> expertList = new ArrayList<>();
    private MainExpertAdapter expertAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to its
        // container itself.
        View view = inflater.inflate(R.layout.fragment_main_new, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views. Network callbacks
        // that arrive after that point skip the unbound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void init() {
        initView();
    }

    private void initView() {
        // Only pull-down refresh is used; load-more is switched off, and onLoadMore is empty to
        // match.
        refresh.setPullLoadEnable(false);
        refresh.setOnRefreshListener(this);

        placeholderTitlebar.initHeight();

        // Every adapter's click listener looks up the tapped item by position in the same list the
        // adapter was built on, so position and data stay aligned as long as lists change only
        // through initData.
        supplyAdapter = new MainSupplyAdapter(R.layout.item_main_supply, supplyList);
        supplyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike the meeting, company and expert lists, which pass an id, this passes the
                // whole purchase bean to the detail screen.
                NeedDetailActivity.openActivity(mContext, supplyList.get(position));
            }
        });
        recyclerViewSupply.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewSupply.setAdapter(supplyAdapter);

        meetingAdapter = new MainMeetingAdapter(R.layout.item_main_meeting, meetingList);
        meetingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MeetingDetailActivity.openActivity(mContext, meetingList.get(position).getId());
            }
        });
        // A horizontal LinearLayoutManager makes the meeting cards scroll sideways, while the
        // supply and company lists scroll vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewMeeting.setLayoutManager(linearLayoutManager);
        recyclerViewMeeting.setAdapter(meetingAdapter);

        companyAdapter = new MainCompanyAdapter(R.layout.item_main_company, companyList);
        companyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CompanyDetailActivity.openActivity(mContext, companyList.get(position).getId());
            }
        });
        recyclerViewCompany.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewCompany.setAdapter(companyAdapter);

        productAdapter = new MainProductAdapter(R.layout.item_main_product, productList);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SupplyDetailActivity.openActivity(mContext, productList.get(position));
            }
        });
        // Two-column grid, so products fill row by row: items 0 and 1 on the first row, 2 and 3 on
        // the next.
        recyclerViewProduct.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerViewProduct.setAdapter(productAdapter);

        expertAdapter = new MainExpertAdapter(R.layout.item_main_expert, expertList);
        expertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExpertMainActivity.openActivity(mContext, expertList.get(position).getId());
            }
        });
        recyclerViewExpert.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerViewExpert.setAdapter(expertAdapter);
    }

    @Override
    protected void lazyLoad() {
        // The AdsHelper flags are static, so they outlive this fragment. Each becomes true only
        // after a successful status, so a failed or rejected request is tried again on a later
        // lazyLoad call.
        if (!AdsHelper.hasGetIconAds) {
            getIconAds();
        }

        if (!AdsHelper.hasGetMainJumpAds) {
            getMainJumpAds();
        }

        // The home data is requested on every lazyLoad, unlike the two ads.
        getData();
    }

    /**
     * 获取图标广告
     */
    private void getIconAds() {
        // Fetches the icon ad through the generated Volley client. The error listener is empty, so
        // a network failure is silent and hasGetIconAds stays false.
        JmIconApi jmIconApi = new JmIconApi();
        jmIconApi.findIconUsingPOST(new Response.Listener<ResponseBeanJmIcon>() {
            @Override
            public void onResponse(ResponseBeanJmIcon response) {
                // ivAds is null once the views are unbound, so a reply that arrives after
                // onDestroyView is dropped.
                if (ivAds == null) {
                    return;
                }
                // A non-success status leaves the flag false and the icon as the layout defines
                // it.
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    AdsHelper.hasGetIconAds = true;
                    // Stored statically so that onViewClicked can route a tap on the icon without
                    // a new request.
                    AdsHelper.jmIcon = response.getData();
                    // A successful reply with no data hides the icon instead of showing an empty
                    // image.
                    if (AdsHelper.jmIcon == null) {
                        ivAds.setVisibility(View.GONE);
                    } else {
                        ivAds.setVisibility(View.VISIBLE);
                        // ic_gift is passed twice, apparently as the image shown while loading and
                        // on a load error.
                        GlideUtils.loadImage(mContext, AdsHelper.jmIcon.getIconImgUrl(), ivAds, R.mipmap.ic_gift, R.mipmap.ic_gift);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {}
        });
    }

    /**
     * 获得首页跳转广告
     */
    private void getMainJumpAds() {
        // Asks for the pop-up ad for the place given below; on success it opens JumpAdsActivity to
        // show it.
        JmPopRestApi jmPopRestApi = new JmPopRestApi();
        JmFindPopParameter popParameter = new JmFindPopParameter();
        popParameter.setPopPlace("0");  // 0：首页弹出
        jmPopRestApi.findPopUsingPOST(popParameter, new Response.Listener<ResponseBeanResponseJmFindPopBean>() {
            @Override
            public void onResponse(ResponseBeanResponseJmFindPopBean response) {
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // The flag is set before the activity opens, so later lazyLoad calls in this
                    // process skip the request while the flag stays true, even if the data was
                    // null.
                    AdsHelper.hasGetMainJumpAds = true;
                    ResponseJmFindPopBean responseJmFindPopBean = response.getData();
                    // With a null payload the flag is still set, but nothing is opened.
                    if (responseJmFindPopBean != null) {
                        JumpAdsActivity.openActivity(mContext, responseJmFindPopBean);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {}
        });
    }

    private void getData() {
        // Posts to a path relative to the service base inside HttpUtil. Each of the three
        // LoadHandler callbacks ends the refresh spinner through onLoad.
        HttpUtil.postRequest(mContext, "jm-information-service/home/homePage", new LoadHandler() {
            @Override
            public void onSuccess(String data) {
                // refresh is null after unbind; returning here keeps onLoad and initData from
                // touching views that are gone.
                if (refresh == null) {
                    return;
                }
                // onLoad runs before parsing, so the spinner stops even when the status is not
                // "SUCCESS".
                onLoad();

                baseMainBean = GsonUtils.json2Bean(data, BaseMainBean.class);
                // Only the exact status "SUCCESS" rebuilds the screen; any other status keeps the
                // previous lists and banners on screen.
                if ("SUCCESS".equals(baseMainBean.getStatus())) {
                    initData();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (refresh == null) {
                    return;
                }
                onLoad();

                // The failure toast shows the throwable's own message; a null throwable gives no
                // toast.
                if (t != null) {
                    ViewUtils.commonShowToast(mContext, t.getMessage());
                }
            }

            @Override
            public void onLogin() {
                if (refresh == null) {
                    return;
                }
                onLoad();
            }
        });
    }

    /**
     * Copies each section of the reply into its list, then notifies that list's adapter, then
     * fills the statistic rows and the banners. Each list is cleared first, so a refresh replaces
     * items rather than appending them.
     */
    private void initData() {
        supplyList.clear();
        supplyList.addAll(baseMainBean.getData().getPurchase());
        supplyAdapter.notifyDataSetChanged();

        meetingList.clear();
        meetingList.addAll(baseMainBean.getData().getMeeting());
        meetingAdapter.notifyDataSetChanged();

        companyList.clear();
        companyList.addAll(baseMainBean.getData().getBusiness());
        companyAdapter.notifyDataSetChanged();

        productList.clear();
        productList.addAll(baseMainBean.getData().getProduct());
        productAdapter.notifyDataSetChanged();

        expertList.clear();
        expertList.addAll(baseMainBean.getData().getExpert());
        expertAdapter.notifyDataSetChanged();

        // Requires at least three dataDisplay entries, read by fixed index. Entry 0 feeds the
        // company row, and the unit is wrapped in brackets, so a unit "items" is shown as
        // "(items)".
        BaseMainBean.DataBean.DataDisplayBean dataDisplayBean = baseMainBean.getData().getDataDisplay().get(0);
        tvNumCompany.setText(dataDisplayBean.getDataNumber());
        tvNameCompany.setText(dataDisplayBean.getDataName());
        tvUnitCompany.setText("(" + dataDisplayBean.getDataUnit() + ")");

        // Entry 1 feeds the purchase-need row.
        dataDisplayBean = baseMainBean.getData().getDataDisplay().get(1);
        tvNumNeed.setText(dataDisplayBean.getDataNumber());
        tvNameNeed.setText(dataDisplayBean.getDataName());
        tvUnitNeed.setText("(" + dataDisplayBean.getDataUnit() + ")");

        // Entry 2 feeds the supply row.
        dataDisplayBean = baseMainBean.getData().getDataDisplay().get(2);
        tvNumSupply.setText(dataDisplayBean.getDataNumber());
        tvNameSupply.setText(dataDisplayBean.getDataName());
        tvUnitSupply.setText("(" + dataDisplayBean.getDataUnit() + ")");

        // Runs last because initBanner reads the banner lists from the same baseMainBean.
        initBanner();
    }

    /**
     * Runs on every successful load and fully reconfigures all four banners: style, image loader,
     * images, titles, animation, autoplay, delay and click listener, then calls start. The setters
     * must come before start for them to apply.
     */
    private void initBanner() {
        // Each banner uses the style without a page indicator.
        banner0.setBannerStyle(BannerConfig.NOT_INDICATOR);
        banner1.setBannerStyle(BannerConfig.NOT_INDICATOR);
        banner2.setBannerStyle(BannerConfig.NOT_INDICATOR);
        banner3.setBannerStyle(BannerConfig.NOT_INDICATOR);

        // Each loader hands the path, here one image URL string from the lists below, to
        // GlideUtils for the given ImageView.
        banner0.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GlideUtils.loadImage(context, path, imageView);
            }
        });

        banner1.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GlideUtils.loadImage(context, path, imageView);
            }
        });

        banner2.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GlideUtils.loadImage(context, path, imageView);
            }
        });

        banner3.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GlideUtils.loadImage(context, path, imageView);
            }
        });

        // Image and title lists are built in parallel from the same bean list, so index i in
        // image0, in titles0 and in getBannerZero() is the same banner. The click listener depends
        // on that when it resolves a position.
        List<String> image0 = new ArrayList<>();
        List<String> titles0 = new ArrayList<>();
        for (BaseMainBean.DataBean.BannerBean bannerBean : baseMainBean.getData().getBannerZero()) {
            image0.add(bannerBean.getBannerImgUrl());
            titles0.add(bannerBean.getBannerTitle());
        }

        //放图片地址的集合
        List<String> image1 = new ArrayList<>();
        List<String> titles1 = new ArrayList<>();
        for (BaseMainBean.DataBean.BannerBean bannerBean : baseMainBean.getData().getBannerOne()) {
            image1.add(bannerBean.getBannerImgUrl());
            titles1.add(bannerBean.getBannerTitle());
        }

        //放图片地址的集合
        List<String> image2 = new ArrayList<>();
        List<String> titles2 = new ArrayList<>();
        for (BaseMainBean.DataBean.BannerBean bannerBean : baseMainBean.getData().getBannerTwo()) {
            image2.add(bannerBean.getBannerImgUrl());
            titles2.add(bannerBean.getBannerTitle());
        }

        //放图片地址的集合
        List<String> image3 = new ArrayList<>();
        List<String> titles3 = new ArrayList<>();
        for (BaseMainBean.DataBean.BannerBean bannerBean : baseMainBean.getData().getBannerThree()) {
            image3.add(bannerBean.getBannerImgUrl());
            titles3.add(bannerBean.getBannerTitle());
        }

        //设置图片集合
        banner0.setImages(image0);
        banner1.setImages(image1);
        banner2.setImages(image2);
        banner3.setImages(image3);
        //设置banner动画效果
        banner0.setBannerAnimation(Transformer.DepthPage);
        banner1.setBannerAnimation(Transformer.DepthPage);
        banner2.setBannerAnimation(Transformer.DepthPage);
        banner3.setBannerAnimation(Transformer.DepthPage);
        //设置标题集合
        banner0.setBannerTitles(titles0);
        banner1.setBannerTitles(titles1);
        banner2.setBannerTitles(titles2);
        banner3.setBannerTitles(titles3);
        //设置自动轮播
        banner0.isAutoPlay(true);
        banner1.isAutoPlay(true);
        banner2.isAutoPlay(true);
        banner3.isAutoPlay(true);
        //设置轮播时间
        banner0.setDelayTime(5000);
        banner1.setDelayTime(40000);
        banner2.setDelayTime(40000);
        banner3.setDelayTime(40000);

        // A tap resolves the bean at the clicked position. If bannerJump is "1", a web page opens
        // with the jump URL passed both as the URL and in the second argument, and the banner
        // title. Otherwise bannerJumpType chooses the target: "0" interview list, "1" VIP centre,
        // "2" expert application, "3" information detail, "4" meeting detail, "5" video detail.
        // Any other value does nothing.
        banner0.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                BaseMainBean.DataBean.BannerBean bannerBean = baseMainBean.getData().getBannerZero().get(position);
                if ("1".equals(bannerBean.getBannerJump())) {
                    WebviewActivity.openActivity(mContext, bannerBean.getBannerJumpUrl(), bannerBean.getBannerJumpUrl(),
                            bannerBean.getBannerTitle(), false);
                } else {
                    switch (bannerBean.getBannerJumpType()) {
                        case "0":
                            startActivity(new Intent(mContext, InterviewMainListActivity.class));
                            break;
                        case "1":
                            // The VIP centre opens only for a logged-in user; otherwise
                            // LoginHelper asks the user to log in first.
                            if (LoginHelper.isLogin(mContext)) {
                                startActivity(new Intent(mContext, VipCenterActivity.class));
                            } else {
                                LoginHelper.requestLoginBeforeUse(mContext);
                            }
                            break;
                        case "2":
                            if (LoginHelper.isLogin(mContext)) {
                                // expertStatus 0 opens the expert application form; any other
                                // value, for example 1, opens the application status screen
                                // instead.
                                int expertStatus = LoginHelper.user.getExpertStatus();
                                if (expertStatus == 0) {
                                    startActivity(new Intent(mContext, ExpertAuthActivity.class));
                                } else {
                                    startActivity(new Intent(mContext, ExpertAuthStatusActivity.class));
                                }
                            } else {
                                LoginHelper.requestLoginBeforeUse(mContext);
                            }
                            break;
                        case "3":
                            // The information detail gets both the jump id and the jump URL; the
                            // meeting and video cases below pass only the id.
                            InformationDetailActivity.openActivity(mContext, bannerBean.getBannerJumpId(), bannerBean.getBannerJumpUrl());
                            break;
                        case "4":
                            MeetingDetailActivity.openActivity(mContext, bannerBean.getBannerJumpId());
                            break;
                        case "5":
                            MainVideoDetailActivity.openActivity(mContext, bannerBean.getBannerJumpId());
                            break;
                    }
                }
            }
        });
        // Same routing as banner0, but it resolves the position against getBannerOne().
        banner1.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                BaseMainBean.DataBean.BannerBean bannerBean = baseMainBean.getData().getBannerOne().get(position);
                if ("1".equals(bannerBean.getBannerJump())) {
                    WebviewActivity.openActivity(mContext, bannerBean.getBannerJumpUrl(), bannerBean.getBannerJumpUrl(),
                            bannerBean.getBannerTitle(), false);
                } else {
                    switch (bannerBean.getBannerJumpType()) {
                        case "0":
                            startActivity(new Intent(mContext, InterviewMainListActivity.class));
                            break;
                        case "1":
                            if (LoginHelper.isLogin(mContext)) {
                                startActivity(new Intent(mContext, VipCenterActivity.class));
                            } else {
                                LoginHelper.requestLoginBeforeUse(mContext);
                            }
                            break;
                        case "2":
                            if (LoginHelper.isLogin(mContext)) {
                                int expertStatus = LoginHelper.user.getExpertStatus();
                                if (expertStatus == 0) {
                                    startActivity(new Intent(mContext, ExpertAuthActivity.class));
                                } else {
                                    startActivity(new Intent(mContext, ExpertAuthStatusActivity.class));
                                }
                            } else {
                                LoginHelper.requestLoginBeforeUse(mContext);
                            }
                            break;
                        case "3":
                            InformationDetailActivity.openActivity(mContext, bannerBean.getBannerJumpId(), bannerBean.getBannerJumpUrl());
                            break;
                        case "4":
                            MeetingDetailActivity.openActivity(mContext, bannerBean.getBannerJumpId());
                            break;
                        case "5":
                            MainVideoDetailActivity.openActivity(mContext, bannerBean.getBannerJumpId());
                            break;
                    }
                }
            }
        });
        // Same routing as banner0, against getBannerTwo().
        banner2.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                BaseMainBean.DataBean.BannerBean bannerBean = baseMainBean.getData().getBannerTwo().get(position);
                if ("1".equals(bannerBean.getBannerJump())) {
                    WebviewActivity.openActivity(mContext, bannerBean.getBannerJumpUrl(), bannerBean.getBannerJumpUrl(),
                            bannerBean.getBannerTitle(), false);
                } else {
                    switch (bannerBean.getBannerJumpType()) {
                        case "0":
                            startActivity(new Intent(mContext, InterviewMainListActivity.class));
                            break;
                        case "1":
                            if (LoginHelper.isLogin(mContext)) {
                                startActivity(new Intent(mContext, VipCenterActivity.class));
                            } else {
                                LoginHelper.requestLoginBeforeUse(mContext);
                            }
                            break;
                        case "2":
                            if (LoginHelper.isLogin(mContext)) {
                                int expertStatus = LoginHelper.user.getExpertStatus();
                                if (expertStatus == 0) {
                                    startActivity(new Intent(mContext, ExpertAuthActivity.class));
                                } else {
                                    startActivity(new Intent(mContext, ExpertAuthStatusActivity.class));
                                }
                            } else {
                                LoginHelper.requestLoginBeforeUse(mContext);
                            }
                            break;
                        case "3":
                            InformationDetailActivity.openActivity(mContext, bannerBean.getBannerJumpId(), bannerBean.getBannerJumpUrl());
                            break;
                        case "4":
                            MeetingDetailActivity.openActivity(mContext, bannerBean.getBannerJumpId());
                            break;
                        case "5":
                            MainVideoDetailActivity.openActivity(mContext, bannerBean.getBannerJumpId());
                            break;
                    }
                }
            }
        });
        // Same routing as banner0, against getBannerThree().
        banner3.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                BaseMainBean.DataBean.BannerBean bannerBean = baseMainBean.getData().getBannerThree().get(position);
                if ("1".equals(bannerBean.getBannerJump())) {
                    WebviewActivity.openActivity(mContext, bannerBean.getBannerJumpUrl(), bannerBean.getBannerJumpUrl(),
                            bannerBean.getBannerTitle(), false);
                } else {
                    switch (bannerBean.getBannerJumpType()) {
                        case "0":
                            startActivity(new Intent(mContext, InterviewMainListActivity.class));
                            break;
                        case "1":
                            if (LoginHelper.isLogin(mContext)) {
                                startActivity(new Intent(mContext, VipCenterActivity.class));
                            } else {
                                LoginHelper.requestLoginBeforeUse(mContext);
                            }
                            break;
                        case "2":
                            if (LoginHelper.isLogin(mContext)) {
                                int expertStatus = LoginHelper.user.getExpertStatus();
                                if (expertStatus == 0) {
                                    startActivity(new Intent(mContext, ExpertAuthActivity.class));
                                } else {
                                    startActivity(new Intent(mContext, ExpertAuthStatusActivity.class));
                                }
                            } else {
                                LoginHelper.requestLoginBeforeUse(mContext);
                            }
                            break;
                        case "3":
                            InformationDetailActivity.openActivity(mContext, bannerBean.getBannerJumpId(), bannerBean.getBannerJumpUrl());
                            break;
                        case "4":
                            MeetingDetailActivity.openActivity(mContext, bannerBean.getBannerJumpId());
                            break;
                        case "5":
                            MainVideoDetailActivity.openActivity(mContext, bannerBean.getBannerJumpId());
                            break;
                    }
                }
            }
        });

        //开始轮播
        banner0.start();
        banner1.start();
        banner2.start();
        banner3.start();
    }

    @Override
    public void onRefresh(PullToRefreshLayout view) {
        // A pull-down reloads only the home data; the ad requests are not repeated here.
        getData();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout view) {}

    /**
     * loadmoreFinish(SUCCEED) is called even though load-more is off, so the layout's footer state is
     * always reset.
     */
    protected void onLoad() {
        // Ends the pull-down refresh animation.
        refresh.refreshFinish();
        refresh.loadmoreFinish(PullToRefreshLayout.SUCCEED);
        // Pull-down refresh is switched back on after each load completes.
        refresh.setPullRefreshEnable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay resumes whenever the fragment becomes visible again, including before any data
        // has arrived.
        banner0.startAutoPlay();
        banner1.startAutoPlay();
        banner2.startAutoPlay();
        banner3.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping autoplay in onStop keeps the four carousels from turning while the fragment is
        // not visible.
        banner0.stopAutoPlay();
        banner1.stopAutoPlay();
        banner2.stopAutoPlay();
        banner3.stopAutoPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null; the request callbacks check for this before they
        // touch views.
        unbinder.unbind();
    }

    /**
     * ButterKnife routes a click on any listed id here. tv_meeting is bound for clicks although
     * the class has no field for it.
     */
    @OnClick({R.id.tv_search, R.id.iv_ads, R.id.tv_group, R.id.tv_people, R.id.tv_circle, R.id.tv_information, R.id.tv_company,
            R.id.tv_expert, R.id.tv_more_supply, R.id.tv_more_company, R.id.tv_more_meeting, R.id.iv_supply, R.id.tv_video,
            R.id.iv_tendering, R.id.iv_join_expert, R.id.tv_more_expert, R.id.tv_more_product, R.id.tv_meeting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                startActivity(new Intent(mContext, TotalSearchActivity.class));
                break;
            case R.id.tv_meeting:
                startActivity(new Intent(mContext, MeetingMainListActivity.class));
                break;
            case R.id.iv_ads:
                // 图标广告
                if (AdsHelper.hasGetIconAds) {
                    if ("1".equals(AdsHelper.jmIcon.getIconJump())) {
                        WebviewActivity.openActivity(mContext, AdsHelper.jmIcon.getIconJumpUrl(), AdsHelper.jmIcon.getIconTitle(),
                                AdsHelper.jmIcon.getIconTitle(), false);
                    } else {
                        switch (AdsHelper.jmIcon.getIconJumpType()) {
                            case "0":
                                startActivity(new Intent(mContext, InterviewMainListActivity.class));
                                break;
                            case "1":
                                if (LoginHelper.isLogin(mContext)) {
                                    startActivity(new Intent(mContext, VipCenterActivity.class));
                                } else {
                                    LoginHelper.requestLoginBeforeUse(mContext);
                                }
                                break;
                            case "2":
                                if (LoginHelper.isLogin(mContext)) {
                                    int expertStatus = LoginHelper.user.getExpertStatus();
                                    if (expertStatus == 0) {
                                        startActivity(new Intent(mContext, ExpertAuthActivity.class));
                                    } else {
                                        startActivity(new Intent(mContext, ExpertAuthStatusActivity.class));
                                    }
                                } else {
                                    LoginHelper.requestLoginBeforeUse(mContext);
                                }
                                break;
                            case "3":
                                InformationDetailActivity.openActivity(mContext, AdsHelper.jmIcon.getIconJumpId(), AdsHelper.jmIcon.getIconJumpUrl());
                                break;
                            case "4":
                                MeetingDetailActivity.openActivity(mContext, AdsHelper.jmIcon.getIconJumpId());
                                break;
                            case "5":
                                MainVideoDetailActivity.openActivity(mContext, AdsHelper.jmIcon.getIconJumpId());
                                break;
                        }
                    }
                }
                break;
            case R.id.tv_group:
                // 组团
                startActivity(new Intent(mContext, JiaomaGroupMainActivity.class));
                break;
            case R.id.tv_people:
                // 找人
                startActivity(new Intent(mContext, ContactSearchEnterActivity.class));
                break;
            case R.id.tv_circle:
                // 圈子
                startActivity(new Intent(mContext, CircleListActivity.class));
                break;
            case R.id.tv_information:
                // 资讯
                startActivity(new Intent(mContext, InformationActivity.class));
                break;
            case R.id.tv_company:
                // 公司
                startActivity(new Intent(mContext, SupplierMainNewActivity.class));
                break;
            case R.id.tv_expert:
                // 专家教授
                startActivity(new Intent(mContext, ExpertActivity.class));
                break;
            case R.id.tv_more_supply:
                // 采购需求 更多
                startActivity(new Intent(mContext, SupplyChainActivity.class));
                break;
            case R.id.tv_more_company:
                // 企业 更多
                startActivity(new Intent(mContext, SupplierMainNewActivity.class));
                break;
            // Product "more" opens the supply-chain screen with argument 1, while supply "more"
            // and iv_supply open it through a plain intent with no argument.
            case R.id.tv_more_product:
                // 产品 更多
                SupplyChainActivity.openActivity(mContext, 1);
                break;
            case R.id.tv_more_expert:
                // 专家 更多
                startActivity(new Intent(mContext, ExpertActivity.class));
                break;
            case R.id.tv_more_meeting:
                // 会议 更多
                startActivity(new Intent(mContext, MeetingMainListActivity.class));
                break;
            case R.id.iv_supply:
                // 供应链
                startActivity(new Intent(mContext, SupplyChainActivity.class));
                break;
            case R.id.tv_video:
                // 视频
                startActivity(new Intent(mContext, MainVideoListActivity.class));
                break;
            case R.id.iv_tendering:
                // 招投标
                startActivity(new Intent(mContext, TenderingActivity.class));
                break;
            case R.id.iv_join_expert:
                // 加入专家
                if (LoginHelper.isLogin(mContext)) {
                    int expertStatus = LoginHelper.user.getExpertStatus();
                    if (expertStatus == 0) {
                        startActivity(new Intent(mContext, ExpertAuthActivity.class));
                    } else {
                        startActivity(new Intent(mContext, ExpertAuthStatusActivity.class));
                    }
                } else {
                    LoginHelper.requestLoginBeforeUse(mContext);
                }
                break;
        }
    }
}
