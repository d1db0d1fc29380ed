/*
 * User-centre screen that shows the logged-in user's profile header and two tabbed lists:
 * consultations and exchanged cards. Both lazyLoad and LoginFinishEvent call initvp and then
 * findOneUsingPOST. initvp builds the tabs and pager once, and only when logged in.
 * findOneUsingPOST shows the progress dialog and loads the profile, and on success chains
 * getUserConsultCountUsingGET, whose callback dismisses the dialog. Each failure path dismisses it
 * too. onTabSelect and onPageSelected keep the tab strip and the pager pointing at the same
 * position in both directions.
 */
package com.zendetro.jiaoma.fragment.expert;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.MyWalletActivity;
import com.zendetro.jiaoma.adapter.TabAdapter;
import com.zendetro.jiaoma.base.LazyFragment;
import com.zendetro.jiaoma.bean.TabEntity;
import com.zendetro.jiaoma.event.LoginFinishEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.expert.HorseGrainExplainDialog;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.CircleImageView;
import com.zendetro.jiaoma.widget.ToggleScrollViewPager;

import io.swagger.client.api.ConsultApi;
import io.swagger.client.api.JmAppUserCenterApi;
import io.swagger.client.model.ResponseBeanJmAppUser;
import io.swagger.client.model.ResponseBeanint;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户中心——咨询与旁听
 */
public class UserConsultationFragment extends LazyFragment implements OnTabSelectListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.common_tab)
    CommonTabLayout commonTab;
    @BindView(R.id.view_pager)
    ToggleScrollViewPager viewPager;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_male)
    ImageView ivMale;
    @BindView(R.id.tv_what_horse)
    TextView tvWhatHorse;
    @BindView(R.id.tv_num_consultation)
    TextView tvNumConsultation;
    @BindView(R.id.tv_num_horse)
    TextView tvNumHorse;
    @BindView(R.id.tv_horse)
    TextView tvHorse;

    Unbinder unbinder;
    private ArrayList<CustomTabEntity> cusTab = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * These titles set both the number of tabs and the pager titles, so their order must match the
     * fragments added in initvp: index 0 is MyConsultationListFragment and index 1 is
     * MyAppointmentListFragment.
     */
    private String[] mTitles = {"咨询旁听", "交换名片"};

    /**
     * Stops initvp from building a second time when both lazyLoad and a LoginFinishEvent call it.
     * It is set only when logged in, so a logged-out first load leaves it false and a later login
     * can still build the tabs.
     */
    private boolean hasInitvp;

    private Dialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_user_consultation, container, false);
        // The dialog is created once per view and shared by both request methods, which show it
        // and dismiss it across the chained calls.
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void lazyLoad() {
        initvp();
        findOneUsingPOST();
    }

    private void initvp() {
        if (!hasInitvp && LoginHelper.isLogin(mContext)) {
            hasInitvp = true;
            int length = mTitles.length;
            // The tab and fragment lists are cleared before they are filled, so building never
            // stacks duplicate entries in these lists.
            cusTab.clear();
            fragments.clear();
            for (int i = 0; i < length; i++) {
                cusTab.add(new TabEntity(mTitles[i], 0, 0));
            }
            commonTab.setTabData(cusTab);
            commonTab.setOnTabSelectListener(this);
            fragments.add(new MyConsultationListFragment());
            fragments.add(new MyAppointmentListFragment());
            // With two fragments the limit is 1, so the page that is off screen is kept alive
            // instead of rebuilt when the user switches tabs.
            viewPager.setOffscreenPageLimit(fragments.size() - 1);
            viewPager.setAdapter(new TabAdapter(getChildFragmentManager(), mTitles, fragments));
            viewPager.setCurrentItem(0);
            viewPager.addOnPageChangeListener(this);
        }
    }

    private void findOneUsingPOST() {
        if (LoginHelper.isLogin(mContext)) {
            // Shown only when logged in; it stays up until getUserConsultCountUsingGET finishes,
            // or until a failure below dismisses it.
            dialog.show();
            JmAppUserCenterApi api = new JmAppUserCenterApi();
            api.findOneUsingPOST(LoginHelper.getUid(parentActivity), new Response.Listener<ResponseBeanJmAppUser>() {
                @Override
                public void onResponse(ResponseBeanJmAppUser response) {
                    if (LoginHelper.judgeSuccess(response.getStatus())) {
                        // A null tvName means unbind has run in onDestroyView, so the chain stops
                        // here with the dialog closed and no view touched.
                        if (tvName == null) {
                            dialog.dismiss();
                            return;
                        }
                        GlideUtils.loadImage(mContext, response.getData().getHeadPicUrl(), ivHead);
                        tvName.setText(response.getData().getNickName());
                        // Gender 1 shows the male icon; any other value, 0 included, shows the
                        // female icon.
                        if (response.getData().getGender() == 1) {
                            ivMale.setImageResource(R.mipmap.expert_male);
                        } else {
                            ivMale.setImageResource(R.mipmap.expert_female);
                        }
                        // The food count is divided by 100 and shown with two decimals, so 12345
                        // is shown as "123.45".
                        tvNumHorse.setText("" + String.format("%.2f", response.getData().getFoodNum() / 100f));
                        // The count request starts only after the profile succeeds, so the one
                        // dialog covers both requests.
                        getUserConsultCountUsingGET();

                    } else {
                        dialog.dismiss();
                        if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                            Toast.makeText(parentActivity, response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    HttpUtils.handleException(mContext, error);
                    dialog.dismiss();
                }
            });
        }
    }

    private void getUserConsultCountUsingGET() {
        ConsultApi consultApi = new ConsultApi();
        consultApi.getUserConsultCountUsingGET(LoginHelper.getUid(parentActivity), new Response.Listener<ResponseBeanint>() {
            @Override
            public void onResponse(ResponseBeanint response) {
                // Dismissed first, whatever the status, because this callback ends the chain.
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // The null check covers a response that arrives after the view was unbound.
                    if (tvNumConsultation != null) {
                        tvNumConsultation.setText(response.getData() + "");
                    }

                } else {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        Toast.makeText(parentActivity, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HttpUtils.handleException(mContext, error);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onTabSelect(int position) {
        // A tab tap moves the pager; onPageSelected below does the opposite for swipes.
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

    /**
     * Runs on the main thread after login. initvp now passes its login check if it was skipped
     * before, and the profile is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginFinishEvent event) {
        initvp();
        findOneUsingPOST();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings. Request callbacks that arrive after this point find
        // these view fields null and leave the views alone.
        unbinder.unbind();
    }

    /**
     * Wired by the generated binding. The explanation text opens a HorseGrainExplainDialog, and
     * the other view opens MyWalletActivity.
     */
    @OnClick({R.id.tv_what_horse, R.id.tv_horse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_what_horse:
                new HorseGrainExplainDialog(parentActivity).show();
                break;
            case R.id.tv_horse:
                startActivity(new Intent(mContext, MyWalletActivity.class));
                break;
        }
    }
}
