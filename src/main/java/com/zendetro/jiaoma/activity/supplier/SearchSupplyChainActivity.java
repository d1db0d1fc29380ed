/*
 * Searches demand posts (type 0) or supply posts (type 1), with one tab per industry after a
 * leading tab for all industries. onCreate binds views, then initView sets up the search box and a
 * pager adapter that reads the fragments list, and getIndustry either reuses the cached industry
 * list in BusinessClassifyHelper or fetches it and refills that cache. initView(list) then
 * rebuilds fragments and titles together and attaches the tab strip. A search posts a
 * SearchStringChangeEvent with an empty tag on the default EventBus.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.fragment.supplier.NeedChildSearchFragment;
import com.zendetro.jiaoma.fragment.supplier.SupplyChildSearchFragment;
import com.zendetro.jiaoma.helper.BusinessClassifyHelper;
import com.zendetro.jiaoma.helper.DbUtil;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.ClearEditText;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;

import io.swagger.client.api.JmBusinessClassifyApi;
import io.swagger.client.model.JmBusinessClassify;
import io.swagger.client.model.ResponseBeanListJmBusinessClassify;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchSupplyChainActivity extends BaseActivity implements OnTabSelectListener {
    /**
     * type chooses which fragment kind fills the tabs; initView reads it back with 0 as the
     * default.
     */
    public static void openActivity(Context context, int type) {
        Intent intent = new Intent(context, SearchSupplyChainActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.placeholder_titlebar)
    SystemBarPlaceHolder placeholderTitlebar;
    @BindView(R.id.ed_search)
    ClearEditText edSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Starts empty and is rebuilt in initView(list) once the industries are known.
     */
    private String[] titles = {};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String query = "";
    private int type;//0求购  1供应
    private FragmentPagerAdapter tabAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_supply_chain);
        ButterKnife.bind(this);
        // initView must run before getIndustry because initView(list) calls notifyDataSetChanged
        // on the adapter created there.
        initView();
        getIndustry();
    }

    private void initView() {
        type = getIntent().getIntExtra("type", 0);
        placeholderTitlebar.initHeight();
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed keyword is kept in the query field before it is checked, so the
                    // field holds even an empty attempt.
                    query = edSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(query)) {
                        ViewUtils.commonShowToast(mContext, "请输入搜索关键词");
                    } else {
                        ViewUtils.hideSoftKeyboard(SearchSupplyChainActivity.this);
                        DbUtil.updateSearchHistoryTotable(mContext, query, 0);
                        // The empty tag differs from the "company" tag used by the company search
                        // screen.
                        EventBus.getDefault().post(new SearchStringChangeEvent("", query));
                    }
                }
                return false;
            }
        });
        // The adapter reads the fragments list on each call, so initView(list) only has to rebuild
        // that list and notify it.
        tabAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        // A cached industry list is used directly; otherwise one request fills the shared cache
        // first.
        if (BusinessClassifyHelper.hasIndustry()) {
            initView(BusinessClassifyHelper.industries);
        } else {
            JmBusinessClassifyApi jmBusinessClassifyApi = new JmBusinessClassifyApi();
            jmBusinessClassifyApi.findClassifyListUsingPOST(new Response.Listener<ResponseBeanListJmBusinessClassify>() {
                @Override
                public void onResponse(ResponseBeanListJmBusinessClassify response) {
                    LogUtil.e(response.toString());
                    // On a non-success status, judgeGoodToken decides whether the server message
                    // is shown as a toast; no tabs are built in that case.
                    if (!LoginHelper.judgeSuccess(response.getStatus())) {
                        if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, response.getMsg());
                        }
                    } else {
                        List<JmBusinessClassify> data = response.getData();
                        // Null data leaves the cache untouched and the pager with no pages.
                        if (data != null) {
                            // The shared cache is cleared and refilled instead of replaced, so
                            // every holder of that same list sees the new contents.
                            BusinessClassifyHelper.industries.clear();
                            BusinessClassifyHelper.industries.addAll(data);
                            initView(BusinessClassifyHelper.industries);
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network error the failure goes to HttpUtils and the pager stays empty.
                    HttpUtils.handleException(mContext, error);
                }
            });
        }
    }

    private void initView(List<JmBusinessClassify> list) {
        // Clearing first keeps a repeated call from stacking duplicate pages.
        fragments.clear();
        if (type == 0) {
            fragments.add(NeedChildSearchFragment.newInstance(""));
        } else if (type == 1) {
            fragments.add(SupplyChildSearchFragment.newInstance(""));
        }
        // Titles are one longer than the list so index 0 is the all tab; with 3 industries there
        // are 4 titles, and industry i gets title i + 1, lining up with the fragment added at
        // position i + 1 after the unfiltered one.
        titles = new String[list.size() + 1];
        titles[0] = "全部";
        for (int i = 0; i < list.size(); i++) {
            if (type == 0) {
                fragments.add(NeedChildSearchFragment.newInstance(list.get(i).getId()));
            } else if (type == 1) {
                fragments.add(SupplyChildSearchFragment.newInstance(list.get(i).getId()));
            }
            titles[i + 1] = list.get(i).getClassifyName();
        }
        tabAdapter.notifyDataSetChanged();
        // Setting the limit to the page count keeps every page alive instead of recreating pages
        // while swiping.
        viewPager.setOffscreenPageLimit(fragments.size());
        tab.setViewPager(viewPager, titles);
        tab.setOnTabSelectListener(this);
    }

    /**
     * Picking a tab moves the pager to the same position, which matches because titles and
     * fragments share indices.
     */
    @Override
    public void onTabSelect(int position) {
        viewPager.setCurrentItem(position);
    }

    /**
     * Tapping the tab already selected does nothing.
     */
    @Override
    public void onTabReselect(int position) {

    }

    /**
     * The cancel text hides the keyboard and closes the screen, the same as the company search's
     * close action.
     */
    @OnClick({R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                ViewUtils.hideSoftKeyboard(this);
                finish();
                break;
        }
    }

}
