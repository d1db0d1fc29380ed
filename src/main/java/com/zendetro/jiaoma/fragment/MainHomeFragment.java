/*
 * Drives the home news tab: a banner carousel plus four shortcut buttons sit in a header above a
 * paged list of news items fetched from the information API. A refresh, from the lazy first load
 * or a pull gesture, resets to page 1, clears the list and requests the banners and the first page
 * again. Load-more raises curPage and fetches the next page, and each response either appends to
 * mlist or rolls curPage back. Banner clicks and list item clicks open detail screens chosen by
 * type codes in the server data, and some targets ask the user to log in first.
 */
package com.zendetro.jiaoma.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.WebviewActivity;
import com.zendetro.jiaoma.activity.expert.ExpertAuthActivity;
import com.zendetro.jiaoma.activity.expert.ExpertAuthStatusActivity;
import com.zendetro.jiaoma.activity.information.InformationDetailActivity;
import com.zendetro.jiaoma.activity.mainvideo.MainVideoDetailActivity;
import com.zendetro.jiaoma.activity.meeting.MeetingDetailActivity;
import com.zendetro.jiaoma.activity.mine.VipCenterActivity;
import com.zendetro.jiaoma.activity.supplier.EvaluateActivity;
import com.zendetro.jiaoma.activity.supplier.FactoryActivity;
import com.zendetro.jiaoma.activity.supplier.SupplierMainNewActivity;
import com.zendetro.jiaoma.activity.supplier.SupplyChainMangerActivity;
import com.zendetro.jiaoma.activity.wisdom.interview.InterviewMainListActivity;
import com.zendetro.jiaoma.adapter.MainNewsAdapter;
import com.zendetro.jiaoma.base.LazyFragment;
import com.zendetro.jiaoma.helper.BannerHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ConvertUtils;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.pulltorefreshlayout.PullToRefreshLayout;
import com.zendetro.jiaoma.widget.pulltorefreshlayout.PulltoRefreshRecyclerview;
import com.zendetro.jiaoma.widget.rv.CustomLoadMoreView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.swagger.client.api.JmBannerApi;
import io.swagger.client.api.JmInformationApi;
import io.swagger.client.model.PageParameter;
import io.swagger.client.model.ResponseBannerBean;
import io.swagger.client.model.ResponseBeanListResponseBannerBean;
import io.swagger.client.model.ResponseBeanListResponseInformationBean;
import io.swagger.client.model.ResponseInformationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 资讯
 */
public class MainHomeFragment extends LazyFragment implements PullToRefreshLayout.OnRefreshListener {

    /**
     * Looked up by hand in bindHeaderFunc because they live in the separately inflated list
     * header, which the ButterKnife binding of the fragment layout does not cover.
     */
    private Banner banner;
    private LinearLayout llDots;

    /**
     * Bound in onCreateView and cleared again by unbinder in onDestroyView, so callbacks that
     * arrive after the view is gone can find it null.
     */
    @BindView(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @BindView(R.id.rv_pullable)
    PulltoRefreshRecyclerview rvPullable;
    /**
     * Set in onCreateView and released in onDestroyView; the two calls must stay paired.
     */
    Unbinder unbinder;

    private MainNewsAdapter mAdapter;
    /**
     * The backing data for the news list, passed to the adapter in init and again in onRefresh;
     * responses change it in place and then notify the adapter.
     */
    protected List<ResponseInformationBean> mlist = new ArrayList<>();

    /**
     * Index of the banner page last reported as selected; initDots highlights the dot at this
     * index.
     */
    private int currentIndex = 0;


    /**
     * 1-based page number sent to the API, so the first page is page 1 and each load-more asks for
     * the following page.
     */
    protected int curPage = 1;
    protected int pageSize = 10;

    /**
     * Creates the fragment with an empty argument bundle; no arguments are read back anywhere in
     * this class.
     */
    public static MainHomeFragment newInstance() {
        Bundle args = new Bundle();
        MainHomeFragment fragment = new MainHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds only views inside fragment_main_home; the header views are wired separately in
        // init.
        View view = inflater.inflate(R.layout.fragment_main_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so the fragment does not hold the destroyed view tree.
        unbinder.unbind();
    }

    @Override
    protected void init() {
        // Pull-up loading on the layout is turned off, so paging comes from the adapter's
        // load-more listener attached below.
        refreshView.setPullLoadEnable(false);
        refreshView.setOnRefreshListener(this);


        // Inflated without a parent because the adapter adds it as a header row; bindHeaderFunc
        // must run before the banner is used by checkBanners or onStart.
        View header = LayoutInflater.from(mContext).inflate(R.layout.header_main_fragment, null);
        bindHeaderFunc(header);

        // The header is added before the adapter is attached to rvPullable, so it shows as the
        // first row above the news items.
        mAdapter = new MainNewsAdapter(mlist);
        mAdapter.addHeaderView(header);
        // Load-more is tied to rvPullable; when the user scrolls to the end the adapter calls
        // onLoadMore, which requests curPage + 1.
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, rvPullable);
        // Keeps load-more from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position given by the adapter is used directly as an index into mlist.
                ResponseInformationBean bean = mlist.get(position);
                // informationType "1" (video) is deliberately matched but does nothing; any type
                // not listed, or a null type, falls through with no action.
                if (bean.getInformationType() == null) {
                    return;
                }
                switch (mlist.get(position).getInformationType()) {
                    case "0"://新闻
                        InformationDetailActivity.openActivity(getActivity(), bean.getId(), bean.getDetailUrl());
                        break;
                    case "2"://会议
                        MeetingDetailActivity.openActivity(mContext, bean.getId());
                        break;
                    case "1"://视频
                        break;

                }
            }
        });
        rvPullable.setLayoutManager(new LinearLayoutManager(mContext));
        rvPullable.setAdapter(mAdapter);
    }

    /**
     * Connects the banner, the dot container and four shortcut buttons in the header, each button
     * starting its own activity with no extras.
     */
    private void bindHeaderFunc(View header) {
        banner = header.findViewById(R.id.banner);
        llDots = header.findViewById(R.id.ll_banner_dots);

        View btn_main_chain = header.findViewById(R.id.btn_main_chain);
        btn_main_chain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SupplyChainMangerActivity.class));
            }
        });
        View btn_main_supplier = (LinearLayout) header.findViewById(R.id.btn_main_supplier);
        btn_main_supplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SupplierMainNewActivity.class));
            }
        });

        View btn_main_factory = (LinearLayout) header.findViewById(R.id.btn_main_factory);
        btn_main_factory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, FactoryActivity.class));
            }
        });

        View btn_main_evaluate = (LinearLayout) header.findViewById(R.id.btn_main_evaluate);
        btn_main_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, EvaluateActivity.class));
            }
        });
    }

    /**
     * The ordering matters: curPage is reset to 1 before getDataAsync, so the response handler
     * treats the result as a first page and replaces the list instead of appending.
     */
    public void onRefresh() {
        checkBanners();
        // The list is emptied at once, so the header alone shows until the first page arrives.
        mlist.clear();
        hideNoMore();
        curPage = 1;
        // Re-enables load-more through hideNoMore first, so an end state reached on an earlier
        // page does not block paging after a refresh.
        mAdapter.setNewData(mlist);
        getDataAsync();
    }

    /**
     * curPage is raised before the request; getDataAsync steps it back if the page comes back
     * empty or the request fails.
     */
    public void onLoadMore() {
        curPage++;
        getDataAsync();
    }

    /**
     * Posts a page request built from curPage and pageSize and updates mlist from the reply; only
     * the response paths change curPage or the list.
     */
    protected void getDataAsync() {
        JmInformationApi jmInformationApi = new JmInformationApi();
        PageParameter params = new PageParameter();
        params.setPageNumber(curPage);
        params.setPageSize(pageSize);
        jmInformationApi.findInformationIndexUsingPOST(params, new Response.Listener<ResponseBeanListResponseInformationBean>() {
            @Override
            public void onResponse(ResponseBeanListResponseInformationBean response) {
                LogUtil.e(response.toString());
                // Stops every refresh and load-more indicator first, whatever the outcome of the
                // request.
                onLoad();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    if (response.getData() == null) {
                        // A page-1 reply with no data means the list is empty, so it is cleared
                        // and redrawn; on later pages a missing data list ends paging instead.
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Undoes the increment from onLoadMore, e.g. curPage 3 with no data
                            // goes back to 2, so the page number matches the last page received.
                            curPage = curPage <= 1 ? 1 : curPage - 1;
                            showNoMore();
                        }
                    } else {
                        // Clears again on page 1 so the reply replaces the content rather than
                        // adding to it.
                        if (curPage == 1) {
                            mlist.clear();
                        }
                        // A short page marks the end: with pageSize 10, a reply of 7 items calls
                        // showNoMore, while a full 10 keeps load-more enabled for the next page.
                        if (response.getData().size() < pageSize) {
                            showNoMore();
                        } else {
                            hideNoMore();
                        }

                        // Appends after the clear above, so page 1 replaces the list and later
                        // pages extend it.
                        mlist.addAll(response.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A failed status only shows the server message when judgeGoodToken returns
                    // true for it.
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onLoad();
                // Rolls back the page counter so the next load-more asks for the same page again,
                // e.g. a failed page 3 leaves curPage at 2 and the retry requests 3.
                curPage = curPage <= 1 ? 1 : curPage - 1;
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    /**
     * Ends both the adapter's load-more state and the layout's refresh and load animations, and
     * re-enables pull-to-refresh.
     */
    protected void onLoad() {
        // Returns early when the view has been unbound, as a late network reply would otherwise
        // touch released views.
        if (refreshView == null) {
            return;
        }
        // Must run before showNoMore or hideNoMore in the response handler so the footer leaves
        // its loading state first.
        mAdapter.loadMoreComplete();
        refreshView.refreshFinish();
        refreshView.loadmoreFinish(PullToRefreshLayout.SUCCEED);
        refreshView.setPullRefreshEnable(true);
    }

    /**
     * Shows the end footer and turns load-more off until hideNoMore enables it again.
     */
    protected void showNoMore() {
        mAdapter.loadMoreEnd();
        mAdapter.setEnableLoadMore(false);
    }

    /**
     * Only enables load-more; it does not reset any end footer on its own.
     */
    protected void hideNoMore() {
        mAdapter.setEnableLoadMore(true);
    }

    /**
     * 检查最新的banner
     */
    private void checkBanners() {
        // Fetches the banner list and, on success, rebuilds the carousel's images, titles,
        // listeners and dots from it.
        JmBannerApi jmBannerApi = new JmBannerApi();
        jmBannerApi.findShowListUsingPOST(new Response.Listener<ResponseBeanListResponseBannerBean>() {
            @Override
            public void onResponse(ResponseBeanListResponseBannerBean response) {
                LogUtil.e(response.toString());
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // A null data list becomes an empty one, so the banner and dots are still set
                    // up with no entries.
                    final List<ResponseBannerBean> data = response.getData() != null
                            ? response.getData() : new ArrayList<ResponseBannerBean>();
                    //设置样式
                    banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
                    //设置图片加载器
                    banner.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            GlideUtils.loadImage(context, path, imageView);
                        }
                    });

                    // The carousel's own indicator is off (NOT_INDICATOR), so page position is
                    // shown only through the dots built by initDots.
                    List<String> images = new ArrayList<>();
                    List<String> titles = new ArrayList<>();
                    // data is never null here; images and titles are filled in the same
                    // order, so index i in each refers to the same banner.
                    for (ResponseBannerBean value : data) {
                        images.add(value.getBannerImgUrl());
                        titles.add(value.getBannerTitle());
                    }
                    //设置图片集合
                    banner.setImages(images);
                    //设置banner动画效果
                    banner.setBannerAnimation(Transformer.DepthPage);
                    //设置标题集合（当banner样式有显示title时）
                    banner.setBannerTitles(titles);
                    //设置是否自动轮播（不设置则默认自动）
                    banner.isAutoPlay(true);
                    //设置轮播时间
                    banner.setDelayTime(5000);
                    // Only page selection is handled: it records the index and rebuilds all dots
                    // so the highlight follows the visible page.
                    banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            currentIndex = position;
                            initDots(data);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // Click handling uses the same data list captured for this response, indexed
                    // by the position the banner reports.
                    banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            final ResponseBannerBean bannerBean = data.get(position);
                            // A bannerJump of "1" opens the jump URL in a web view and skips the
                            // type switch; any other value goes by bannerJumpType.
                            if ("1".equals(bannerBean.getBannerJump())) {
                                //webview
                                WebviewActivity.openActivity(mContext, bannerBean.getBannerJumpUrl(), bannerBean.getBannerJumpUrl(), bannerBean.getBannerTitle(), false);
                            } else {
                                // Type codes "0" to "5" pick the destination; a code not listed
                                // does nothing.
                                switch (bannerBean.getBannerJumpType()) {
                                    case "0"://面试
                                        startActivity(new Intent(mContext, InterviewMainListActivity.class));
                                        break;
                                    case "1"://vip
                                        // The VIP and expert targets need a logged-in user;
                                        // otherwise a login request is shown and the click ends
                                        // there.
                                        if (!LoginHelper.isLogin(mContext)) {
                                            //若未登录，则请求登录
                                            LoginHelper.requestLoginBeforeUse(mContext);
                                            return;
                                        }
                                        startActivity(new Intent(mContext, VipCenterActivity.class));
                                        break;
                                    case "2"://专家
                                        if (!LoginHelper.isLogin(mContext)) {
                                            //若未登录，则请求登录
                                            LoginHelper.requestLoginBeforeUse(mContext);
                                            return;
                                        }
                                        // An expertStatus of 0 opens the authentication form; any
                                        // other value opens the status screen.
                                        int expertStatus = LoginHelper.user.getExpertStatus();
                                        if (expertStatus == 0) {//认证
                                            startActivity(new Intent(mContext, ExpertAuthActivity.class));
                                        } else {//认证状态
                                            startActivity(new Intent(mContext, ExpertAuthStatusActivity.class));
                                        }

                                        break;
                                    case "3"://新闻

                                        // News and meeting targets use bannerJumpId, and news also
                                        // passes the jump URL to the detail screen.
                                        InformationDetailActivity.openActivity(mContext, bannerBean.getBannerJumpId(), bannerBean.getBannerJumpUrl());
                                        break;
                                    case "4"://会议
                                        MeetingDetailActivity.openActivity(mContext, bannerBean.getBannerJumpId());
                                        break;
                                    case "5"://视频
                                        MainVideoDetailActivity.openActivity(mContext, bannerBean.getBannerJumpId());
                                        break;
                                }

                            }
                        }
                    });
                    //banner设置方法全部调用完毕时最后调用

                    banner.start();
                    // Builds the dots once for the new list, using whatever currentIndex was last
                    // selected.
                    initDots(data);

                    // Recorded only on success, so onResume keeps retrying the banner request
                    // until one succeeds.
                    BannerHelper.hasGetBanner = true;
                } else if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                    ViewUtils.commonShowToast(mContext, response.getMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only logged; the banner keeps whatever it showed before.
                LogUtil.e(error.toString());

            }
        });
    }

    /**
     * Rebuilds the dot row from scratch, one dot per banner: for 4 banners with currentIndex 2 the
     * third dot gets the selected drawable and the others the unselected one; an empty list leaves
     * the row empty.
     */
    private void initDots(List<ResponseBannerBean> list) {
        llDots.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            ImageView point = new ImageView(mContext);
            // currentIndex is compared against list positions 0 to size - 1, so a value outside
            // that range leaves every dot unselected.
            if (i == currentIndex) {
                point.setImageResource(R.drawable.shape_banner_point_selected);
            } else {
                point.setImageResource(R.drawable.shape_banner_point_unselected);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every dot after the first gets a 3dp left margin, so the spacing sits only between
            // dots.
            if (i > 0) {
                params.leftMargin = ConvertUtils.dp2px(mContext, 3.0F);
            }
            point.setLayoutParams(params);
            llDots.addView(point);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the carousel's automatic paging whenever the fragment becomes visible again,
        // pairing with stopAutoPlay in onStop.
        banner.startAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for banners on resume only while no banner request has succeeded; after that, only
        // onRefresh fetches them again.
        if (!BannerHelper.hasGetBanner) {
            checkBanners();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the carousel's automatic paging while the fragment is not visible.
        banner.stopAutoPlay();
    }

    @Override
    protected void lazyLoad() {
        // The first lazy load performs a full refresh: banners plus page 1 of the news.
        onRefresh();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-to-refresh callback from the layout, handled the same way as the lazy first load.
        onRefresh();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Layout load-more callback; pull-up loading is disabled in init, so paging normally comes
        // through the adapter's listener instead.
        onLoadMore();
    }
}
