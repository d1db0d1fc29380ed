/*
 * Displays one company's profile header above a paged, pull-to-refresh list of its products, and
 * lets a logged-in user toggle whether the company is collected. A refresh requests the favourite
 * state (only when logged in) and the company record by id. Once the record arrives, its sysUserId
 * is used to page through products, so the first product page waits on getCompanyInfo. curPage,
 * isFavourite and hasGetFavouriteStatus are shared across callbacks: paging steps curPage back on
 * failure, and the collect button does nothing until a favourite-status reply has arrived.
 * EventBus ties it to login completion and, on exit, announces a company that is not collected.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.CompanyProductAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.BaseCompanyBean;
import com.zendetro.jiaoma.event.CancelFavouriteEvent;
import com.zendetro.jiaoma.event.LoginFinishEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.util.statusbar.StatusbarUtil;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;
import com.zendetro.jiaoma.widget.pulltorefreshlayout.PullToRefreshLayout;
import com.zendetro.jiaoma.widget.pulltorefreshlayout.PulltoRefreshRecyclerview;

import io.swagger.client.api.JmBusinessAuthenticationApi;
import io.swagger.client.api.JmBussinessGoodsApi;
import io.swagger.client.model.AuthorIdParameter;
import io.swagger.client.model.BusinessCollectParameter;
import io.swagger.client.model.JmBussinessGoods;
import io.swagger.client.model.ResponseBean;
import io.swagger.client.model.ResponseBeanPageJmBussinessGoods;
import io.swagger.client.model.ResponseBeanResponseFindIsCollectBean;
import io.swagger.client.model.ResponseFindIsCollectBean;
import io.swagger.client.model.UserIdAndIdParameter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 企业详情
 */

public class CompanyDetailActivity extends BaseActivity implements View.OnClickListener, PullToRefreshLayout.OnRefreshListener {

    /**
     * Bound by ButterKnife in onCreate; it holds the header view as its first row and the products
     * after it.
     */
    @BindView(R.id.rv_pullable)
    PulltoRefreshRecyclerview rvPullable;
    @BindView(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    private ImageView iv_back;
    private ImageView iv_logo;
    private TextView tv_company_name;
    private TextView tv_collect;
    private TextView tv_company_intro;

    private CompanyProductAdapter mAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps the same instance.
     */
    private List<JmBussinessGoods> mlist = new ArrayList<>();
    /**
     * One-based page index; onLoadMore advances it before the request, and a failed or empty page
     * steps it back, never below 1.
     */
    protected int curPage = 1;
    /**
     * A page shorter than this is taken as the last one and turns off load-more.
     */
    protected int pageSize = 10;
    /**
     * Read from the "companyId" extra set by openActivity; it is used for the company lookup, the
     * favourite query and as businessId in collect requests.
     */
    private String companyId;
    /**
     * Set to true when any favourite-status reply arrives, even one with a failed status, and to
     * false after a network error or a new login; the collect button checks it.
     */
    private boolean hasGetFavouriteStatus;
    /**
     * Null until getCompanyInfo parses a record; getProductList reads its sysUserId and onDestroy
     * reads its id.
     */
    private BaseCompanyBean.CompanyBean companyBean;
    private boolean isFavourite;
    private Dialog dialog;

    /**
     * The company id is the only extra this screen reads from its intent.
     */
    public static void openActivity(Context context, String companyId) {
        Intent intent = new Intent(context, CompanyDetailActivity.class);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any request so that a LoginFinishEvent arriving during loading is
        // handled; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_company_detail);
        // Binding must come before initView, which uses rvPullable and refreshView.
        ButterKnife.bind(this);
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        companyId = getIntent().getStringExtra("companyId");
        initView();
        // The first load reuses the pull-to-refresh path, so opening the screen runs the same
        // steps as a manual refresh.
        onRefresh();
    }

    private void initView() {
        // Inflated without a parent and handed to the adapter as a header, so the company info
        // scrolls as the first row of the list.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_company_detail, null);
        SystemBarPlaceHolder placeholder_titlebar = (SystemBarPlaceHolder) headerView.findViewById(R.id.placeholder_titlebar);
        placeholder_titlebar.initHeight();

        iv_back = (ImageView) headerView.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        iv_logo = (ImageView) headerView.findViewById(R.id.iv_logo);
        tv_company_name = (TextView) headerView.findViewById(R.id.tv_company_name);
        tv_collect = (TextView) headerView.findViewById(R.id.tv_collect);
        tv_collect.setOnClickListener(this);

        tv_company_intro = (TextView) headerView.findViewById(R.id.tv_company_intro);
        final CheckBox cb_more = (CheckBox) headerView.findViewById(R.id.cb_more);
        cb_more.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked collapses the intro to two lines and labels the box to expand; unchecked
                // shows every line and labels it to collapse.
                if (b) {
                    cb_more.setText("展开");
                    tv_company_intro.setMaxLines(2);
                } else {
                    cb_more.setText("收起");
                    tv_company_intro.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });

        //Adapter初始化
        mAdapter = new CompanyProductAdapter(R.layout.item_company_product, mlist);
        mAdapter.addHeaderView(headerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JmBussinessGoods bean = mlist.get(position);
                ProductDetailActivity.openActivity(mContext, bean);
            }
        });

        //recyclerview初始化
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvPullable.setLayoutManager(layoutManager);
        rvPullable.setAdapter(mAdapter);

        refreshView.setOnRefreshListener(this);

    }

    /**
     * Favourite state is requested only for a logged-in user; hideNoMore turns load-more back on
     * before curPage resets to 1, so a list that reached its end can page again.
     */
    public void onRefresh() {
        if (LoginHelper.isLogin(mContext)) {
            getFavouriteStatus();
        }

        hideNoMore();
        curPage = 1;
        getCompanyInfo();
    }

    /**
     * 获取收藏状态
     */
    private void getFavouriteStatus() {
        JmBusinessAuthenticationApi api = new JmBusinessAuthenticationApi();
        UserIdAndIdParameter parameter = new UserIdAndIdParameter();
        parameter.setUserId(LoginHelper.getUid(mContext));
        parameter.setId(companyId);
        api.findIsCollectUsingPOST(parameter, new Response.Listener<ResponseBeanResponseFindIsCollectBean>() {
            @Override
            public void onResponse(ResponseBeanResponseFindIsCollectBean response) {
                // Set before the status check, so even a failed status enables the collect button
                // with whatever isFavourite last held.
                hasGetFavouriteStatus = true;
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    ResponseFindIsCollectBean data = response.getData();
                    if (data != null) {
                        // Only the string "1" counts as collected; any other value, null included,
                        // is treated as not collected.
                        if ("1".equals(data.getIsCollect())) {
                            isFavourite = true;
                        } else {
                            isFavourite = false;
                        }
                        changeBtnState(isFavourite);
                    }
                } else if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                    ViewUtils.commonShowToast(mContext, response.getMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure keeps collect taps ignored until a later refresh or login asks
                // again.
                hasGetFavouriteStatus = false;
            }
        });
    }

    private void getCompanyInfo() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", companyId);
            // The company record is fetched by posting a JSON body {"id": companyId} through
            // HttpUtil rather than through the generated API classes.
            HttpUtil.postRequest(this, "jm-business-service/JmBusinessAuthentication/findOne",
                    jsonObject, new LoadHandler() {

                        @Override
                        public void onSuccess(String result) {
                            BaseCompanyBean bean = GsonUtils.json2Bean(result, BaseCompanyBean.class);
                            companyBean = bean.getData();
                            // initData either goes on to the first product page or ends the
                            // refresh indicators when no record came back.
                            initData();
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                            // onLoad ends both the refresh and the load-more indicators; the
                            // throwable's message is shown only when a throwable is present.
                            onLoad();
                            if (throwable != null) {
                                ViewUtils.commonShowToast(CompanyDetailActivity.this, throwable.getMessage());
                            }
                        }

                        @Override
                        public void onLogin() {

                        }
                    });
        } catch (Exception ex) {
            // Only a failure while building the JSON body lands here; it is printed and no request
            // is sent.
            ex.printStackTrace();
        }
    }

    private void initData() {
        // A null record finishes the refresh without loading products and leaves the header as it
        // was.
        if (companyBean != null) {
            GlideUtils.loadImage(mContext, companyBean.getLogoImg(), iv_logo, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
            tv_company_name.setText(companyBean.getBusinessName());
            tv_company_intro.setText(companyBean.getIntroduce());
            getProductList();
        } else {
            onLoad();
        }
    }

    private void getProductList() {
        JmBussinessGoodsApi api = new JmBussinessGoodsApi();
        AuthorIdParameter parameter = new AuthorIdParameter();
        parameter.setPageNumber(curPage);
        parameter.setPageSize(pageSize);
        // Products are looked up by the company's sysUserId, not by companyId.
        parameter.setId(companyBean.getSysUserId());
        api.findGoodsPageUsingPOST(parameter, new Response.Listener<ResponseBeanPageJmBussinessGoods>() {
            @Override
            public void onResponse(ResponseBeanPageJmBussinessGoods response) {
                onLoad();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    if (response.getData() != null && response.getData().getData() != null) {
                        // The first page replaces the existing items and later pages append to
                        // them.
                        if (curPage == 1) {
                            mlist.clear();
                        }

                        // With pageSize 10, a page of 7 items calls showNoMore and pulling up is
                        // turned off; a full page of 10 leaves it on even if the next page turns
                        // out empty.
                        if (response.getData().getData().size() < pageSize) {
                            showNoMore();
                        } else {
                            hideNoMore();
                        }


                        mlist.addAll(response.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // Empty data on page 1 clears the list; on a later page curPage steps
                        // back, e.g. from 3 to 2, so the next pull-up asks for the same page
                        // again.
                        if (curPage == 1) {
                            mlist.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                        }
                    }
                } else {
                    // A failed status gets the same rollback; at curPage 1 the expression keeps it
                    // at 1.
                    curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onLoad();
                // Rolled back here too, after onLoad has ended the indicators.
                curPage = curPage - 1 >= 1 ? curPage - 1 : 1;
                HttpUtils.handleException(mContext, error);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_collect:
                // Logged-out users are sent to login; the LoginFinishEvent handler then fetches
                // the favourite state.
                if (!LoginHelper.isLogin(mContext)) {
                    LoginHelper.requestLoginBeforeUse(mContext);
                    return;
                }

                // Taps are ignored until the status is known, so no toggle is sent on the default
                // false value.
                if (hasGetFavouriteStatus) {
                    if (isFavourite) {
                        cancelFavorite();
                    } else {
                        setFavourite();
                    }
                }
                break;
        }
    }

    /**
     * 取消收藏
     */
    private void cancelFavorite() {
        dialog.show();
        JmBusinessAuthenticationApi api = new JmBusinessAuthenticationApi();
        BusinessCollectParameter parameter = new BusinessCollectParameter();
        parameter.setUserId(LoginHelper.getUid(mContext));
        parameter.setBusinessId(companyId);
        parameter.setIsCollect("0");//1收藏，0取消收藏
        api.collectUsingPOST(parameter, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean response) {
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // Local state changes only after the server accepts the request; on failure
                    // the button keeps its old look.
                    isFavourite = false;
                    changeBtnState(isFavourite);
                } else if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                    ViewUtils.commonShowToast(mContext, response.getMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                HttpUtils.handleException(mContext, error);
            }
        });

    }

    /**
     * 收藏
     */
    private void setFavourite() {
        dialog.show();
        JmBusinessAuthenticationApi api = new JmBusinessAuthenticationApi();
        BusinessCollectParameter parameter = new BusinessCollectParameter();
        parameter.setUserId(LoginHelper.getUid(mContext));
        parameter.setBusinessId(companyId);
        parameter.setIsCollect("1");//1收藏，0取消收藏
        api.collectUsingPOST(parameter, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean response) {
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    // Mirrors cancelFavorite with the opposite flag and state.
                    isFavourite = true;
                    changeBtnState(isFavourite);
                } else if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                    ViewUtils.commonShowToast(mContext, response.getMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    private void changeBtnState(boolean isChecked) {
        // True shows the label "已收藏" in a fixed colour; false shows "收藏" in the white colour
        // resource.
        if (isChecked) {
            tv_collect.setTextColor(Color.parseColor("#FC7173"));
            tv_collect.setText("已收藏");
        } else {
            tv_collect.setTextColor(getResources().getColor(R.color.white));
            tv_collect.setText("收藏");
        }
    }

    @Override
    protected void setupStatusBarColor() {
        // Configures the system bar through StatusbarUtil with 0 and false, while the header's
        // SystemBarPlaceHolder reserves room for it.
        StatusbarUtil.setupSystemBar(this, 0, false);
    }

    @Override
    protected void onDestroy() {
        // Posted when leaving while not collected, carrying the "company" tag and the record id,
        // so a record must have loaded for the event to be sent.
        if (!isFavourite && companyBean != null) {
            EventBus.getDefault().post(new CancelFavouriteEvent("company", companyBean.getId()));
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onLoadMore() {
        // The page advances before the request, and the failure paths in getProductList step it
        // back.
        curPage++;
        getProductList();
    }

    protected void onLoad() {
        // Ends both indicators, whichever action was running, and turns pull-down refresh back on.
        refreshView.refreshFinish();
        refreshView.loadmoreFinish(PullToRefreshLayout.SUCCEED);
        refreshView.setPullRefreshEnable(true);
    }

    protected void showNoMore() {
        refreshView.setPullLoadEnable(false);
    }

    protected void hideNoMore() {
        refreshView.setPullLoadEnable(true);
    }

    /**
     * 处理eventbus事件，登录完成事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginFinishEvent event) {
        // Reset first so that collect taps are ignored until the newly logged-in user's status
        // arrives.
        hasGetFavouriteStatus = false;
        if (LoginHelper.isLogin(mContext)) {
            getFavouriteStatus();
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // The layout callbacks delegate to the no-argument versions, which onCreate also uses for
        // the first load.
        onRefresh();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        onLoadMore();
    }
}
