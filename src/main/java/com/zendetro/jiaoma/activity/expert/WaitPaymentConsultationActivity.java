/*
 * Shows a consultation awaiting payment through an embedded ConsultationDialogueFragment, with pay
 * and cancel buttons. The price and expert for payment are not fetched here; they arrive as an
 * ExpertPayEvent. For that reason the activity registers with EventBus in onCreate, before adding
 * the fragment, and unregisters in onDestroy. Paying opens ConsultationPaymentActivity with data
 * from that event, while cancelling calls modifyStateUsingPUT1 and then broadcasts
 * ExpertRefreshEvent. On returning from another screen it re-reads the consultation and finishes
 * unless the state is still 5; any ExpertRefreshEvent also closes it.
 */
package com.zendetro.jiaoma.activity.expert;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.ExpertPayEvent;
import com.zendetro.jiaoma.event.ExpertRefreshEvent;
import com.zendetro.jiaoma.fragment.expert.ConsultationDialogueFragment;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.ConsultApi;
import io.swagger.client.model.ResponseBeanConsult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的咨询——待支付：显示提问和自动关闭时间，可立即支付（咨询支付）或取消咨询。
 * 支付所需的专家与金额来自对话列表加载后发出的 ExpertPayEvent。
 */
public class WaitPaymentConsultationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the intent and used by the fragment, by the state check in onRestart and by the
     * cancel request.
     */
    private String consultId;
    /**
     * Used only in the title, after passing through StringUtils.null2Length0.
     */
    private String expertName;
    private TextView cancelBtn, paymentBtn;
    private Dialog dialog;
    private ConsultationDialogueFragment fragment;
    /**
     * Null until the dialogue has loaded; paying needs its price and expert.
     */
    private ExpertPayEvent payInfo;

    public static void openActivity(Context context, String consultId, String expertName) {
        Intent intent = new Intent(context, WaitPaymentConsultationActivity.class);
        intent.putExtra("consultId", consultId);
        intent.putExtra("expertName", expertName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_payment_consultation);
        // Registered before the fragment is attached so that an ExpertPayEvent posted after the
        // dialogue loads is not missed; the subscription is not sticky.
        EventBus.getDefault().register(this);
        consultId = getIntent().getStringExtra("consultId");
        expertName = getIntent().getStringExtra("expertName");
        initTopTitle("咨询" + StringUtils.null2Length0(expertName));
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");

        cancelBtn = (TextView) findViewById(R.id.cancel_btn);
        paymentBtn = (TextView) findViewById(R.id.payment_btn);
        cancelBtn.setOnClickListener(this);
        paymentBtn.setOnClickListener(this);

        // The header shows "待支付（订单将在…自动关闭）".
        fragment = ConsultationDialogueFragment.get(true).setConsultId(consultId).setShowTopTime(true);
        // commitAllowingStateLoss lets the transaction go through even if the activity's state has
        // already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.wait_payment_list, fragment).commitAllowingStateLoss();
    }

    /**
     * Back from the payment screens: once the consultation is no longer waiting for payment
     * (paid, cancelled or closed), this screen closes; after a failed payment it stays for a retry.
     */
    @Override
    protected void onRestart() {
        // onRestart runs only when coming back after the activity was stopped, never on first
        // open. A null state, a failed response or a network error all keep the screen.
        super.onRestart();
        ConsultApi consultApi = new ConsultApi();
        consultApi.findOneByUserIdUsingGET(consultId, LoginHelper.getUid(this), new Response.Listener<ResponseBeanConsult>() {
            @Override
            public void onResponse(ResponseBeanConsult response) {
                if (LoginHelper.judgeSuccess(response.getStatus()) && response.getData() != null
                        && response.getData().getState() != null && response.getData().getState() != 5) {
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.payment_btn:
                // Until an ExpertPayEvent with a price has arrived, tapping pay only shows a wait
                // toast.
                if (payInfo == null || payInfo.getPrice() == null) {
                    ViewUtils.commonShowToast(mContext, "请稍候...");
                    return;
                }
                // The price is sent as plain decimal text without an exponent; for example, a
                // BigDecimal of 1E+2 becomes "100".
                ConsultationPaymentActivity.openActivity(mContext, consultId, payInfo.getPrice().toPlainString(),
                        payInfo.getExpertId(), payInfo.getExpertCode(), payInfo.getExpertName(), "CONSULTATION", true);
                break;
            case R.id.cancel_btn:
                // The request is sent straight away, with no confirmation step.
                modifyStateUsingPUT1();
                break;
            default:
                break;
        }
    }

    /**
     * 取消咨询
     */
    private void modifyStateUsingPUT1() {
        // Dismissed in both the response and error callbacks.
        dialog.show();
        ConsultApi consultApi = new ConsultApi();
        consultApi.modifyStateUsingPUT1(consultId, new Response.Listener<ResponseBeanConsult>() {
            @Override
            public void onResponse(ResponseBeanConsult response) {
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    Toast.makeText(WaitPaymentConsultationActivity.this, "已取消", Toast.LENGTH_SHORT).show();
                    // Other screens refresh on this event, and it also reaches this activity's own
                    // subscriber below.
                    EventBus.getDefault().post(new ExpertRefreshEvent());
                    finish();
                } else if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                    Toast.makeText(WaitPaymentConsultationActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Error reporting is left to HttpUtils; the screen stays open.
                HttpUtils.handleException(mContext, error);
                dialog.dismiss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExpertPayEvent event) {
        // The latest event replaces any earlier one, so payment always uses the most recent price
        // and expert.
        payInfo = event;
    }

    /**
     * 支付成功页打开时关闭，同ConsultationPaymentActivity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExpertRefreshEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
