/*
 * Shows the industry list in a four-column grid backed by the shared list in
 * BusinessClassifyHelper. onCreate builds the grid in initView and then calls initData, which
 * refreshes the industries: a cached list is shown as it is, otherwise one request refills the
 * shared list and the adapter is told to redraw. The grid is hidden when the result is empty or
 * the request fails.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.SupplierIndustryAllAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.BusinessClassifyHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmBusinessClassifyApi;
import io.swagger.client.model.JmBusinessClassify;
import io.swagger.client.model.ResponseBeanListJmBusinessClassify;

import java.util.List;

/**
 * 类描述：供应商选行业
 */
public class SupplierIndustrySelectActivity extends BaseActivity {

    private SupplierIndustryAllAdapter industryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_industry_select);
        // initView must run first because refreshIndustry uses the grid view and the adapter
        // created there.
        initView();
        initData();
    }

    private RecyclerView rvIndustrySupplier;

    private void initView() {
        initTopTitle("供应商");
        rvIndustrySupplier = (RecyclerView) findViewById(R.id.rv_industry_supplier);
        // The adapter gets the shared industry list itself; refreshIndustry refills that same list
        // and then calls notifyDataSetChanged rather than making a new adapter.
        industryAdapter = new SupplierIndustryAllAdapter(this, BusinessClassifyHelper.industries);
        // The span count of 4 sets four industries per row, so 10 industries fill three rows, the
        // last one with two items.
        rvIndustrySupplier.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvIndustrySupplier.setAdapter(industryAdapter);
    }

    private void initData() {
        refreshIndustry();
    }

    private void refreshIndustry() {
        // With industries already cached, no request is made and the grid is only made visible.
        if (BusinessClassifyHelper.hasIndustry()) {
            rvIndustrySupplier.setVisibility(View.VISIBLE);
        } else {
            JmBusinessClassifyApi jmBusinessClassifyApi = new JmBusinessClassifyApi();
            jmBusinessClassifyApi.findClassifyListUsingPOST(new Response.Listener<ResponseBeanListJmBusinessClassify>() {
                @Override
                public void onResponse(ResponseBeanListJmBusinessClassify response) {
                    LogUtil.e(response.toString());
                    // On a non-success status, judgeGoodToken decides whether the server message
                    // is shown; the grid is left as it is.
                    if (!LoginHelper.judgeSuccess(response.getStatus())) {
                        if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                            ViewUtils.commonShowToast(mContext, response.getMsg());
                        }
                    } else {
                        List<JmBusinessClassify> data = response.getData();
                        // Null data keeps whatever the shared list held, but the adapter is still
                        // notified and visibility still follows its item count.
                        if (data != null) {
                            BusinessClassifyHelper.industries.clear();
                            BusinessClassifyHelper.industries.addAll(data);
                        }
                        industryAdapter.notifyDataSetChanged();
                        // An empty result hides the grid: 0 items gives GONE, and any other count
                        // gives VISIBLE.
                        rvIndustrySupplier.setVisibility(industryAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // After reporting the error, the grid is hidden whatever the list holds.
                    HttpUtils.handleException(mContext, error);
                    rvIndustrySupplier.setVisibility(View.GONE);
                    industryAdapter.notifyDataSetChanged();
                }
            });
        }
    }
}
