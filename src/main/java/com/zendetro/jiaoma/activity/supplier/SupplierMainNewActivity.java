/*
 * Shows the supplier alliance introduction and handles the join button. On start, a generic POST
 * fetches the alliance record, and its picture and text fill the two bound views only when the
 * parsed status is "SUCCESS" and data is present. Tapping join asks the server for the current
 * user's auditing status and, based on the returned code, either shows a toast or opens the
 * application form.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.BaseSupplyIntroBean;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmBusinessAuthenticationApi;
import io.swagger.client.model.AppUserIdParameter;
import io.swagger.client.model.ResponseBeanResponseFindAppUserAuditingStatusBean;
import io.swagger.client.model.ResponseFindAppUserAuditingStatusBean;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SupplierMainNewActivity extends BaseActivity {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_intro)
    TextView tvIntro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_main_new);
        // Must run after setContentView so the @BindView fields find their views in the inflated
        // layout.
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        initTopTitle("角马供应商联盟");
    }

    private void getData() {
        // The response arrives as a raw JSON string in onSuccess and is parsed here rather than by
        // a generated API class.
        HttpUtil.postRequest(this, "jm-business-service/JmSupplierAlliance/findOne", new LoadHandler() {
            @Override
            public void onSuccess(String data) {
                BaseSupplyIntroBean baseSupplyIntroBean = GsonUtils.json2Bean(data, BaseSupplyIntroBean.class);
                // The literal "SUCCESS" is compared from its side, so a null status reads as
                // failure; on failure nothing is shown and the views keep their layout defaults.
                if ("SUCCESS".equals(baseSupplyIntroBean.getStatus()) && baseSupplyIntroBean.getData() != null) {
                    GlideUtils.loadImage(SupplierMainNewActivity.this,baseSupplyIntroBean.getData().getAlliancePic(),ivPic);
                    tvIntro.setText(baseSupplyIntroBean.getData().getAllianceIntro());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A toast appears only when a throwable is present, and it shows that throwable's
                // message.
                if (t != null) {
                    ViewUtils.commonShowToast(SupplierMainNewActivity.this, t.getMessage());
                }
            }

            @Override
            public void onLogin() {

            }
        });
    }

    /**
     * Only tv_join is bound to this handler, so the switch has just that one case.
     */
    @OnClick({ R.id.tv_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_join:
                JmBusinessAuthenticationApi jmBusinessAuthenticationApi = new JmBusinessAuthenticationApi();
                AppUserIdParameter parameter = new AppUserIdParameter();
                // The request identifies the user by the id that LoginHelper returns for this
                // context.
                parameter.setAppUserId(LoginHelper.getUid(mContext));
                jmBusinessAuthenticationApi.findAppUserAuditingStatusUsingPOST(parameter, new Response.Listener<ResponseBeanResponseFindAppUserAuditingStatusBean>() {
                    @Override
                    public void onResponse(ResponseBeanResponseFindAppUserAuditingStatusBean response) {
                        if (!LoginHelper.judgeSuccess(response.getStatus())) {
                            if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext))
                                ViewUtils.commonShowToast(mContext, response.getMsg());
                        } else {
                            // The null check matters because a Java switch on a null String throws
                            // NullPointerException, so a missing status is skipped here instead.
                            if (response.getData() != null && response.getData().getAuditingStatus() != null) {
                                ResponseFindAppUserAuditingStatusBean bean = response.getData();
                                // The status arrives as a string code. "0" means under review, "1"
                                // means already linked, and "2" or "4" open the application form.
                                // Any other code, including null, does nothing.
                                switch (bean.getAuditingStatus()) {
                                    case "0":
                                        ViewUtils.commonShowToast(mContext, "您申请的企业号/媒体号正在审核，请耐心等待");
                                        break;
                                    case "1":
                                        ViewUtils.commonShowToast(mContext, "此账号已关联企业号/媒体号");
                                        break;
                                    case "2":
                                    case "4": {
                                        // Codes "2" and "4" fall through to the same call, which
                                        // passes "1" to the application screen.
                                        MediaAccountApplyActivity.openActivity(mContext, "1");
                                        break;
                                }
                                }
                            }
                        }
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors go to the shared handler, and no status branch runs.
                        HttpUtils.handleException(mContext, error);
                    }
                });
                break;
        }
    }
}
