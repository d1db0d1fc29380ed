/*
 * Loads a list of industry categories from the server when the screen is created and shows them as
 * rows in a vertical list. The success callback of the single POST request turns each returned
 * JmIndustries into a ClassificationBean and installs a new adapter over that list. The same list
 * later maps a tapped row back to its name and id, which are passed to ExpertListActivity.
 * Failures either show the server message or are handed to HttpUtils.
 */
package com.zendetro.jiaoma.activity.expert;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.ClassificationAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.ClassificationBean;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmIndustriesApi;
import io.swagger.client.model.JmIndustries;
import io.swagger.client.model.ResponseBeanListJmIndustries;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家分类列表界面
 */
public class ClassificationListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    private RecyclerView recyclerView;
    private ClassificationAdapter adapter;
    /**
     * Filled only by addData, so it stays null until the request succeeds; onItemClick reads it by
     * adapter position.
     */
    private List<ClassificationBean> data;
    private ClassificationBean classificationBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classification_list);
        initTopTitle("专家列表");
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //调用网络请求
        findListUsingPOST();

    }

    /**
     * 根据条件获取行业类型列表
     */
    private void findListUsingPOST() {
        JmIndustriesApi jmIndustriesApi = new JmIndustriesApi();
        // An empty JmIndustries is sent as the filter, so the request sets no condition.
        JmIndustries params = new JmIndustries();
        jmIndustriesApi.findListUsingPOST(params, new Response.Listener<ResponseBeanListJmIndustries>() {
            @Override
            public void onResponse(ResponseBeanListJmIndustries responseBeanListJmIndustries) {
                LogUtil.e(responseBeanListJmIndustries.toString());
                if (LoginHelper.judgeSuccess(responseBeanListJmIndustries.getStatus())) {
                    List<JmIndustries> responseData = responseBeanListJmIndustries.getData();
                    addData(responseData);
                } else {
                    // When the status is not a success, the server message is toasted only if
                    // judgeGoodToken returns true.
                    if (LoginHelper.judgeGoodToken(responseBeanListJmIndustries.getStatus(), responseBeanListJmIndustries.
                            getMsg(), ClassificationListActivity.this.mContext)) {
                        ViewUtils.commonShowToast(ClassificationListActivity.this.mContext, responseBeanListJmIndustries.getMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                HttpUtils.handleException(ClassificationListActivity.this.mContext, volleyError);
            }
        });
    }

    /**
     * Replaces both the list and the adapter on every call instead of appending, so each
     * successful response shows only its own rows, and an empty response shows an empty list.
     * Picture URL, name and id are copied field by field, in response order.
     */
    private void addData(List<JmIndustries> data1) {
        data = new ArrayList<>();
        int size = data1.size();
        for (int i = 0; i < size; i++) {
            classificationBean = new ClassificationBean();
            classificationBean.setIcon(data1.get(i).getPicUrl());
            classificationBean.setClassification(data1.get(i).getName());
            classificationBean.setClassificationId(data1.get(i).getId());
            data.add(classificationBean);
        }
        adapter = new ClassificationAdapter(R.layout.item_classification_list, data, this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the same list that was given to the adapter, so tapping row 2 opens
        // the experts of the third returned industry, passing its name and id.
        ExpertListActivity.openActivity(mContext, data.get(position).getClassification(), data.get(position).getClassificationId());
    }

}
