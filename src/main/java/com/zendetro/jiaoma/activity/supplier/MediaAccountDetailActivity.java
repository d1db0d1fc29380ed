/*
 * Shows one media account's profile header and the first page of its published items. openActivity
 * packs the author id, logo and name into intent extras. onCreate binds the views, then initView
 * reads those extras and wires the list, and initData shows the passed logo and name at once
 * before starting two independent POST requests. The profile reply overwrites the header, while
 * the history reply refills the list that backs the adapter. Tapping a row opens a detail screen
 * chosen by the item's type, and the header buttons close the screen, start the application flow
 * or open the full history.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.information.InformationDetailActivity;
import com.zendetro.jiaoma.activity.mainvideo.MainVideoDetailActivity;
import com.zendetro.jiaoma.adapter.HistoryInformationAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.util.statusbar.StatusbarUtil;
import com.zendetro.jiaoma.widget.CircleImageView;

import io.swagger.client.api.JmBusinessAuthenticationApi;
import io.swagger.client.api.JmInformationApi;
import io.swagger.client.model.JmBusinessFindByAuthorIdParameter;
import io.swagger.client.model.JmInformationHistoryParameter;
import io.swagger.client.model.ResponseBeanPageResponseInformationHistoryBean;
import io.swagger.client.model.ResponseBeanResponseBusinessFindByAuthorIdBean;
import io.swagger.client.model.ResponseBusinessFindByAuthorIdBean;
import io.swagger.client.model.ResponseInformationHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class MediaAccountDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_logo)
    CircleImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Set only from intent extras in initView; id is the author id sent in both requests and
     * passed on to the full history screen.
     */
    private String id, logo, name;
    private BaseQuickAdapter mAdapter;
    /**
     * The adapter is built over this exact list object, so replies must clear and refill it in
     * place; assigning a new list would leave the adapter showing the old rows.
     */
    private List<ResponseInformationHistoryBean> mlist = new ArrayList<>();
    /**
     * Holds the data of the last successful profile reply.
     */
    private ResponseBusinessFindByAuthorIdBean bean;

    /**
     * The extra keys "id", "logo" and "name" must match the keys read back in initView.
     */
    public static void openActivity(Context context, String id, String logo, String name) {
        Intent intent = new Intent(context, MediaAccountDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("logo", logo);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_account_detail);
        // Binding must come before initView and initData, because both touch the bound views,
        // which are null until then.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        logo = getIntent().getStringExtra("logo");
        name = getIntent().getStringExtra("name");
        mAdapter = new HistoryInformationAdapter(R.layout.item_history_information, mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mlist directly, since that list is the adapter's data.
                ResponseInformationHistoryBean bean = mlist.get(position);
                // A null type returns at once; types other than "0" and "1" fall through with no
                // action, so the tap does nothing.
                if (bean.getInformationType() == null) {
                    return;
                }
                switch (bean.getInformationType()) {
                    case "0":
                        InformationDetailActivity.openActivity(MediaAccountDetailActivity.this, bean.getId(), bean.getDetailUrl());
                        break;
                    case "1":
                        MainVideoDetailActivity.openActivity(MediaAccountDetailActivity.this, bean.getId());
                        break;
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        // The logo and name passed by the caller fill the header until the profile reply arrives
        // and may replace them.
        GlideUtils.loadImage(mContext, logo, ivLogo, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
        tvName.setText(name);
        // The two requests are not ordered; only the profile reply writes the header and only the
        // history reply writes the list, so either may finish first.
        getDataById();
        getDataAsync();
    }

    private void getDataById() {
        JmBusinessAuthenticationApi api = new JmBusinessAuthenticationApi();
        JmBusinessFindByAuthorIdParameter parameter = new JmBusinessFindByAuthorIdParameter();
        parameter.setAuthorId(id);
        api.findByAuthorIdUsingPOST(parameter, new Response.Listener<ResponseBeanResponseBusinessFindByAuthorIdBean>() {
            @Override
            public void onResponse(ResponseBeanResponseBusinessFindByAuthorIdBean response) {
                // On a failed status, a toast appears only when judgeGoodToken returns true;
                // otherwise nothing is shown. A success with null data leaves the header as passed
                // in.
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    if (response.getData() != null) {
                        bean = response.getData();
                        GlideUtils.loadImage(mContext, bean.getLogoImg(), ivLogo, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
                        tvName.setText(bean.getBusinessName());
                        // String concatenation turns a null phone into the label followed by
                        // "null"; the WeChat line below behaves the same way.
                        tvPhone.setText("联系方式: " + bean.getPhone());
                        tvWx.setText("企业微信: " + bean.getWeixinId());
                        tvIntro.setText(bean.getIntroduce());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the header keeps whatever it already shows.
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    /**
     * 异步获取数据
     */
    protected void getDataAsync() {
        JmInformationApi api = new JmInformationApi();
        JmInformationHistoryParameter parameter = new JmInformationHistoryParameter();
        parameter.setAuthorId(id);
        // Only page 1 with 10 rows is loaded here; the tv_more button leads to the full history
        // screen.
        parameter.setPageSize(10);
        parameter.setPageNumber(1);
        api.findHistoryPageUsingPOST(parameter, new Response.Listener<ResponseBeanPageResponseInformationHistoryBean>() {
            @Override
            public void onResponse(ResponseBeanPageResponseInformationHistoryBean response) {
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    // Both the page wrapper and its inner list must be non-null to touch the rows.
                    // An empty inner list still clears them, while a null one keeps the previous
                    // rows.
                    if (response.getData() != null && response.getData().getData() != null) {
                        mlist.clear();
                        mlist.addAll(response.getData().getData());
                        mAdapter.notifyDataSetChanged();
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
    protected void setupStatusBarColor() {
        // Overrides the BaseActivity hook so this screen uses a transparent system bar.
        StatusbarUtil.setupSystemBar(this, Color.TRANSPARENT, false);
    }

    @OnClick({R.id.iv_back, R.id.tv_add, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                // A user who is not logged in is routed to the login request, and the application
                // screen opens only when a login is already present.
                if (!LoginHelper.isLogin(mContext)) {
                    LoginHelper.requestLoginBeforeUse(mContext);
                } else {
                    startActivity(new Intent(mContext, ApplyTypeEnterActivity.class));
                }
                break;
            case R.id.tv_more:
                // A null or empty author id makes the button do nothing.
                if (!TextUtils.isEmpty(id)) {
                    HistoryInformationActivity.openActivity(mContext, id);
                }
                break;
        }
    }
}
