/*
 * Runs the supplier alliance home screen: a grid of industry categories on top and a paged list of
 * recommended companies below, plus entry points to join, search and see all companies. onCreate
 * binds the views, then sets up both RecyclerViews, then starts both loads, so the adapters exist
 * before any network callback fills them. The company list pages through a shared curPage counter
 * that refreshCompany reads and its callbacks roll back on failure. The industry grid shows a
 * static list held by BusinessClassifyHelper, which is fetched only while that list is empty.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.CompanyListAdapter;
import com.zendetro.jiaoma.adapter.SupplierIndustryAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.BusinessClassifyHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.widget.rv.CustomLoadMoreView;

import io.swagger.client.api.JmBusinessAuthenticationApi;
import io.swagger.client.api.JmBusinessClassifyApi;
import io.swagger.client.model.JmBusinessClassify;
import io.swagger.client.model.PageParameter;
import io.swagger.client.model.ResponseBeanListJmBusinessClassify;
import io.swagger.client.model.ResponseBeanPageResponseFindHotPageBean;
import io.swagger.client.model.ResponseFindHotPageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商联盟主页
 */
public class SupplierMainActivity extends BaseActivity {
    private LinearLayout searchLayout;
    private TextView tvRighttitle;
    private TextView tvAllCompany;
    private RecyclerView rvIndustrySupplier;
    private RecyclerView rvRecommendCompany;
    /**
     * Backing list handed to companyAdapter by reference; requests change it in place and then
     * call notifyDataSetChanged, and item clicks index into it.
     */
    private ArrayList<ResponseFindHotPageBean> companylist = new ArrayList<>();

    private SupplierIndustryAdapter industryAdapter;
    private CompanyListAdapter companyAdapter;

    /**
     * One-based page number sent with each request; onLoadMore raises it before requesting and
     * failed requests lower it again.
     */
    protected int curPage = 1;
    /**
     * Also the threshold for deciding that the last page has been reached.
     */
    protected int pageSize = 10;
    protected String query = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_main);
        initView();
        initControl();
        getData();
    }

    private void initView() {
        initTopTitle("供应商联盟");
        tvRighttitle = (TextView) findViewById(R.id.tv_righttitle);
        tvRighttitle.setVisibility(View.VISIBLE);
        tvRighttitle.setText("入驻");
        tvRighttitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joining needs a logged-in user, so anonymous users get the login prompt instead
                // of the type chooser.
                if (!LoginHelper.isLogin(mContext)) {
                    LoginHelper.requestLoginBeforeUse(mContext);
                } else {
                    //选择入驻类型
                    startActivity(new Intent(mContext, ApplyTypeEnterActivity.class));
                }
            }
        });

        searchLayout = (LinearLayout) findViewById(R.id.search_layout);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchCompanyListActivity.openActivity(mContext, null);
            }
        });

        tvAllCompany = (TextView) findViewById(R.id.tv_all_company);
        tvAllCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, CompanyListActivity.class));
            }
        });

        rvIndustrySupplier = (RecyclerView) findViewById(R.id.rv_industry_supplier);
        rvRecommendCompany = (RecyclerView) findViewById(R.id.rv_recommend_company);
    }

    private void initControl() {
        initIndustryRv();
        initCompanyRv();
    }

    private void initIndustryRv() {
        // The adapter wraps the static BusinessClassifyHelper.industries list, so refreshIndustry
        // only has to refill that list and notify for the grid to update.
        industryAdapter = new SupplierIndustryAdapter(mContext, BusinessClassifyHelper.industries);
        // Four columns per row.
        rvIndustrySupplier.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvIndustrySupplier.setAdapter(industryAdapter);
    }

    private void initCompanyRv() {
        companyAdapter = new CompanyListAdapter(R.layout.item_supplier_company_main, companylist);
        companyAdapter.setLoadMoreView(new CustomLoadMoreView());
        companyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, rvRecommendCompany);

        // Relies on the RecyclerView bound by the preceding setOnLoadMoreListener call, so it has
        // to stay after it.
        companyAdapter.disableLoadMoreIfNotFullPage();
        companyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CompanyDetailActivity.openActivity(mContext, companylist.get(position).getId());
            }
        });

        rvRecommendCompany.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecommendCompany.setAdapter(companyAdapter);
    }

    private void getData() {
        refreshIndustry();
        refreshCompany();
    }

    /**
     * Resets to the first page; the list itself is cleared only when the first-page response
     * succeeds.
     */
    public void onRefresh() {
        hideNoMore();
        curPage = 1;
        companyAdapter.setNewData(companylist);
        refreshCompany();
    }

    public void onLoadMore() {
        curPage++;
        refreshCompany();
    }

    /**
     * Requests page curPage of pageSize companies; the callbacks either replace the list (page 1)
     * or append to it, and keep the load-more state in step.
     */
    private void refreshCompany() {
        JmBusinessAuthenticationApi jmBusinessAuthenticationApi = new JmBusinessAuthenticationApi();
        PageParameter pageParameter = new PageParameter();
        pageParameter.setPageNumber(curPage);//页码
        pageParameter.setPageSize(pageSize);
        jmBusinessAuthenticationApi.findHotPageUsingPOST(pageParameter, new Response.Listener<ResponseBeanPageResponseFindHotPageBean>() {//供应商列表
            @Override
            public void onResponse(ResponseBeanPageResponseFindHotPageBean response) {
                LogUtil.e(response.toString());
                // Ends the adapter's loading indicator before any branch, so a failed or empty
                // page does not leave the spinner running.
                onLoad();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    // A failed page rolls the counter back so the next load-more asks for the same
                    // page again; it never goes below 1, e.g. 3 becomes 2 and 1 stays 1.
                    curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                    // The server message is toasted only when judgeGoodToken returns true.
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext))
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                } else {
                    if (response.getData() != null && response.getData().getData() != null) {
                        // Page 1 replaces the old contents, while later pages append.
                        if (curPage == 1) {
                            companylist.clear();
                        }

                        // A short page marks the end: with pageSize 10, a page of 7 items turns
                        // load-more off, while a full page of 10 leaves it on.
                        if(response.getData().getData().size() < pageSize) {
                            showNoMore();
                        } else {
                            hideNoMore();
                        }

                        companylist.addAll(response.getData().getData());
                        companyAdapter.notifyDataSetChanged();
                    } else {
                        // No data on the first page means an empty list; no data on a later page
                        // means there are no more pages, so the counter is rolled back and
                        // load-more ends.
                        if (curPage == 1) {
                            companylist.clear();
                            companyAdapter.notifyDataSetChanged();
                        } else {
                            curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                            showNoMore();
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onLoad();
                // Rolled back the same way as a failed status, so a retry asks for the same page.
                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    protected void onLoad() {
        companyAdapter.loadMoreComplete();
    }

    /**
     * Shows the adapter's end-of-list footer and stops further load-more callbacks until
     * hideNoMore enables them again.
     */
    protected void showNoMore() {
        companyAdapter.loadMoreEnd();
        companyAdapter.setEnableLoadMore(false);
    }

    protected void hideNoMore() {
        companyAdapter.setEnableLoadMore(true);
    }

    /**
     * Uses the cached industry list when BusinessClassifyHelper already has one; otherwise fetches
     * the classification list and stores it in that shared static list.
     */
    private void refreshIndustry() {
        if (BusinessClassifyHelper.hasIndustry()) {
            rvIndustrySupplier.setVisibility(View.VISIBLE);
        } else {
            JmBusinessClassifyApi jmBusinessClassifyApi = new JmBusinessClassifyApi();
            jmBusinessClassifyApi.findClassifyListUsingPOST(new Response.Listener<ResponseBeanListJmBusinessClassify>() {
                @Override
                public void onResponse(ResponseBeanListJmBusinessClassify response) {
                    LogUtil.e(response.toString());
                    if (!LoginHelper.judgeSuccess(response.getStatus())) {
                        if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext))
                            ViewUtils.commonShowToast(mContext, response.getMsg());
                    } else {
                        List<JmBusinessClassify> data = response.getData();
                        // A null payload keeps whatever the shared list already holds instead of
                        // clearing it.
                        if (data != null) {
                            BusinessClassifyHelper.industries.clear();
                            BusinessClassifyHelper.industries.addAll(data);
                        }

                        industryAdapter.notifyDataSetChanged();
                        // Hides the grid when the list ends up empty, e.g. when the server returns
                        // an empty list.
                        rvIndustrySupplier.setVisibility(industryAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    HttpUtils.handleException(mContext, error);
                    // On a network error the grid is hidden rather than left showing a partial
                    // list.
                    rvIndustrySupplier.setVisibility(View.GONE);
                    industryAdapter.notifyDataSetChanged();
                }
            });

            // Runs as soon as the request is sent, before either callback, so the grid redraws
            // with whatever the shared list holds at that moment.
            industryAdapter.notifyDataSetChanged();
        }
    }
}
