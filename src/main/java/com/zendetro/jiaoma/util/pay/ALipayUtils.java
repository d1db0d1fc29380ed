/*
 * Runs an Alipay payment for a server-signed order string on a worker thread, then returns to the
 * UI thread to act on the result status. A paid status hands the order to OrderCheckHelper as
 * JSON, together with the Alipay flag. A cancelled status and any other status each post a failed
 * PayFinishEvent carrying the order's pay action; the two differ only in the message. The builder
 * carries no settings.
 */
package com.zendetro.jiaoma.util.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.zendetro.jiaoma.activity.PayCheckActivity;
import com.zendetro.jiaoma.bean.CheckPayOrder;
import com.zendetro.jiaoma.event.PayFinishEvent;
import com.zendetro.jiaoma.helper.OrderCheckHelper;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付宝支付：把服务端签好的订单串交给支付宝 SDK，支付成功转到 PayCheckActivity，否则发送失败的 PayFinishEvent。
 */
public class ALipayUtils {
    /** 支付成功 */
    private static final String STATUS_PAID = "9000";
    /** 用户中途取消 */
    private static final String STATUS_CANCELLED = "6001";

    private ALipayUtils(ALiPayBuilder builder) {
    }

    /**
     * @param orderInfo     服务端返回的订单串（订单的 sign 字段）
     * @param checkPayOrder 订单号与支付动作，支付结果按它分发
     */
    public void toALiPay(final Activity activity, final String orderInfo, final CheckPayOrder checkPayOrder) {
        // PayTask.payV2 blocks until Alipay answers, so it must not run on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // The call back to the activity's UI thread comes before the check screen is
                // started or the event is posted.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A result without this key gives null, which matches neither constant and
                        // so reports "支付失败".
                        String status = result.get("resultStatus");
                        if (STATUS_PAID.equals(status)) {
                            OrderCheckHelper.directToCheckAfterPaySuccess(activity, PayCheckActivity.ALI_PAY_FLAG,
                                    new Gson().toJson(checkPayOrder));
                        } else {
                            EventBus.getDefault().post(new PayFinishEvent(
                                    STATUS_CANCELLED.equals(status) ? "支付已取消" : "支付失败",
                                    checkPayOrder.getPayAction(), false));
                        }
                    }
                });
            }
        }).start();
    }

    public static class ALiPayBuilder {
        public ALipayUtils build() {
            return new ALipayUtils(this);
        }
    }
}
