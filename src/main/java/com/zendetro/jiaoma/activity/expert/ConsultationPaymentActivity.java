/*
 * Lets the user pay for a consultation, or for listening in on one, with WeChat, Alipay or the
 * horse-grain (feed) balance. onCreate reads the order details from the launching Intent, shows
 * the price and starts a balance lookup. onClick posts an order to the consult or listen endpoint
 * according to type, and the payment code in the server's reply picks the channel. Third-party
 * payments report back later through a PayFinishEvent tagged with action 11, while feed payments
 * complete in the reply handler. Completion either opens the success screen or posts a refresh
 * event and closes the page.
 */
package com.zendetro.jiaoma.activity.expert;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.CheckPayOrder;
import com.zendetro.jiaoma.event.ExpertRefreshEvent;
import com.zendetro.jiaoma.event.PayFinishEvent;
import com.zendetro.jiaoma.event.RefreshExpertEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.util.pay.ALipayUtils;
import com.zendetro.jiaoma.util.pay.WXPayUtils;

import io.swagger.client.api.ConsultOrderApi;
import io.swagger.client.api.JmAppUserCenterApi;
import io.swagger.client.api.ListenApi;
import io.swagger.client.model.ConsultOrderParam;
import io.swagger.client.model.ListenOrder;
import io.swagger.client.model.ResponseBeanConsultOrderParam;
import io.swagger.client.model.ResponseBeanJmAppUser;
import io.swagger.client.model.ResponseBeanListenOrder;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 详情  支付（咨询、旁听）
 */

public class ConsultationPaymentActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * priceTv shows the price and horseGrain the user's feed balance; paymentBtn is a TextView
     * used as the pay button.
     */
    private TextView priceTv, horseGrain, paymentBtn;
    /**
     * onCheckedChanged keeps Alipay and WeChat mutually exclusive; cbHorseGrain is independent,
     * and its state is sent as the food flag with each order.
     */
    private CheckBox cbAlipay, cbWechat, cbHorseGrain;
    /**
     * One progress dialog is shared by all three requests; each request shows it, and both its
     * success and error callbacks dismiss it.
     */
    private Dialog dialog;

    /**
     * type
     * LISTEN  旁听
     * CONSULTATION    咨询
     */
    private String type, consultationId, expertId, expertCode, expertName;
    /**
     * Parsed from the PRICE extra and sent unchanged as the order total; a zero value locks the
     * feed box on.
     */
    private BigDecimal price;
    /**
     * Chooses the ending after a successful payment: true opens QuestionsSuccessActivity (a listen
     * payment instead posts RefreshExpertEvent and closes), while false posts ExpertRefreshEvent
     * and closes; the Intent extra also defaults to true.
     */
    private boolean jumpSuccess = true;

    /**
     * PRICE must be a decimal string such as "12.50", because onCreate passes it to new
     * BigDecimal; TYPE "LISTEN" or "CONSULTATION" picks the title and the order endpoint;
     * jumpSuccess picks the ending after payment.
     */
    public static void openActivity(Context mContext, String CONSULTATION_ID, String PRICE,
                                    String EXPERT_ID, String EXPERT_CODE, String EXPERT_NAME,
                                    String TYPE, boolean jumpSuccess) {
        Intent intent = new Intent(mContext, ConsultationPaymentActivity.class);
        intent.putExtra("CONSULTATION_ID", CONSULTATION_ID);
        intent.putExtra("PRICE", PRICE);
        intent.putExtra("EXPERT_ID", EXPERT_ID);
        intent.putExtra("EXPERT_CODE", EXPERT_CODE);
        intent.putExtra("EXPERT_NAME", EXPERT_NAME);
        intent.putExtra("TYPE", TYPE);
        intent.putExtra("JUMP_SUCCESS", jumpSuccess);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_payment);
        EventBus.getDefault().register(this);
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        consultationId = getIntent().getStringExtra("CONSULTATION_ID");
        // BigDecimal keeps the exact amount, so "19.90" stays 19.90 rather than a binary
        // approximation; a null or non-numeric PRICE throws here and the screen does not open.
        price = new BigDecimal(getIntent().getStringExtra("PRICE"));
        expertId = getIntent().getStringExtra("EXPERT_ID");
        expertCode = getIntent().getStringExtra("EXPERT_CODE");
        expertName = getIntent().getStringExtra("EXPERT_NAME");
        type = getIntent().getStringExtra("TYPE");
        jumpSuccess = getIntent().getBooleanExtra("JUMP_SUCCESS", true);
        priceTv = (TextView) findViewById(R.id.price_tv);
        horseGrain = (TextView) findViewById(R.id.horse_grain);
        cbAlipay = (CheckBox) findViewById(R.id.cb_alipay);
        cbWechat = (CheckBox) findViewById(R.id.cb_wechat);
        cbHorseGrain = (CheckBox) findViewById(R.id.cb_horse_grain);
        paymentBtn = (TextView) findViewById(R.id.payment_btn);

        // toPlainString avoids scientific notation, so a price held as 1E+2 still shows as 100;
        // this plain label is replaced below when type is a known value.
        priceTv.setText("￥" + price.toPlainString());
        paymentBtn.setOnClickListener(this);
        cbAlipay.setOnCheckedChangeListener(this);
        cbWechat.setOnCheckedChangeListener(this);
        // A free order (PRICE "0" or "0.00", both 0.0 here) pre-ticks the feed box; the listener
        // is attached only after this, so this first tick does not pass through onCheckedChanged.
        if (price.doubleValue() == 0) {
            cbHorseGrain.setChecked(true);
        }
        cbHorseGrain.setOnCheckedChangeListener(this);
        // The balance lookup runs once, when the page opens.
        findOneUsingPOST();
        // With a null type the plain price label stays and initTopTitle is not called.
        if (type != null) {
            switch (type) {
                case "LISTEN":
                    initTopTitle("旁听支付");
                    priceTv.setText("旁听费用：￥" + price.toPlainString());
                    break;
                case "CONSULTATION":
                    initTopTitle("咨询支付");
                    priceTv.setText("咨询费用：￥" + price.toPlainString());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Keeps Alipay and WeChat as opposites: ticking one unticks the other and unticking one ticks
     * the other, so clearing Alipay ticks WeChat. The partner's listener is removed around
     * setChecked so the change does not call back into this method and flip the first box again.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_alipay:
                cbWechat.setOnCheckedChangeListener(null);
                if (isChecked) {
                    cbWechat.setChecked(false);
                } else {
                    cbWechat.setChecked(true);
                }
                cbWechat.setOnCheckedChangeListener(this);
                break;
            // With a zero price the feed box cannot be cleared because any untick is undone at
            // once; the setChecked(true) call re-enters this method, but the box is already ticked
            // then, so nothing further changes.
            case R.id.cb_horse_grain:
                if (price.doubleValue() == 0) {
                    cbHorseGrain.setChecked(true);
                }
                break;
            case R.id.cb_wechat:
                cbAlipay.setOnCheckedChangeListener(null);
                if (isChecked) {
                    cbAlipay.setChecked(false);
                } else {
                    cbAlipay.setChecked(true);
                }
                cbAlipay.setOnCheckedChangeListener(this);
                break;
            default:
                break;
        }
    }

    /**
     * 获取用户基本信息
     */
    private void findOneUsingPOST() {
        // Fetches the current user by uid to show the feed balance; on a failed status the server
        // message is toasted only when judgeGoodToken returns true.
        dialog.show();
        JmAppUserCenterApi jmAppUserCenterApi = new JmAppUserCenterApi();
        jmAppUserCenterApi.findOneUsingPOST(LoginHelper.getUid(this),
                new Response.Listener<ResponseBeanJmAppUser>() {
                    @Override
                    public void onResponse(
                            ResponseBeanJmAppUser response) {
                        dialog.dismiss();
                        if (!LoginHelper.judgeSuccess(response
                                .getStatus())) {
                            if (LoginHelper.judgeGoodToken(
                                    response.getStatus(),
                                    response.getMsg(), mContext)) {
                                Toast.makeText(ConsultationPaymentActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // foodNum is divided by 100 and shown with two decimals, so 1234 shows
                            // as 12.34.
                            horseGrain.setText("马粮:  " + String.format("%.2f", response.getData().getFoodNum() / 100f));
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        HttpUtils.handleException(mContext, error);
                        dialog.dismiss();
                    }
                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.payment_btn:
                // Payment goes ahead only when Alipay or WeChat is ticked, otherwise a prompt asks
                // for a payment method; WeChat is checked before Alipay, giving payment code 1 or
                // 2.
                if (cbAlipay.isChecked() || cbWechat.isChecked()) {
                    // type must be non-null here; it picks the consult or the listen endpoint, and
                    // any other value does nothing.
                    if (type.equals("CONSULTATION")) {
                        if (cbWechat.isChecked()) {
                            payConsultUsingPOST(1);
                        } else if (cbAlipay.isChecked()) {
                            payConsultUsingPOST(2);
                        } else if (cbHorseGrain.isChecked()) {
                            payConsultUsingPOST(3);
                        }
                    } else if (type.equals("LISTEN")) {
                        if (cbWechat.isChecked()) {
                            payListenUsingPOST(1);
                        } else if (cbAlipay.isChecked()) {
                            payListenUsingPOST(2);
                        } else if (cbHorseGrain.isChecked()) {
                            payListenUsingPOST(3);
                        }
                    }
                } else {
                    Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 支付咨询
     */
    private void payConsultUsingPOST(final int payType) {
        // Builds the consult order from the Intent data, the logged-in uid and the chosen code;
        // the food flag carries the feed box state even alongside WeChat or Alipay.
        dialog.show();
        ConsultOrderApi consultOrderApi = new ConsultOrderApi();
        ConsultOrderParam consultOrderParam = new ConsultOrderParam();
        consultOrderParam.setCounsultId(consultationId);
        consultOrderParam.setExpertCode(expertCode);
        consultOrderParam.setExpertUsername(expertName);
        consultOrderParam.setUserId(LoginHelper.getUid(this));
        consultOrderParam.setTotal(price);
        consultOrderParam.setPayment(payType);// 支付方式，(微信支付1,支付宝2,马粮支付3)
        consultOrderParam.setFood(cbHorseGrain.isChecked());

        consultOrderApi.payConsultUsingPOST(consultOrderParam,
                new Response.Listener<ResponseBeanConsultOrderParam>() {
                    @Override
                    public void onResponse(ResponseBeanConsultOrderParam response) {
                        dialog.dismiss();
                        if (!LoginHelper.judgeSuccess(response
                                .getStatus())) {
                            if (LoginHelper.judgeGoodToken(
                                    response.getStatus(),
                                    response.getMsg(), mContext)) {
                                Toast.makeText(ConsultationPaymentActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // The channel comes from the payment code in the server reply, not
                            // from payType: 1 starts WeChat Pay with the prepay fields the server
                            // returned, 2 hands the server-signed string to Alipay, and 3 needs no
                            // client step and completes here.
                            final ConsultOrderParam order = response.getData();
                            if (order.getPayment() == 1) {
                                // CheckPayOrder carries the order id and action 11, the same
                                // action that onMessageEvent accepts from a PayFinishEvent.
                                new WXPayUtils.WXPayBuilder().setSign(order.getSign())
                                        .setNonceStr(order.getNoncestr())
                                        .setPartnerId(order.getPartnerid())
                                        .setPackageValue("Sign=WXPay")
                                        .setAppId("YOUR_WECHAT_APP_ID")
                                        .setPrepayId(order.getPrepayid())
                                        .setTimeStamp(order.getTimestamp() + "")
                                        .build()
                                        .toWXPayNotSign(mContext, new CheckPayOrder(order.getId(), 11));
                            } else if (order.getPayment() == 2) {
                                new ALipayUtils.ALiPayBuilder().build().toALiPay(ConsultationPaymentActivity.this, order.getSign(),
                                        new CheckPayOrder(order.getId(), 11));
                            } else if (order.getPayment() == 3) {
                                // With jumpSuccess the success screen opens and this page stays
                                // open; otherwise ExpertRefreshEvent is posted, which this
                                // activity also receives (closing it) along with any other open
                                // payment screen, and finish() closes it directly.
                                if (jumpSuccess) {
                                    QuestionsSuccessActivity.openActivity(mContext, expertId);
                                } else {
                                    EventBus.getDefault().post(new ExpertRefreshEvent());
                                    finish();
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        HttpUtils.handleException(mContext, error);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 支付旁听
     */
    private void payListenUsingPOST(final int payType) {
        // Same flow as the consult payment but against the listen endpoint; the listen order
        // carries no expert fields, only the consultation id, payer uid, total, payment code and
        // food flag.
        dialog.show();
        ListenApi listenApi = new ListenApi();
        ListenOrder listenOrder = new ListenOrder();
        listenOrder.setCounsultId(consultationId);
        listenOrder.setCreateBy(LoginHelper.getUid(this));
        listenOrder.setTotal(price);
        listenOrder.setPayment(payType);// 支付方式，(微信支付1,支付宝2,马粮支付3)
        listenOrder.setFood(cbHorseGrain.isChecked());

        listenApi.payConsultUsingPOST1(listenOrder, new Response.Listener<ResponseBeanListenOrder>() {
            @Override
            public void onResponse(ResponseBeanListenOrder response) {
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(response
                        .getStatus())) {
                    if (LoginHelper.judgeGoodToken(
                            response.getStatus(),
                            response.getMsg(), mContext)) {
                        Toast.makeText(ConsultationPaymentActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    final ListenOrder order = response.getData();
                    if (order.getPayment() == 1) {//支付方式，(微信支付1,支付宝2,马粮支付3)
                        new WXPayUtils.WXPayBuilder().setSign(order.getSign())
                                .setNonceStr(order.getNoncestr())
                                .setPartnerId(order.getPartnerid())
                                .setPackageValue("Sign=WXPay")
                                .setAppId("YOUR_WECHAT_APP_ID")
                                .setPrepayId(order.getPrepayid())
                                .setTimeStamp(order.getTimestamp() + "")
                                .build()
                                .toWXPayNotSign(mContext, new CheckPayOrder(order.getId(), 11));
                    } else if (order.getPayment() == 2) {
                        new ALipayUtils.ALiPayBuilder().build().toALiPay(ConsultationPaymentActivity.this, order.getSign(),
                                new CheckPayOrder(order.getId(), 11));
                    } else if (order.getPayment() == 3) {
                        // With jumpSuccess a listen payment posts RefreshExpertEvent, which a
                        // registered ExpertActivity answers by switching to its consultation page,
                        // and then closes this page; the remaining branches match the consult
                        // flow.
                        if (jumpSuccess && type.equals("LISTEN")) {
                            EventBus.getDefault().post(new RefreshExpertEvent());
                            finish();
                        } else if (jumpSuccess) {
                            QuestionsSuccessActivity.openActivity(mContext, expertId);
                        } else {
                            EventBus.getDefault().post(new ExpertRefreshEvent());
                            finish();
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HttpUtils.handleException(mContext, error);
                dialog.dismiss();
            }
        });

    }

    //监听支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final PayFinishEvent event) {
        // Only results for action 11 belong to this screen; any other action is reported as a
        // failure here. On success the page moves on as after a feed payment. A failed result
        // shows a failure message and the page stays open.
        if (event.getPayAction() == 11) {
            if (event.isSuccess()) {
                ViewUtils.commonShowToast(mContext, "支付成功");
                if (jumpSuccess && type.equals("LISTEN")) {
                    EventBus.getDefault().post(new RefreshExpertEvent());
                    finish();
                } else if (jumpSuccess) {
                    // This page stays open behind the success screen.
                    QuestionsSuccessActivity.openActivity(mContext, expertId);
                } else {
                    EventBus.getDefault().post(new ExpertRefreshEvent());
                    finish();
                }
            } else {
                ViewUtils.commonShowToast(mContext, "支付失败");
            }
        } else {
            ViewUtils.commonShowToast(mContext, "支付失败");
        }
    }

    //关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExpertRefreshEvent event) {
        // Closes on any ExpertRefreshEvent, including one this activity posts itself, so all open
        // payment screens go away together.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate; without it EventBus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
