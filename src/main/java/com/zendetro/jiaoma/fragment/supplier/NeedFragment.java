/*
 * Shows a tabbed list of procurement needs, with one tab per business classification and a publish
 * entry point. After the activity is created, `initView()` sets up an adapter over the `fragments`
 * list. `getIndustry()` then builds the tabs from the shared `BusinessClassifyHelper.industries`
 * cache, or fetches that list from the server first when the cache is empty. Tapping publish
 * checks login and then the user's auditing status. Depending on that status it opens the publish
 * screen, shows a toast or shows a certification dialog.
 */
package com.zendetro.jiaoma.fragment.supplier;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.activity.supplier.MediaAccountApplyActivity;
import com.zendetro.jiaoma.activity.supplier.PublishNeedActivity;
import com.zendetro.jiaoma.activity.supplier.SearchSupplyChainActivity;
import com.zendetro.jiaoma.base.BaseFragment;
import com.zendetro.jiaoma.helper.BusinessClassifyHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmBusinessAuthenticationApi;
import io.swagger.client.api.JmBusinessClassifyApi;
import io.swagger.client.model.AppUserIdParameter;
import io.swagger.client.model.JmBusinessClassify;
import io.swagger.client.model.ResponseBeanListJmBusinessClassify;
import io.swagger.client.model.ResponseBeanResponseFindAppUserAuditingStatusBean;
import io.swagger.client.model.ResponseFindAppUserAuditingStatusBean;

import java.util.ArrayList;
import java.util.List;

public class NeedFragment extends BaseFragment implements OnTabSelectListener {
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.ll_publish)
    LinearLayout llPublish;
    Unbinder unbinder;

    /**
     * `titles` and `fragments` stay index-aligned: entry 0 is the "全部" tab with an empty id, and
     * entry i+1 comes from classification i. `titles` is empty until a list arrives.
     */
    private String[] titles = {};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The adapter reads `fragments` on every call, so `initView(list)` only has to refill that
     * list and call `notifyDataSetChanged()`.
     */
    private FragmentPagerAdapter tabAdapter;
    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_need, container, false);
        // The returned `Unbinder` is kept so `onDestroyView` can release the bindings.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // `initView()` must run first because `getIndustry()` can call `initView(list)`
        // synchronously when the cache is filled, and that method uses `tabAdapter`.
        initView();

        getIndustry();
    }

    private void initView() {
        tvPublish.setText("发招采");
        // The child fragment manager makes the page fragments owned by this fragment rather than
        // by the activity.
        tabAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        viewPager.setAdapter(tabAdapter);
    }

    private void getIndustry() {
        // When the helper already holds industries, the shared list is used directly and no
        // request is sent.
        if (BusinessClassifyHelper.hasIndustry()) {
            initView(BusinessClassifyHelper.industries);
        } else {
            JmBusinessClassifyApi jmBusinessClassifyApi = new JmBusinessClassifyApi();
            jmBusinessClassifyApi.findClassifyListUsingPOST(new Response.Listener<ResponseBeanListJmBusinessClassify>() {
                @Override
                public void onResponse(ResponseBeanListJmBusinessClassify res) {
                    // On a failed status a toast appears only when `judgeGoodToken` returns true.
                    // Otherwise nothing is shown from here.
                    if (!LoginHelper.judgeSuccess(res.getStatus())) {
                        if (LoginHelper.judgeGoodToken(res.getStatus(), res.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, res.getMsg());
                        }
                    } else {
                        List<JmBusinessClassify> list = res.getData();
                        // Null data leaves the existing tabs and cache untouched.
                        if (list != null) {
                            // The shared list is cleared and refilled in place rather than
                            // replaced, so every holder of `BusinessClassifyHelper.industries`
                            // sees the new contents.
                            BusinessClassifyHelper.industries.clear();
                            BusinessClassifyHelper.industries.addAll(list);
                            initView(BusinessClassifyHelper.industries);
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    HttpUtils.handleException(mContext, error);
                }
            });
        }
    }
    private void initView(List<JmBusinessClassify> list) {
        fragments.clear();
        // An empty classification id is passed for the tab that lists every need.
        fragments.add(NeedChildFragment.newInstance(""));
        // One extra slot is reserved for the "全部" tab. For example, 3 classifications give 4
        // fragments and a `titles` array of length 4.
        titles = new String[list.size() + 1];
        titles[0] = "全部";
        for (int i = 0; i < list.size(); i++) {
            fragments.add(NeedChildFragment.newInstance(list.get(i).getId()));
            titles[i + 1] = list.get(i).getClassifyName();

        }
        tabAdapter.notifyDataSetChanged();
        // Setting the offscreen limit to the page count keeps every created page alive, so swiping
        // between tabs does not recreate them.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Tabs are attached after the adapter is notified, so the pager already reports
        // `fragments.size()` pages matching the `titles` length.
        tab.setViewPager(viewPager, titles);
        tab.setOnTabSelectListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        // Selecting a tab moves the pager to the page at the same index.
        viewPager.setCurrentItem(position);
    }



    @Override
    public void onTabReselect(int position) {

    }

    @SuppressLint("InflateParams")
    private void showDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(
                R.layout.dialog_delete_my_need, null);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
        tv_title.setText("认证企业");

        TextView tv_content = (TextView) layout
                .findViewById(R.id.tv_content);
        tv_content.setText("为保证供需信息的真实性，请在发布或接单前进行企业号认证。");
        TextView tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView tv_sure = (TextView) layout.findViewById(R.id.tv_sure);
        tv_sure.setText("去认证");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MediaAccountApplyActivity.openActivity(mContext, "1");
                dialog.dismiss();
            }
        });

        dialog.addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Zero decor padding plus a `MATCH_PARENT` width makes the dialog span the full screen
        // width, centred vertically.
        Window dialogWindow = dialog.getWindow();

        if (dialog != null && dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();

            if (lp != null) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                dialogWindow.setAttributes(lp);
            }
        }
        dialog.show();
    }
    private void getCompanyStatus() {
        // Posts the logged-in user id and routes the publish tap according to the returned
        // `auditingStatus`.
        JmBusinessAuthenticationApi jmBusinessAuthenticationApi = new JmBusinessAuthenticationApi();
        AppUserIdParameter body = new AppUserIdParameter();
        body.setAppUserId(LoginHelper.getUid(mContext));

        jmBusinessAuthenticationApi.findAppUserAuditingStatusUsingPOST(body, new Response.Listener<ResponseBeanResponseFindAppUserAuditingStatusBean>() {
            @Override
            public void onResponse(ResponseBeanResponseFindAppUserAuditingStatusBean response) {
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    // Null data produces no feedback at all.
                    if (response.getData() != null) {
                        ResponseFindAppUserAuditingStatusBean data = response.getData();
                        // "0" shows a waiting toast and "1" opens `PublishNeedActivity`. "2" and
                        // "4" show the certification dialog. "3" and any other value do nothing.
                        switch (data.getAuditingStatus()) {
                            case "0":
                                //审核中
                                ViewUtils.commonShowToast(mContext, "您申请的企业号/媒体号正在审核，请耐心等待");
                                break;
                            case "1":
                                //已认证企业
                                startActivity(new Intent(mContext, PublishNeedActivity.class));
                                break;
                            case "2":
                            case "4":
                                showDialog();
                                break;
                            case "3":
                                break;
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HttpUtils.handleException(mContext, error);
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are released here because the view is gone while the fragment instance may live
        // on.
        unbinder.unbind();
    }

    @OnClick({R.id.search_layout, R.id.ll_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_layout:
                // The search screen is opened with 0 as its argument.
                SearchSupplyChainActivity.openActivity(mContext,0);
                break;
            case R.id.ll_publish:
                // An empty user id sends the user to `LoginActivity`. Otherwise the auditing
                // status is checked before publishing is allowed.
                if (TextUtils.isEmpty(LoginHelper.getUid(mContext))) {
                    LoginActivity.openActivity(mContext, false, "");
                } else {
                    getCompanyStatus();
                }
                break;

        }
    }
}
