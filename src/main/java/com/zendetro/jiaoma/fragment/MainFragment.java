/*
 * Builds the home screen: a search bar, an optional promo icon, and an industry tab strip over a
 * ViewPager whose first page is a home page followed by one page per industry from the server.
 * After the views are bound, init installs a pager adapter that reads the shared fragments list,
 * and lazyLoad fetches the icon and popup until a successful reply sets their AdsHelper flags,
 * plus the industry list every time. Each industry reply rebuilds fragments and titles together,
 * which the adapter and tab layout then read. EventBus events for refresh, IM login and logout set
 * selectPosition and fetch the industries again.
 */
package com.zendetro.jiaoma.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.JumpAdsActivity;
import com.zendetro.jiaoma.activity.WebviewActivity;
import com.zendetro.jiaoma.activity.expert.ExpertAuthActivity;
import com.zendetro.jiaoma.activity.expert.ExpertAuthStatusActivity;
import com.zendetro.jiaoma.activity.information.InformationDetailActivity;
import com.zendetro.jiaoma.activity.mainvideo.MainVideoDetailActivity;
import com.zendetro.jiaoma.activity.meeting.MeetingDetailActivity;
import com.zendetro.jiaoma.activity.mine.MySubscribeActivity;
import com.zendetro.jiaoma.activity.mine.SubscribesActivity;
import com.zendetro.jiaoma.activity.mine.VipCenterActivity;
import com.zendetro.jiaoma.activity.search.TotalSearchActivity;
import com.zendetro.jiaoma.activity.wisdom.interview.InterviewMainListActivity;
import com.zendetro.jiaoma.base.LazyFragment;
import com.zendetro.jiaoma.bean.BaseTradeBean;
import com.zendetro.jiaoma.event.IMLoginFinishEvent;
import com.zendetro.jiaoma.event.LogoutEvent;
import com.zendetro.jiaoma.event.RefreshMainFragmentEvent;
import com.zendetro.jiaoma.helper.AdsHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.AppUtil;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;

import io.swagger.client.api.JmIconApi;
import io.swagger.client.api.JmPopRestApi;
import io.swagger.client.model.JmFindPopParameter;
import io.swagger.client.model.ResponseBeanJmIcon;
import io.swagger.client.model.ResponseBeanResponseJmFindPopBean;
import io.swagger.client.model.ResponseJmFindPopBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;

public class MainFragment extends LazyFragment implements OnTabSelectListener {

    /**
     * ButterKnife binding for the view; unbinding it in onDestroyView sets the bound fields back
     * to null, which the network callbacks test for.
     */
    Unbinder unbinder;
    @BindView(R.id.placeholder_titlebar)
    SystemBarPlaceHolder placeholderTitlebar;
    @BindView(R.id.ll_searchview)
    LinearLayout llSearchview;
    @BindView(R.id.tab_industry)
    SlidingTabLayout tabIndustry;
    @BindView(R.id.iv_icon_ads)
    ImageView ivIconAds;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_more)
    ImageView ivMore;

    /**
     * Created once in init and reads fragments on every call, so changing the list and notifying
     * is enough to change the pages.
     */
    private FragmentStatePagerAdapter tabAdapter;
    /**
     * Parallel to fragments: titles[i] labels fragments.get(i); empty until the first successful
     * industry reply.
     */
    private String[] titles = new String[0];
    /**
     * After initView, index 0 holds the home page and index i + 1 holds the page for the i-th
     * industry.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Tab chosen after each rebuild; refresh events set it before fetching, and login or logout
     * reset it to the home tab.
     */
    private int selectPosition = 0;// 选中行业位置

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Registration lasts until onDestroy, so events can still arrive after onDestroyView,
        // while the bound views are null.
        EventBus.getDefault().register(this);

        View view = inflater.inflate(R.layout.fragment_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void init() {
        placeholderTitlebar.initHeight();

        FragmentManager fm = getChildFragmentManager();
        // Uses the child manager, so the page fragments belong to this fragment.
        tabAdapter = new FragmentStatePagerAdapter(fm) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged,
            // so a rebuilt list replaces old pages even when an index now holds a different
            // industry.
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };
        viewPager.setAdapter(tabAdapter);
    }

    @Override
    protected void lazyLoad() {
        // The flags are static and only set on a successful reply, so a failed or rejected request
        // is tried again on the next lazyLoad.
        if (!AdsHelper.hasGetIconAds) {
            getIconAds();// 首页icon
        }
        if (!AdsHelper.hasGetMainJumpAds) {
            getMainJumpAds();// 首页弹窗
        }
        // Unlike the ads, the industry list has no flag and is requested on every lazy load.
        getIndustry();
    }

    /**
     * 首页icon
     */
    private void getIconAds() {
        JmIconApi jmIconApi = new JmIconApi();
        // The error listener is empty, so a network failure only leaves hasGetIconAds false for a
        // later retry.
        jmIconApi.findIconUsingPOST(new Response.Listener<ResponseBeanJmIcon>() {
            @Override
            public void onResponse(ResponseBeanJmIcon response) {
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    AdsHelper.hasGetIconAds = true;
                    AdsHelper.jmIcon = response.getData();
                    // A reply that arrives after the views were unbound only keeps the icon.
                    if (ivIconAds == null) {
                        return;
                    }
                    // A successful reply with no data hides the icon; otherwise the image loads
                    // with the gift mipmap as placeholder and error image.
                    if (AdsHelper.jmIcon == null) {
                        ivIconAds.setVisibility(View.GONE);
                    } else {
                        ivIconAds.setVisibility(View.VISIBLE);
                        GlideUtils.loadImage(mContext, AdsHelper.jmIcon.getIconImgUrl(), ivIconAds, R.mipmap.ic_gift, R.mipmap.ic_gift);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * 首页弹窗
     */
    private void getMainJumpAds() {
        JmPopRestApi jmPopRestApi = new JmPopRestApi();
        JmFindPopParameter jmFindPopParameter = new JmFindPopParameter();
        jmFindPopParameter.setPopPlace("0");
        jmPopRestApi.findPopUsingPOST(jmFindPopParameter, new Response.Listener<ResponseBeanResponseJmFindPopBean>() {
            @Override
            public void onResponse(ResponseBeanResponseJmFindPopBean response) {
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // The flag is set before the data check, so a successful reply without a popup
                    // also stops later requests.
                    AdsHelper.hasGetMainJumpAds = true;
                    ResponseJmFindPopBean responseJmFindPopBean = response.getData();
                    if (responseJmFindPopBean != null) {
                        JumpAdsActivity.openActivity(mContext, responseJmFindPopBean);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * 获取行业
     */
    private void getIndustry() {
        try {
            JSONObject jsonObject = new JSONObject();
            // The request names both the device and the logged-in user, which is why login and
            // logout events fetch the list again.
            jsonObject.put("deviceUniqueId", AppUtil.getDeviceId(getActivity()));
            jsonObject.put("loginUserId", LoginHelper.getUid(getActivity()));

            HttpUtil.postRequest(getActivity(), "jm-user-service/JmAppUserDeviceMeta/queryDeviceMeta",
                    jsonObject, new LoadHandler() {
                        @Override
                        public void onSuccess(String json) {
                            // A reply that arrives after the views were unbound is dropped.
                            if (tabIndustry == null) {
                                return;
                            }

                            BaseTradeBean baseTradeBean = GsonUtils.json2Bean(json, BaseTradeBean.class);

                            // Only two statuses act: SUCCESS rebuilds the tabs, NO_DATA sends the
                            // user to SubscribesActivity and closes the host activity; any other
                            // status leaves the current tabs as they are.
                            if ("SUCCESS".equals(baseTradeBean.getStatus())) { // 有数据
                                initView(baseTradeBean.getData().getTrade());

                            } else if ("NO_DATA".equals(baseTradeBean.getStatus())) {// 无数据
                                startActivity(new Intent(mContext, SubscribesActivity.class));
                                // Safe to call here only because tabIndustry was non-null, meaning
                                // the view and its activity are still present.
                                getActivity().finish();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // The error handler may be called with a null throwable, in which case
                            // no toast is shown; nor is one after the fragment has left its activity.
                            if (t != null && getActivity() != null) {
                                ViewUtils.commonShowToast(getActivity(), t.getMessage());
                            }
                        }

                        @Override
                        public void onLogin() {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds pages and titles from the server list. For trades [A, B] it yields fragments [home,
     * page A, page B] and titles ["首页", A's name, B's name], three tabs in all.
     */
    private void initView(List<BaseTradeBean.DataBean.TradeBean> resultTrade) {
        // Cleared first because every refresh calls this again; appending would duplicate pages.
        fragments.clear();
        fragments.add(MainHomeFragment.newInstance());
        // One extra slot for the home tab at index 0.
        titles = new String[resultTrade.size() + 1];
        titles[0] = "首页";

        for (int i = 0; i < resultTrade.size(); i++) {
            fragments.add(MainOtherFragment.newInstance(resultTrade.get(i).getTradeId()));
            titles[i + 1] = resultTrade.get(i).getTradeName();
        }

        // Notified before setViewPager so the tab layout reads the new page count.
        tabAdapter.notifyDataSetChanged();
        // A limit equal to the page count keeps every industry page alive instead of recreating it
        // on swipe.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabIndustry.setViewPager(viewPager, titles);
        tabIndustry.setOnTabSelectListener(this);
        // Restores the tab chosen by the last event, or the home tab.
        tabIndustry.setCurrentTab(selectPosition);
    }

    private void refreshIndustry() {
        getIndustry();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMainFragmentEvent event) {
        // The event's index picks which tab shows once the new list arrives.
        selectPosition = event.getIndex();
        refreshIndustry();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IMLoginFinishEvent event) {
        // A failed IM login changes nothing; a successful one refetches and returns to the home
        // tab.
        if (event.isSuccess()) {
            selectPosition = 0;
            refreshIndustry();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        // After logout the list is fetched again for the logged-out user, starting on the home
        // tab.
        selectPosition = 0;
        refreshIndustry();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, bound fields are null until onCreateView binds a new view.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Unregistered here rather than in onDestroyView, so events keep reaching the fragment
        // while only its view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.ll_searchview, R.id.iv_icon_ads, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_searchview://搜索
                startActivity(new Intent(mContext, TotalSearchActivity.class));
                break;
            case R.id.iv_icon_ads:
                // Clicks do nothing until a successful icon reply has set the flag.
                if (AdsHelper.hasGetIconAds) {
                    String iconJump = AdsHelper.jmIcon.getIconJump();
                    // iconJump "1" opens the icon's URL in a web view, with the icon title passed
                    // as both title arguments; any other value uses iconJumpType below.
                    if ("1".equals(iconJump)) {
                        WebviewActivity.openActivity(mContext, AdsHelper.jmIcon.getIconJumpUrl(), AdsHelper.jmIcon.getIconTitle(), AdsHelper.jmIcon.getIconTitle(), false);
                    } else {

                        String iconJumpType = AdsHelper.jmIcon.getIconJumpType();
                        // The string code maps to an int in two steps; a code outside "0" to "5"
                        // leaves target at -1, which no case matches, so the click does nothing.
                        int target = -1;
                        switch (iconJumpType) {
                            case "0":// 访谈
                                target = 0;
                                break;
                            case "1":// vip
                                target = 1;
                                break;
                            case "2":// 专家
                                target = 2;
                                break;
                            case "3":// 资讯
                                target = 3;
                                break;
                            case "4":// 会议
                                target = 4;
                                break;
                            case "5":// 视频
                                target = 5;
                                break;
                        }
                        switch (target) {
                            case 0:
                                startActivity(new Intent(mContext, InterviewMainListActivity.class));
                                break;
                            case 1:
                                // VIP and expert destinations need a logged-in user; otherwise the
                                // login request is shown instead.
                                if (!LoginHelper.isLogin(mContext)) {
                                    LoginHelper.requestLoginBeforeUse(mContext);
                                } else {
                                    startActivity(new Intent(mContext, VipCenterActivity.class));
                                }
                                break;
                            case 2:
                                if (!LoginHelper.isLogin(mContext)) {
                                    LoginHelper.requestLoginBeforeUse(mContext);
                                } else {
                                    int expertStatus = LoginHelper.user.getExpertStatus();
                                    // Expert status 0 opens the application form; any other status
                                    // opens the status page.
                                    if (expertStatus == 0) {// 非专家
                                        startActivity(new Intent(mContext, ExpertAuthActivity.class));
                                    } else {// 专家认证状态
                                        startActivity(new Intent(mContext, ExpertAuthStatusActivity.class));
                                    }
                                }
                                break;
                            case 3:
                                // Information, meeting and video pages open by the icon's jump id;
                                // information also passes the jump URL.
                                InformationDetailActivity.openActivity(mContext, AdsHelper.jmIcon.getIconJumpId(), AdsHelper.jmIcon.getIconJumpUrl());
                                break;
                            case 4:
                                MeetingDetailActivity.openActivity(mContext, AdsHelper.jmIcon.getIconJumpId());
                                break;
                            case 5:
                                MainVideoDetailActivity.openActivity(mContext, AdsHelper.jmIcon.getIconJumpId());
                                break;

                        }
                    }
                }
                break;
            case R.id.iv_more:// 订阅更多
                startActivity(new Intent(getActivity(), MySubscribeActivity.class));
                break;
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Tab taps move the pager; setViewPager keeps the tabs in step with swipes.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

}
