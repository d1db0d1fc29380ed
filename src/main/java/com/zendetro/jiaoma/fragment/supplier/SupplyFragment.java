/*
 * Builds the supply-chain main page as a ViewPager of SupplyChildFragment pages under a sliding
 * tab strip. It has one "全部" tab with an empty industry id, then one tab for each business
 * classification. Classifications come from the shared BusinessClassifyHelper.industries cache
 * when it has entries; otherwise they are fetched and copied into that cache first.
 * onActivityCreated must call initView() before getIndustry(), because initView(list) calls
 * notifyDataSetChanged on tabAdapter, which only the first call creates. The publish button sends
 * users without a uid to login. Other users get an enterprise-auditing check, and the returned
 * status decides whether to open publishing, toast a wait notice or show a certification dialog.
 */
package com.zendetro.jiaoma.fragment.supplier;

import android.app.Dialog;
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
import com.zendetro.jiaoma.activity.supplier.PublishSupplyActivity;
import com.zendetro.jiaoma.activity.supplier.SearchSupplyChainActivity;
import com.zendetro.jiaoma.base.BaseFragment;
import com.zendetro.jiaoma.helper.BusinessClassifyHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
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

/**
 * 采供链-主页面
 */
public class SupplyFragment extends BaseFragment implements OnTabSelectListener {
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.ll_publish)
    LinearLayout llPublish;
    Unbinder unbinder;

    /**
     * Rebuilt on every initView(list) call; index 0 is the "全部" tab and index i+1 holds the name
     * of classification i.
     */
    private String[] titles = {};
    /**
     * Backing list that tabAdapter reads on each call, so clearing and refilling it followed by
     * notifyDataSetChanged changes the pages shown.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Created in initView() and reused afterwards; initView(list) depends on it being non-null.
     */
    private FragmentPagerAdapter tabAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_need, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        getIndustry();
    }

    private void initView() {
        tvPublish.setText("发供应");
        // getCount and getItem read the fragments field directly instead of a copy, so the adapter
        // always reflects its current contents.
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
        // With a filled cache the tabs are built at once, without a network call.
        if (BusinessClassifyHelper.hasIndustry()) {
            initView(BusinessClassifyHelper.industries);
        } else {
            JmBusinessClassifyApi jmBusinessClassifyApi = new JmBusinessClassifyApi();
            jmBusinessClassifyApi.findClassifyListUsingPOST(new Response.Listener<ResponseBeanListJmBusinessClassify>() {
                @Override
                public void onResponse(ResponseBeanListJmBusinessClassify response) {
                    LogUtil.e(response.toString());
                    // On a non-success status no tabs are built, and the message is toasted only
                    // when judgeGoodToken returns true.
                    if (!LoginHelper.judgeSuccess(response.getStatus())) {
                        if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, response.getMsg());
                        }
                    } else {
                        List<JmBusinessClassify>  data = response.getData();
                        // A null data list leaves both the cache and the pager unchanged.
                        if (data != null) {
                            // Clearing before addAll replaces the cached list rather than
                            // appending a second copy of the classifications.
                            BusinessClassifyHelper.industries.clear();
                            BusinessClassifyHelper.industries.addAll(data);
                            // ButterKnife's unbind in onDestroyView nulls the bound views, so a
                            // response arriving after the view is gone still fills the cache but
                            // skips building tabs.
                            if (viewPager != null) {
                                initView(BusinessClassifyHelper.industries);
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
    }

    private void initView(List<JmBusinessClassify> list) {
        // Clearing first keeps a repeated call from stacking duplicate pages.
        fragments.clear();
        fragments.add(SupplyChildFragment.newInstance(""));
        // One slot more than the classification count; with 3 classifications there are 4 titles
        // and 4 fragments, and list item i maps to tab i+1.
        titles = new String[list.size() + 1];
        titles[0] = "全部";
        for (int i = 0; i < list.size(); i++) {
            fragments.add(SupplyChildFragment.newInstance(list.get(i).getId()));
            titles[i+1] = list.get(i).getClassifyName();
        }
        tabAdapter.notifyDataSetChanged();
        // 缓存全部页面
        viewPager.setOffscreenPageLimit(fragments.size());
        // Binding happens after the adapter refresh, so the tab strip sees the same page count as
        // the titles array.
        tab.setViewPager(viewPager, titles);
        tab.setOnTabSelectListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        // Tapping a tab moves the pager to the matching page.
        viewPager.setCurrentItem(position);
    }

    /**
     * Reselecting the current tab does nothing.
     */
    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Builds a certification prompt: cancel only dismisses it, while "去认证" opens
     * MediaAccountApplyActivity with "1" and then dismisses.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_my_need, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("认证企业");
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText("为保证供需信息的真实性，请在发布或接单前进行企业号认证。");
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setText("去认证");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaAccountApplyActivity.openActivity(mContext, "1");
                dialog.dismiss();
            }
        });
        dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        if (dialog != null && dialogWindow != null) {
            // Zero decor padding together with MATCH_PARENT width lets the dialog content span the
            // full window width.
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

    /**
     * Sends the current uid to the auditing-status API; the reply, not any local state, decides
     * what the publish button does.
     */
    private void getCompanyStatus() {
        JmBusinessAuthenticationApi jmBusinessAuthenticationApi = new JmBusinessAuthenticationApi();
        AppUserIdParameter parameter = new AppUserIdParameter();
        parameter.setAppUserId(LoginHelper.getUid(mContext));
        jmBusinessAuthenticationApi.findAppUserAuditingStatusUsingPOST(parameter, new Response.Listener<ResponseBeanResponseFindAppUserAuditingStatusBean>() {
            @Override
            public void onResponse(ResponseBeanResponseFindAppUserAuditingStatusBean response) {
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }else {
                    // Both the data and its status are checked first, because a switch on a null
                    // String throws a NullPointerException.
                    if (response.getData() != null && response.getData().getAuditingStatus() != null) {
                        ResponseFindAppUserAuditingStatusBean bean = response.getData();
                        String auditingStatus = bean.getAuditingStatus();
                        switch (auditingStatus) {
                            case "0":
                                ViewUtils.commonShowToast(mContext, "您申请的企业号/媒体号正在审核，请耐心等待");
                                break;
                            case "1":
                                startActivity(new Intent(mContext, PublishSupplyActivity.class));
                                break;
                            case "2":
                            // Statuses "2" and "4" share the certification dialog.
                            case "4":
                                showDialog();
                                break;
                            // Any other status value is ignored without feedback.
                            default:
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
        // Releases the ButterKnife bindings made in onCreateView, which sets the bound view fields
        // back to null.
        unbinder.unbind();
    }

    @OnClick({R.id.search_layout, R.id.ll_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_layout:
                SearchSupplyChainActivity.openActivity(mContext, 1);
                break;
            case R.id.ll_publish:
                // Covers both a null and an empty uid.
                if (TextUtils.isEmpty(LoginHelper.getUid(mContext))) {
                    LoginActivity.openActivity(mContext, false, "");
                }else {
                    getCompanyStatus();
                }
                break;
        }
    }
}
