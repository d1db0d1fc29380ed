// Stand-in for com.alipay.sdk.app.PayTask of the Alipay SDK: a billing stand-in. There is no Alipay here, so every payment
// answers resultStatus "6001" (the user left, nothing paid). Only a test's own call to setNextResultPaidForTest(true) makes
// the next payment answer "9000" (paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean nextResultPaid;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the next payV2 call answers paid (once).
     */
    public static synchronized void setNextResultPaidForTest(boolean paid) {
        nextResultPaid = paid;
    }

    private static synchronized boolean takeNextResultPaid() {
        boolean paid = nextResultPaid;
        nextResultPaid = false;
        return paid;
    }

    /**
     * Returns at once, ignoring both arguments; the SDK's payV2 blocks.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        boolean paid = takeNextResultPaid();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
