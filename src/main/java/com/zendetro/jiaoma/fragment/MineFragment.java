/*
 * Shows the signed-in user's profile page and sends taps on its entries to other screens. The
 * profile is kept in the shared LoginHelper.user. refreshData fetches it from the user-center API
 * on resume, on lazy load and after a matching payment event, stores it, and initData copies it
 * into the header views. Entries that need the profile open their screen at once when a user is
 * cached; otherwise jumpAfterRefresh loads the profile first. EventBus delivers payment and
 * system-message events while the view exists, and a pop-up request opens JumpAdsActivity once the
 * server answers successfully with a pop-up.
 */
package com.zendetro.jiaoma.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.JumpAdsActivity;
import com.zendetro.jiaoma.activity.WebviewActivity;
import com.zendetro.jiaoma.activity.meeting.MyMeetingOrderActivity;
import com.zendetro.jiaoma.activity.mine.FeedBackActivity;
import com.zendetro.jiaoma.activity.mine.MessageListActivity;
import com.zendetro.jiaoma.activity.mine.MyFavouriteActivity;
import com.zendetro.jiaoma.activity.mine.MyPointsActivity;
import com.zendetro.jiaoma.activity.mine.MySupplyChainActivity;
import com.zendetro.jiaoma.activity.mine.MyWalletActivity;
import com.zendetro.jiaoma.activity.mine.PersonalInformationActivity;
import com.zendetro.jiaoma.activity.mine.SettingActivity;
import com.zendetro.jiaoma.activity.mine.VipCenterActivity;
import com.zendetro.jiaoma.base.LazyFragment;
import com.zendetro.jiaoma.bean.IMSystemBean;
import com.zendetro.jiaoma.event.PayFinishEvent;
import com.zendetro.jiaoma.helper.AdsHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.CircleImageView;

import io.swagger.client.api.JmAppUserCenterApi;
import io.swagger.client.api.JmPopRestApi;
import io.swagger.client.model.JmAppUser;
import io.swagger.client.model.JmFindPopParameter;
import io.swagger.client.model.ResponseBeanJmAppUser;
import io.swagger.client.model.ResponseBeanResponseJmFindPopBean;
import io.swagger.client.model.ResponseJmFindPopBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends LazyFragment {
    /**
     * ButterKnife binds these views in onCreateView, and unbind in onDestroyView sets them back to
     * null, which is why asynchronous callbacks check tvNameMine before they touch any view.
     */
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.iv_professor_tag_mine)
    TextView ivProfessorTagMine;
    @BindView(R.id.tv_name_mine)
    TextView tvNameMine;
    @BindView(R.id.tv_vip_level_mine)
    TextView tvVipLevelMine;
    @BindView(R.id.tv_vip_center)
    TextView tvVipCenter;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    @BindView(R.id.rl_favourite)
    RelativeLayout rlFavourite;
    @BindView(R.id.rl_credits)
    RelativeLayout rlCredits;
    @BindView(R.id.rl_bill)
    RelativeLayout rlBill;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView, so the views of a destroyed
     * layout are not kept.
     */
    Unbinder unbinder;
    @BindView(R.id.rl_supply_chain)
    RelativeLayout rlSupplyChain;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    /**
     * Built in init and shown only by jumpAfterRefresh, which dismisses it on each success,
     * failure or network error.
     */
    private Dialog dialog;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This registration is paired with the unregister in onDestroyView; EventBus rejects
        // registering the same subscriber twice, so the two must stay in step when the view is
        // re-created.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering before unbind means no event handler can run against the null fields that
        // unbind leaves.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void init() {
        // The dialog must exist before any tap can reach jumpAfterRefresh, so it is built before
        // the header is filled.
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        initData();
    }

    /**
     * Used when a click needs the cached user but LoginHelper.user is null: fetches the profile
     * with a blocking progress dialog, caches it, then opens the screen of the entry that was
     * tapped.
     */
    private void jumpAfterRefresh(final Class<?> target) {
        dialog.show();
        // This is the same request refreshData sends, but here it blocks with the dialog and opens
        // a screen on success.
        JmAppUserCenterApi defaultApi = new JmAppUserCenterApi();
        defaultApi.findOneUsingPOST(LoginHelper.getUid(mContext), new Response.Listener<ResponseBeanJmAppUser>() {
            @Override
            public void onResponse(ResponseBeanJmAppUser response) {
                // The dialog is dismissed before any check, so every reply releases it, whatever
                // its status.
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    JmAppUser bean = response.getData();
                    // A successful status with no data is treated as a failure: a toast is shown,
                    // no screen opens, and LoginHelper.user stays null, so the next tap fetches
                    // again.
                    if (bean == null) {
                        ViewUtils.commonShowToast(mContext, "用户信息获取失败，请稍候再试...");
                        return;
                    }
                    // The profile is cached before the target starts, so later taps on any entry
                    // skip the fetch.
                    LoginHelper.user = bean;
                    startActivity(new Intent(mContext, target));

                } else {
                    // The server message is shown only when judgeGoodToken returns true.
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error nothing is cached and no screen opens, but the dialog is
                // still dismissed.
                HttpUtils.handleException(mContext, error);
                dialog.dismiss();
            }
        });
    }

    private void initData() {
        // With no cached user, the header keeps whatever it already shows; nothing is cleared.
        if (LoginHelper.user != null) {
            GlideUtils.loadImage(mContext, LoginHelper.user.getHeadPicUrl(), ivAvatar, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
            tvNameMine.setText(LoginHelper.user.getNickName());
            // The tag shows only for expertStatus 2 and the level text only for memberStatus 0.
            // INVISIBLE keeps their space, unlike GONE, so the row does not shift.
            ivProfessorTagMine.setVisibility(LoginHelper.user.getExpertStatus() == 2 ? View.VISIBLE : View.INVISIBLE);
            tvVipLevelMine.setVisibility(LoginHelper.user.getMemberStatus() == 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void refreshData() {
        // When the user is not signed in, no request is sent and both the cache and the header
        // stay as they are.
        if (LoginHelper.isLogin(mContext)) {
            JmAppUserCenterApi defaultApi = new JmAppUserCenterApi();
            defaultApi.findOneUsingPOST(LoginHelper.getUid(mContext), new Response.Listener<ResponseBeanJmAppUser>() {
                @Override
                public void onResponse(ResponseBeanJmAppUser response) {
                    if (LoginHelper.judgeSuccess(response.getStatus())) {
                        JmAppUser bean = response.getData();
                        // A null profile in a successful reply leaves the previous cache in place.
                        if (bean != null) {
                            LoginHelper.user = bean;
                            // tvNameMine is null once the view is unbound, so a reply that arrives
                            // after onDestroyView updates the cache only.
                            if (tvNameMine != null) {
                                initData();
                            }
                        }
                    } else {
                        if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
        }
    }

    @Override
    protected void lazyLoad() {
        refreshData();
        // Both lazyLoad and onFragmentVisible check this flag. It is read through the AdsHelper
        // class, so once any reply succeeds, no instance asks again.
        if (!AdsHelper.hasGetMineJumpAds) {
            getMineJumpAds();
        }
    }

    @Override
    protected void onFragmentVisible() {
        if (!AdsHelper.hasGetMineJumpAds) {
            getMineJumpAds();
        }
    }

    private void getMineJumpAds() {
        JmPopRestApi jmPopRestApi = new JmPopRestApi();
        JmFindPopParameter popParameter = new JmFindPopParameter();
        popParameter.setPopPlace("1");
        jmPopRestApi.findPopUsingPOST(popParameter, new Response.Listener<ResponseBeanResponseJmFindPopBean>() {
            @Override
            public void onResponse(ResponseBeanResponseJmFindPopBean response) {
                // The flag is set on any successful status, even when no pop-up comes back, so an
                // empty answer also ends the requests. An error or a failed status leaves it
                // false, and the next visit asks again.
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    AdsHelper.hasGetMineJumpAds = true;
                    ResponseJmFindPopBean bean = response.getData();
                    if (bean != null) {
                        JumpAdsActivity.openActivity(mContext, bean);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    @Override
    public void onResume() {
        // Refreshing on every resume picks up profile changes made while another screen was in
        // front.
        refreshData();
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayFinishEvent event) {
        // Only a successful payment whose action is 10 triggers a reload; every other payment
        // event is ignored.
        if (event.isSuccess()) {
            if (event.getPayAction() == 10) {
                refreshData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IMSystemBean systemBean) {
        // The dot follows the event's isShow flag. This fragment also receives the event that its
        // own message tap posts.
        if (systemBean.isShow()) {
            ivRedPoint.setVisibility(View.VISIBLE);
        } else {
            ivRedPoint.setVisibility(View.GONE);
        }
    }

    /**
     * Only the view ids listed in this annotation reach the switch below.
     */
    @OnClick({R.id.iv_message, R.id.iv_avatar, R.id.rl_order, R.id.tv_vip_center, R.id.rl_favourite, R.id.rl_credits, R.id.rl_setting, R.id.rl_bill, R.id.rl_supply_chain, R.id.rl_feedback, R.id.rl_about_us})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_message:
                // The dot is hidden locally and IMSystemBean(false) is posted, so other
                // subscribers to that event also receive the cleared state.
                ivRedPoint.setVisibility(View.GONE);
                EventBus.getDefault().post(new IMSystemBean(false));
                intent = new Intent(mContext, MessageListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_vip_center:
                // Entries that need profile data fall back to jumpAfterRefresh when no user is
                // cached; that path then opens the tapped screen.
                if (LoginHelper.user == null) {
                    jumpAfterRefresh(VipCenterActivity.class);
                    return;
                }
                startActivity(new Intent(mContext, VipCenterActivity.class));
                break;
            // About opens a fixed page in WebviewActivity and needs no cached user.
            case R.id.rl_about_us:
                WebviewActivity.openActivity(mContext, "http://about.example/WAP/aboutUs.html", "关于我们", "关于我们", false);
                break;
            case R.id.iv_avatar:
                if (LoginHelper.user == null) {
                    jumpAfterRefresh(PersonalInformationActivity.class);
                    return;
                }
                intent = new Intent(mContext, PersonalInformationActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_setting:
                if (LoginHelper.user == null) {
                    jumpAfterRefresh(SettingActivity.class);
                    return;
                }
                intent = new Intent(mContext, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_bill:
                if (LoginHelper.user == null) {
                    jumpAfterRefresh(MyWalletActivity.class);
                    return;
                }
                intent = new Intent(mContext, MyWalletActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_order:
                if (LoginHelper.user == null) {
                    jumpAfterRefresh(MyMeetingOrderActivity.class);
                    return;
                }
                intent = new Intent(mContext, MyMeetingOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_favourite:
                if (LoginHelper.user == null) {
                    jumpAfterRefresh(MyFavouriteActivity.class);
                    return;
                }
                intent = new Intent(mContext, MyFavouriteActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_credits:
                if (LoginHelper.user == null) {
                    jumpAfterRefresh(MyPointsActivity.class);
                    return;
                }
                intent = new Intent(mContext, MyPointsActivity.class);
                startActivity(intent);
                break;
            // Supply chain and feedback open directly with no cached-user check, as the message
            // entry does.
            case R.id.rl_supply_chain:
                intent = new Intent(mContext, MySupplyChainActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_feedback:
                intent = new Intent(mContext, FeedBackActivity.class);
                startActivity(intent);
                break;

        }

    }
}
