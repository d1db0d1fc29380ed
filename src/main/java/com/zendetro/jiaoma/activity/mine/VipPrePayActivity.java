/*
 * Lets the user pay for the membership tier passed in by the caller, by Alipay or WeChat Pay, and
 * reacts when the payment ends. openActivity puts the tier in the intent, onCreate reads it and
 * fills in the title and price, and the pay button routes to payByAli or payByWx by the checked
 * radio button. Each pay method posts a member order to the server and hands the returned signing
 * data to the matching pay helper, tagged with action 10. The progress dialog stays open until a
 * request fails or a PayFinishEvent arrives on the event bus, which is why the activity registers
 * in onCreate and unregisters in onDestroy.
 */
package com.zendetro.jiaoma.activity.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.CheckPayOrder;
import com.zendetro.jiaoma.bean.VipKindBean;
import com.zendetro.jiaoma.event.PayFinishEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.util.pay.ALipayUtils;
import com.zendetro.jiaoma.util.pay.WXPayUtils;

import io.swagger.client.api.MemberOrderApi;
import io.swagger.client.model.MemberOrder;
import io.swagger.client.model.ResponseBeanMemberOrder;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipPrePayActivity extends BaseActivity {

    @BindView(R.id.tv_vip_kind)
    TextView tvVipKind;
    @BindView(R.id.tv_vip_money)
    TextView tvVipMoney;
    @BindView(R.id.rdg_pay_method)
    RadioGroup rdgPayMethod;
    @BindView(R.id.btn_wechat)
    RadioButton btnWechat;
    @BindView(R.id.btn_ali)
    RadioButton btnAli;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    /**
     * Tier read from the intent in initView; initData and both pay methods read it, so initView
     * must run first.
     */
    private VipKindBean bean;
    /**
     * Shown when an order request starts; dismissed on a server or network failure, or in
     * onMessageEvent when the pay result arrives.
     */
    private Dialog dialog;

    public static void openActivity(Context context, VipKindBean vipKindBean){
        Intent intent = new Intent(context, VipPrePayActivity.class);
        // The key must match the one initView reads back with getSerializableExtra.
        intent.putExtra("vipKindBean", vipKindBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any order can be placed, so a PayFinishEvent posted by the pay helpers
        // finds this subscriber.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_vip_prepay);
        ButterKnife.bind(this);

        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");

        initView();
        initData();
    }

    private void initView() {
        bean = (VipKindBean) getIntent().getSerializableExtra("vipKindBean");
        initTopTitle("会员卡支付");
    }

    private void initData() {
        tvVipKind.setText(StringUtils.null2Length0(bean.getTitle()));
        // stripTrailingZeros and toPlainString drop zero decimals without switching to exponent
        // form, so a price of 30.0 shows as "¥ 30".
        tvVipMoney.setText("¥ " + new BigDecimal(bean.getMoney()).stripTrailingZeros().toPlainString());
    }

    private void payByAli(){
        dialog.show();
        MemberOrderApi memberOrderApi = new MemberOrderApi();
        MemberOrder memberOrder = new MemberOrder();
        memberOrder.setNickname(LoginHelper.user.getNickName());
        memberOrder.setUsername(LoginHelper.user.getMobile());
        // payByWx builds the same order but with payment 1; the two methods differ only in that
        // value and in which pay helper they launch.
        memberOrder.setPayment(2);
        memberOrder.setOrderType(4);
        memberOrder.setMemberState(bean.getKind());
        memberOrder.setCreateBy(LoginHelper.getUid(mContext));
        memberOrderApi.insertUsingPOST1(memberOrder, new Response.Listener<ResponseBeanMemberOrder>() {
            @Override
            public void onResponse(ResponseBeanMemberOrder response) {
                LogUtil.e(response.toString());
                // A non-success status ends the flow here; the toast is shown only when
                // judgeGoodToken returns true for this status and message.
                if (!LoginHelper.judgeSuccess(response.getStatus())){
                    dialog.dismiss();
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)){
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                    return;
                }

                MemberOrder order = response.getData();
                // The action code 10 given to CheckPayOrder is the value onMessageEvent checks
                // before it reports the member payment result.
                new ALipayUtils.ALiPayBuilder().build().
                        toALiPay(VipPrePayActivity.this,
                                order.getSign(),
                                new CheckPayOrder(order.getId(), 10)
                        );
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
     * Same request as payByAli, except the payment value and that the reply's nonce, partner id,
     * prepay id and timestamp go to the WeChat helper.
     */
    private void payByWx(){
        dialog.show();
        MemberOrderApi memberOrderApi = new MemberOrderApi();
        MemberOrder memberOrder = new MemberOrder();
        memberOrder.setNickname(LoginHelper.user.getNickName());
        memberOrder.setUsername(LoginHelper.user.getMobile());
        memberOrder.setPayment(1);
        memberOrder.setOrderType(4);
        memberOrder.setMemberState(bean.getKind());
        memberOrder.setCreateBy(LoginHelper.getUid(mContext));
        memberOrderApi.insertUsingPOST1(memberOrder, new Response.Listener<ResponseBeanMemberOrder>() {
            @Override
            public void onResponse(ResponseBeanMemberOrder response) {
                LogUtil.e(response.toString());
                if (!LoginHelper.judgeSuccess(response.getStatus())){
                    dialog.dismiss();
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)){
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                    return;
                }

                MemberOrder order = response.getData();
                new WXPayUtils.WXPayBuilder().setSign(order.getSign())
                        .setNonceStr(order.getNoncestr())
                        .setPartnerId(order.getPartnerid())
                        .setPackageValue("Sign=WXPay")
                        .setAppId("YOUR_WX_APP_ID")
                        .setPrepayId(order.getPrepayid())
                        .setTimeStamp(order.getTimestamp() + "")
                        .build().toWXPayNotSign(mContext, new CheckPayOrder(order.getId(), 10));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayFinishEvent event){
        // The dialog is dismissed for every PayFinishEvent, but only action 10 gets a toast or
        // opens the success screen.
        dialog.dismiss();
        if (event.getPayAction() == 10){
            if (event.isSuccess()){
                ViewUtils.commonShowToast(mContext, "会员支付成功");
                startActivity(new Intent(mContext, VipPaySuccessActivity.class));
            } else {
                ViewUtils.commonShowToast(mContext, "会员支付失败");
            }
        }
    }

    @OnClick(R.id.btn_pay)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // With neither radio button checked, getCheckedRadioButtonId returns -1, which
                // falls to default and asks the user to choose a method.
                switch (rdgPayMethod.getCheckedRadioButtonId()) {
                    case R.id.btn_ali:
                        payByAli();
                        break;
                    case R.id.btn_wechat:
                        payByWx();
                        break;
                    default:
                        ViewUtils.commonShowToast(mContext, "请选择支付方式");
                        break;
                }
                break;
        }
    }
}
