/*
 * Shows an expert landing screen with a grid of industry categories and a two-column list of
 * experts. Each part is filled by its own network request, and both requests start from init. The
 * industry response is cut to at most five grid cells, and when needed the last cell is a "more"
 * entry. The expert response replaces the expert list outright. Both lists are fields shared with
 * their adapters, which are told to redraw after each change. Clicks from either adapter arrive in
 * one onItemClick that tells them apart by adapter type, and ButterKnife wires the search bar and
 * the smart card to onViewClicked.
 */
package com.zendetro.jiaoma.fragment.expert;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.ClassificationListActivity;
import com.zendetro.jiaoma.activity.expert.ExpertListActivity;
import com.zendetro.jiaoma.activity.expert.ExpertMainActivity;
import com.zendetro.jiaoma.activity.expert.SearchActivity;
import com.zendetro.jiaoma.activity.expert.SmartExpertActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.adapter.ClassificationAdapter;
import com.zendetro.jiaoma.adapter.ExpertPagerAdapter;
import com.zendetro.jiaoma.adapter.UltraPagerAdapter;
import com.zendetro.jiaoma.base.LazyFragment;
import com.zendetro.jiaoma.bean.ClassificationBean;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.ExpertApi;
import io.swagger.client.api.JmIndustriesApi;
import io.swagger.client.model.Expert;
import io.swagger.client.model.JmIndustries;
import io.swagger.client.model.ResponseBeanListExpert;
import io.swagger.client.model.ResponseBeanListJmIndustries;

import java.util.ArrayList;
import java.util.List;

public class WildebeestExpertFragment extends LazyFragment implements BaseQuickAdapter.OnItemClickListener, UltraPagerAdapter.OnItemClickListener {
    /**
     * Progress dialog created in onCreateView; it has to exist before init runs, because
     * findListUsingPOST shows it.
     */
    private Dialog dialog;
    /**
     * Holds the ButterKnife binding so onDestroyView can release the view fields; unbinding a
     * second time throws.
     */
    Unbinder unbinder;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.recycler_classification) RecyclerView recyclerClassification;
    @BindView(R.id.recycler_expert) RecyclerView recyclerExpert;
    @BindView(R.id.card_smart)
    CardView cardSmart;
    /**
     * Backing list shared with classificationAdapter; it is edited in place and followed by
     * notifyDataSetChanged, so it must stay the same list object.
     */
    private List<ClassificationBean> classificationData= new ArrayList<>();
    /**
     * Scratch reference reused for each bean built in classification; afterwards it points only at
     * the last one added.
     */
    private ClassificationBean classificationBean;
    private ClassificationAdapter classificationAdapter;

    private ExpertPagerAdapter ultraPagerAdapter;
    /**
     * Backing list shared with ultraPagerAdapter and read by position in both click handlers, so
     * its positions must match the adapter's.
     */
    private List<Expert> expertData = new ArrayList<>();



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.fragment_wildebeest_expert,container,false);
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void init() {
        // Adapters are attached before the requests start, so the callbacks only need to refill
        // the lists and notify.
        classificationAdapter = new ClassificationAdapter(R.layout.item_classification,classificationData,parentActivity);
        classificationAdapter.setOnItemClickListener(this);
        // Five columns match the most cells classification produces: four industries plus the more
        // entry.
        recyclerClassification.setLayoutManager(new GridLayoutManager(getActivity(),5,GridLayoutManager.VERTICAL,false));
        recyclerClassification.setAdapter(classificationAdapter);
        ultraPagerAdapter = new ExpertPagerAdapter(R.layout.item_expert_pager,expertData);
        ultraPagerAdapter.setOnItemClickListener(this);
        recyclerExpert.setLayoutManager(new   GridLayoutManager(getActivity(),2));
        recyclerExpert.setAdapter(ultraPagerAdapter);
        // The two requests run independently; the dialog shown by the first is dismissed by the
        // expert response or by either error listener.
        findListUsingPOST();
        findPageByExpertIdUsingGET2();
    }

    private void findListUsingPOST(){
        dialog.show();
        JmIndustriesApi jmIndustriesApi =new JmIndustriesApi( );
        JmIndustries params = new JmIndustries();
        jmIndustriesApi.findListUsingPOST(params, new Response.Listener<ResponseBeanListJmIndustries>() {
            @Override
            public void onResponse(ResponseBeanListJmIndustries response) {
                if(LoginHelper.judgeSuccess(response.getStatus())){
                    List<JmIndustries> data = response.getData();
                    // Four or fewer industries hide the grid instead of filling it; for example, a
                    // list of three is never shown.
                    if(data.size() <= 4){
                        recyclerClassification.setVisibility(View.GONE);
                    } else {
                        classification(data);
                    }
                } else {
                    // On a failed status the message is toasted only when judgeGoodToken returns
                    // true for that status and message.
                    if(LoginHelper.judgeGoodToken(response.getStatus(),response.getMsg(),mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HttpUtils.handleException(mContext,error);
                dialog.dismiss();
            }
        });
    }

    private void findPageByExpertIdUsingGET2(){
        final ExpertApi expertApi = new ExpertApi();
        // Asks for the top experts for the current user id, with an empty second argument.
        expertApi.findPageByExpertTopIdUsingGET(LoginHelper.getUid(parentActivity), "", new Response.Listener<ResponseBeanListExpert>() {
            @Override
            public void onResponse(ResponseBeanListExpert response) {
                // Dismissed before the status is checked, so the dialog closes on failed statuses
                // as well.
                dialog.dismiss();
                if(LoginHelper.judgeSuccess(response.getStatus())){
                    List<Expert> data = response.getData();
                    expertBanner(data);
                } else {
                    if(LoginHelper.judgeGoodToken(response.getStatus(),response.getMsg(),mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HttpUtils.handleException(mContext,error);
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the grid entries: all industries when there are five or fewer, otherwise the first
     * four plus a more entry. For example, seven industries give four cells plus more, and five
     * give five cells and no more. The list is cleared first, so a repeated response replaces the
     * entries instead of appending to them.
     */
    private  void classification(List<JmIndustries> data){
        classificationData.clear();
        boolean needmorebtn = false;
        int size = data.size();
        if (size > 5){
            needmorebtn = true;
            size = 4;
        }
        for (int i =0;i < size;i++) {
            classificationBean = new ClassificationBean();
            classificationBean.setIcon(data.get(i).getPicUrl());
            classificationBean.setClassification(data.get(i).getName());
            classificationBean.setClassificationId(data.get(i).getId());
            classificationData.add(classificationBean);
        }
        if(needmorebtn){
            classificationBean = new ClassificationBean();
            classificationBean.setIcon(R.mipmap.ic_industry_more);
            classificationBean.setClassification("更多");
            // The more entry has an empty id; onItemClick recognises it by its label instead.
            classificationBean.setClassificationId("");
            classificationData.add(classificationBean);
        }

        classificationAdapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if( adapter instanceof  ClassificationAdapter){
            // An entry labelled as the more cell opens the full category list; any other entry
            // opens the expert list for that category's name and id.
            if(!"更多".equals(classificationData.get(position).getClassification())) {
                ExpertListActivity.openActivity(mContext, classificationData.get(position).getClassification(), classificationData.get(position).getClassificationId());
            } else {
                startActivity(new Intent(mContext, ClassificationListActivity.class));
            }
        } else if( adapter instanceof  ExpertPagerAdapter){
            ExpertMainActivity.openActivity(mContext,expertData.get(position).getId());
        }
    }




    /**
     * Copies the response's experts into expertData after clearing it, then redraws the list.
     */
    private void expertBanner(List<Expert> data){
        expertData.clear();
        expertData.addAll(data);
        ultraPagerAdapter.notifyDataSetChanged();
    }
    @Override
    public void onPageItemClick(int position) {
        // Same target as an expert click in onItemClick, for clicks reported through the pager
        // adapter's own listener.
        ExpertMainActivity.openActivity(mContext,expertData.get(position).getId());
    }

    @Override
    protected void lazyLoad() {

    }
    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound view fields, so no bound view may be used after this.
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.search_layout, R.id.card_smart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_layout:
                // Search opens with an empty starting string.
                SearchActivity.openActivity(getActivity(),"");
                break;
            case R.id.card_smart:
                // The smart expert screen needs a logged-in user; otherwise the login screen
                // opens.
                if (LoginHelper.isLogin(mContext)) {
                    startActivity(new Intent(mContext, SmartExpertActivity.class));
                } else {
                    LoginActivity.openActivity(mContext, true, "");
                }

                break;
        }
    }
}
