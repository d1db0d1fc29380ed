/*
 * Opens PayCheckActivity from the given activity after a payment, passing the order under the
 * extra "order" and the payment type under "type".
 */
package com.zendetro.jiaoma.helper;

import android.app.Activity;
import android.content.Intent;

import com.zendetro.jiaoma.activity.PayCheckActivity;

/**
 * 支付方式相关的Helper类，用于界面跳转与代码整理。
 */

public class OrderCheckHelper {

    public static void directToCheckAfterPaySuccess(Activity activity, int paytype, String order) {
        Intent intent = new Intent(activity, PayCheckActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("type", paytype);
        activity.startActivity(intent);
    }
}
