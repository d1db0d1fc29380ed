/*
 * Shows the read-only state of the current user's expert certification. onCreate binds the views,
 * then builds the progress dialog and the image grid in initView, and only then calls
 * findCheckOneUsingGET. That order matters because the request shows that dialog and its callback
 * fills the grid's list. On a successful response the state code picks the banner text, icon and
 * colour, the submitted fields and ID images are copied into the views, and each industry image
 * URL becomes one grid item. Only state 2 reveals the re-apply button, which opens
 * ExpertAuthActivity and closes this screen.
 */
package com.zendetro.jiaoma.activity.expert;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.ConsultationImageAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.ConsultationImageBean;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.ExpertApi;
import io.swagger.client.model.ResponseBeanExpertCheck;

import java.util.ArrayList;
import java.util.List;

public class ExpertAuthStatusActivity extends BaseActivity {

    /**
     * Scratch holder for the industry images: each loop pass replaces it with a new instance
     * before adding it to data, so no two list entries share an object.
     */
    private ConsultationImageBean consultationImageBean;
    private Dialog dialog;

    @BindView(R.id.tv_auth_status)
    TextView tvAuthStatus;
    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScroll;
    @BindView(R.id.ed_name)
    TextView edName;
    @BindView(R.id.ed_phone)
    TextView edPhone;
    @BindView(R.id.ed_id_card)
    TextView edIdCard;
    @BindView(R.id.ed_company)
    TextView edCompany;
    @BindView(R.id.ed_company_short)
    TextView edCompanyShort;
    @BindView(R.id.tv_edit_count)
    TextView tvEditCount;
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.ll_industry)
    LinearLayout llIndustry;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ed_intro)
    TextView edIntro;
    @BindView(R.id.tv_apply)
    TextView tvApply;

    //声明初始数据源集合
    private List<ConsultationImageBean> data = new ArrayList<>();
    /**
     * Built over data in initView; the response handler appends to that list and then attaches
     * this adapter to the grid again.
     */
    private ConsultationImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_auth_status);
        ButterKnife.bind(this);

        // initView must come first: the request shows the dialog it creates, and the callback
        // writes into the adapter's list.
        initView();
        findCheckOneUsingGET();
    }

    private void initView() {
        initTopTitleNoHeight("专家认证");
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");

        adapter = new ConsultationImageAdapter(R.layout.item_consultation_image, data, this);
        // Three columns, scrolling vertically: five images, for example, fill one full row and two
        // cells of a second row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    private void findCheckOneUsingGET() {
        // The success listener and the error listener each dismiss the dialog.
        dialog.show();

        ExpertApi expertApi = new ExpertApi();
        // The lookup is keyed by the logged-in user's id taken from LoginHelper.
        expertApi.findCheckOneUsingGET(LoginHelper.getUid(this), new Response.Listener<ResponseBeanExpertCheck>() {
            @Override
            public void onResponse(ResponseBeanExpertCheck responseBean) {
                dialog.dismiss();
                // On a non-success status, judgeGoodToken decides whether the server message is
                // shown; when it returns false, no toast appears here.
                if (!LoginHelper.judgeSuccess(responseBean.getStatus())) {
                    if (LoginHelper.judgeGoodToken(responseBean.getStatus(), responseBean.getMsg(), mContext)) {
                        Toast.makeText(ExpertAuthStatusActivity.this, responseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Handled codes: 0 keeps the layout's default banner, 1 shows the approved
                    // banner in green, and 2 shows the failure banner with the server's reason and
                    // reveals the re-apply button. Any other value leaves the banner unchanged,
                    // but the fields below are still filled.
                    switch (responseBean.getData().getState()) {
                        case 0:
                            nestedScroll.setEnabled(false);
                            break;
                        case 1:
                            tvAuthStatus.setText("审核通过");
                            Drawable drawableSuccess = getResources().getDrawable(R.mipmap.ic_expert_auth_success);
                            // setCompoundDrawables uses the drawable's own bounds, so they are set
                            // to its minimum size here; with empty bounds the icon would not be
                            // drawn.
                            drawableSuccess.setBounds(0, 0, drawableSuccess.getMinimumWidth(), drawableSuccess.getMinimumHeight());//设置图片以及宽和高
                            tvAuthStatus.setCompoundDrawables(drawableSuccess, null, null, null);//设置位置
                            tvAuthStatus.setBackgroundColor(Color.parseColor("#00A75B"));
                            nestedScroll.setEnabled(false);
                            break;
                        case 2:
                            tvAuthStatus.setText("审核失败 (" + responseBean.getData().getReason() + ")");
                            Drawable drawableIng = getResources().getDrawable(R.mipmap.ic_expert_auth_ing);
                            drawableIng.setBounds(0, 0, drawableIng.getMinimumWidth(), drawableIng.getMinimumHeight());//设置图片以及宽和高
                            tvAuthStatus.setCompoundDrawables(drawableIng, null, null, null);//设置位置
                            tvApply.setVisibility(View.VISIBLE);
                            nestedScroll.setEnabled(false);
                            break;
                    }

                    edName.setText(responseBean.getData().getRealName());
                    edPhone.setText(responseBean.getData().getPhone());
                    edIdCard.setText(responseBean.getData().getIdCode());
                    edCompany.setText(responseBean.getData().getCompanyName());
                    edCompanyShort.setText(responseBean.getData().getCompanyNameShorter());
                    // The counter shows the short name's length against a limit of 6: a
                    // 4-character short name gives "4/6", and a null short name leaves it empty.
                    tvEditCount.setText(responseBean.getData().getCompanyNameShorter() != null ? responseBean.getData().getCompanyNameShorter().length() + "/6" : "");
                    GlideUtils.loadImage(mContext, responseBean.getData().getIdCodeImg(), ivFront);
                    GlideUtils.loadImage(mContext, responseBean.getData().getIdCodeBackImg(), ivBack);
                    tvIndustry.setText(responseBean.getData().getIndustryName());
                    edIntro.setText(responseBean.getData().getIntroduce());

                    // Each URL becomes one item with both the add and delete flags false, so the
                    // grid only shows the images. Three URLs, for example, give three items.
                    int size = responseBean.getData().getIndustryImgs().size();
                    for (int i = 0; i < size; i++) {
                        consultationImageBean = new ConsultationImageBean();
                        consultationImageBean.setImg(responseBean.getData().getIndustryImgs().get(i));
                        consultationImageBean.setAddTag(false);
                        consultationImageBean.setDelTag(false);
                        data.add(consultationImageBean);
                    }
                    // Attaching the adapter again makes the grid render the items just appended to
                    // data.
                    recyclerView.setAdapter(adapter);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or parse failure, HttpUtils reports the error and the dialog is
                // closed.
                HttpUtils.handleException(mContext,error);
                dialog.dismiss();
            }
        });
    }

    /**
     * Bound to the re-apply button, which only a state-2 response makes visible.
     */
    @OnClick(R.id.tv_apply)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply:
                startActivity(new Intent(this, ExpertAuthActivity.class));
                // finish removes this status screen, so going back from the application form does
                // not return to it.
                finish();
                break;
        }
    }
}
