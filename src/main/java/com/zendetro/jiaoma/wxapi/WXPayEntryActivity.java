/*
 * Receives the result of a WeChat payment: onCreate and onNewIntent pass the launching intent to
 * the WeChat API, which calls back onResp. onResp reads the order WXPayUtils holds as being paid.
 * On success it hands that order, as JSON, to OrderCheckHelper with the WeChat flag; otherwise it
 * posts a failed PayFinishEvent with a cancel or failure message and the order's pay action. The
 * activity then finishes in each case.
 */
package com.zendetro.jiaoma.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zendetro.jiaoma.activity.PayCheckActivity;
import com.zendetro.jiaoma.bean.CheckPayOrder;
import com.zendetro.jiaoma.event.PayFinishEvent;
import com.zendetro.jiaoma.helper.OrderCheckHelper;
import com.zendetro.jiaoma.util.pay.WXPayUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调页（微信按 包名.wxapi.WXPayEntryActivity 启动），无界面：成功转到 PayCheckActivity，否则发送失败的
 * PayFinishEvent。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        // handleIntent returns false when the intent holds no WeChat message, so no onResp will
        // follow and the screen is closed at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the newest WeChat result.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        CheckPayOrder order = WXPayUtils.getPayingOrder();
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            OrderCheckHelper.directToCheckAfterPaySuccess(this, PayCheckActivity.WX_PAY_FLAG, new Gson().toJson(order));
        } else {
            EventBus.getDefault().post(new PayFinishEvent(
                    resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付已取消" : "支付失败",
                    order.getPayAction(), false));
        }
        finish();
    }
}
