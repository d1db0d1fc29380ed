/*
 * Shows evaluations as tabs: a fixed recommended tab followed by one tab per trade that the server
 * returns for this device and user. onCreate registers for events, attaches an empty pager adapter
 * and then requests the trade list. A SUCCESS reply rebuilds the shared fragments list and titles,
 * while NO_DATA opens the subscriptions screen and closes this one. Refresh, IM-login and logout
 * events set selectPosition and fetch the list again, so the tabs are rebuilt around the chosen
 * tab.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.MySubscribeActivity;
import com.zendetro.jiaoma.activity.mine.SubscribesActivity;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.BaseTradeBean;
import com.zendetro.jiaoma.event.IMLoginFinishEvent;
import com.zendetro.jiaoma.event.LogoutEvent;
import com.zendetro.jiaoma.event.RefreshMainFragmentEvent;
import com.zendetro.jiaoma.fragment.supplier.EvaluateHomeFragment;
import com.zendetro.jiaoma.fragment.supplier.EvaluateOtherFragment;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.AppUtil;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;

public class EvaluateActivity extends BaseActivity implements OnTabSelectListener {
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tab_industry)
    SlidingTabLayout tabIndustry;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Kept index-aligned with fragments: index 0 is the recommended tab and index i+1 is trade i.
     */
    private String[] titles = {};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentStatePagerAdapter tabAdapter;

    /**
     * The tab to select after the next rebuild; events set it before the list is fetched again.
     */
    private int selectPosition = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the first request so that later refresh events reach this activity;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_evaluate);
        ButterKnife.bind(this);
        initView();
        getIndustry();
    }

    private void initView() {
        initTopTitle("角马评价");

        //初始化ViewPagerAdapter
        FragmentManager fm = getSupportFragmentManager();
        // The adapter reads fragments on every call, so rebuilding that list and notifying the
        // adapter changes the pages.
        tabAdapter = new FragmentStatePagerAdapter(fm) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                // Returning POSITION_NONE makes the pager drop and recreate its pages on
                // notifyDataSetChanged, so a rebuilt list replaces old pages instead of reusing
                // them by position.
                return POSITION_NONE;
            }
        };
        viewPager.setAdapter(tabAdapter);
    }

    private void getIndustry() {
        try {
            JSONObject object = new JSONObject();
            object.put("deviceUniqueId", AppUtil.getDeviceId(this));
            object.put("loginUserId", LoginHelper.getUid(this));
            HttpUtil.postRequest(this, "jm-user-service/JmAppUserDeviceMeta/queryDeviceMeta", object, new LoadHandler() {
                @Override
                public void onSuccess(String data) {
                    BaseTradeBean baseTradeBean = GsonUtils.json2Bean(data, BaseTradeBean.class);
                    // Any other status leaves the current tabs unchanged.
                    if ("SUCCESS".equals(baseTradeBean.getStatus())) {
                        initView(baseTradeBean.getData().getTrade());
                    } else if ("NO_DATA".equals(baseTradeBean.getStatus())) {
                        startActivity(new Intent(mContext, SubscribesActivity.class));
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A toast appears only when a throwable is given.
                    if (t != null) {
                        ViewUtils.commonShowToast(EvaluateActivity.this, t.getMessage());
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

    private void initView(List<BaseTradeBean.DataBean.TradeBean> list) {
        // Clearing first keeps a refetch from stacking new tabs onto old ones; for example, two
        // trades give three fragments and the titles 推荐, trade 0, trade 1.
        fragments.clear();
        fragments.add(EvaluateHomeFragment.newInstance());
        titles = new String[list.size() + 1];
        titles[0] = "推荐";

        for (int i = 0; i < list.size(); i++) {
            fragments.add(EvaluateOtherFragment.newInstance(list.get(i).getTradeId()));
            titles[i + 1] = list.get(i).getTradeName();
        }
        tabAdapter.notifyDataSetChanged();
        // Keeps every page alive offscreen, so switching tabs does not recreate fragments.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabIndustry.setViewPager(viewPager, titles);
        tabIndustry.setOnTabSelectListener(this);
        // Reopens the tab chosen by the last event, or the first tab by default.
        tabIndustry.setCurrentTab(selectPosition);
    }

    private void refreshIndustry() {
        getIndustry();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMainFragmentEvent event) {
        // The event's index becomes the tab to show once the list reloads.
        selectPosition = event.getIndex();
        refreshIndustry();
    }

    //接收从IMLoginFinishEvent
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IMLoginFinishEvent event) {
        // A failed IM login leaves the tabs as they are.
        if (event.isSuccess()) {
            selectPosition = 0;
            refreshIndustry();
        }
    }

    // 接收从LogoutEvent事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        selectPosition = 0;
        refreshIndustry();
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onTabSelect(int position) {
        // Tapping a tab moves the pager; setViewPager keeps the tab strip following swipes.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @OnClick(R.id.iv_more)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                startActivity(new Intent(this, MySubscribeActivity.class));
                break;
        }
    }
}
