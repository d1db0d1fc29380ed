/*
 * Shows the settlement-application choice screen with two tappable rows, and each row asks the
 * server for the logged-in user's audit status before it does anything else. Both rows send the
 * same request through JmBusinessAuthenticationApi with the user id from LoginHelper. They share
 * one progress dialog, which is shown before the call and dismissed in both the success and the
 * error callback. The rows differ only in the type code they hand to MediaAccountApplyActivity.
 * The returned status string chooses the outcome: a pending-review toast, an already-linked toast,
 * or opening the application screen.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmBusinessAuthenticationApi;
import io.swagger.client.model.AppUserIdParameter;
import io.swagger.client.model.ResponseBeanResponseFindAppUserAuditingStatusBean;
import io.swagger.client.model.ResponseFindAppUserAuditingStatusBean;

/**
 * 入驻申请页面
 */

public class ApplyTypeEnterActivity extends BaseActivity {

    /**
     * Row that starts the media-account path; its click handler passes type "0" when the
     * application form may be opened.
     */
    private LinearLayout ll_apply_media;
    private LinearLayout ll_apply_company;
    /**
     * Single progress dialog used by both click handlers; it is created once in initView and must
     * exist before either row can be tapped.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_apply_type_select);

        initView();
    }

    private void initView() {
        // Created before the listeners are attached, because both handlers call dialog.show()
        // directly on this field.
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        initTopTitle("入驻申请");

        ll_apply_media = (LinearLayout) findViewById(R.id.ll_apply_media);
        ll_apply_media.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown before the request goes out; onResponse dismisses it first thing and
                // onErrorResponse does the same, so every reply closes it.
                dialog.show();
                JmBusinessAuthenticationApi api = new JmBusinessAuthenticationApi();
                AppUserIdParameter parameter = new AppUserIdParameter();
                // The request carries only the stored user id, so the server's answer, not
                // anything on this screen, decides whether the user may apply.
                parameter.setAppUserId(LoginHelper.getUid(mContext));
                api.findAppUserAuditingStatusUsingPOST(parameter, new Response.Listener<ResponseBeanResponseFindAppUserAuditingStatusBean>() {
                    @Override
                    public void onResponse(ResponseBeanResponseFindAppUserAuditingStatusBean response) {
                        dialog.dismiss();
                        // Logs the whole response before any status check, so failed and
                        // unexpected replies are logged as well.
                        LogUtil.e(response.toString());
                        // Only a status that judgeSuccess accepts reaches the switch; otherwise
                        // judgeGoodToken decides whether the server message is worth a toast.
                        if (LoginHelper.judgeSuccess(response.getStatus())) {
                            // A missing data body or a null status ends the handler silently: no
                            // toast and no navigation, with the dialog already dismissed.
                            if (response.getData() != null && response.getData().getAuditingStatus() != null) {
                                ResponseFindAppUserAuditingStatusBean bean = response.getData();
                                // The switch runs on the audit status string. Any status besides
                                // "0", "1", "2" and "4" falls to default and does nothing, and so
                                // does a null status.
                                switch (bean.getAuditingStatus()) {
                                    case "0":
                                        ViewUtils.commonShowToast(mContext, "您申请的企业号/媒体号正在审核，请耐心等待");
                                        break;
                                    case "1":
                                        ViewUtils.commonShowToast(mContext, "此账号已关联企业号/媒体号");
                                        break;
                                    case "2":
                                    // Statuses "2" and "4" share one branch and open the
                                    // application form; for example, a reply of "4" from the media
                                    // row calls openActivity(mContext, "0").
                                    case "4":
                                        //进入申请页面   0：媒体号 1：企业号
                                        MediaAccountApplyActivity.openActivity(mContext, "0");
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                            // Shown only when judgeGoodToken returns true for the failed status
                            // and its message.
                            ViewUtils.commonShowToast(mContext, response.getMsg());
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.dismiss();
                        // Transport failures go to HttpUtils.handleException with the context, and
                        // nothing else changes on this screen.
                        HttpUtils.handleException(mContext, error);

                    }
                });
            }
        });

        ll_apply_company = (LinearLayout) findViewById(R.id.ll_apply_company);
        ll_apply_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the media row step for step, except that the success handler does not
                // log the response and the type code passed on is "1".
                dialog.show();
                JmBusinessAuthenticationApi api = new JmBusinessAuthenticationApi();
                AppUserIdParameter parameter = new AppUserIdParameter();
                parameter.setAppUserId(LoginHelper.getUid(mContext));
                api.findAppUserAuditingStatusUsingPOST(parameter, new Response.Listener<ResponseBeanResponseFindAppUserAuditingStatusBean>() {
                    @Override
                    public void onResponse(ResponseBeanResponseFindAppUserAuditingStatusBean response) {
                        dialog.dismiss();
                        if (LoginHelper.judgeSuccess(response.getStatus())) {
                            if (response.getData() != null && response.getData().getAuditingStatus() != null) {
                                ResponseFindAppUserAuditingStatusBean bean = response.getData();
                                switch (bean.getAuditingStatus()) {
                                    case "0":
                                        ViewUtils.commonShowToast(mContext, "您申请的企业号/媒体号正在审核，请耐心等待");
                                        break;
                                    case "1":
                                        ViewUtils.commonShowToast(mContext, "此账号已关联企业号/媒体号");
                                        break;
                                    case "2":
                                    case "4":
                                        //进入申请页面   0：媒体号 1：企业号
                                        MediaAccountApplyActivity.openActivity(mContext, "1");
                                        break;
                                    default:
                                        break;
                                }
                            }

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
        });
    }

}
