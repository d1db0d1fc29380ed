package com.zendetro.jiaoma.expert;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.PayCheckActivity;
import com.zendetro.jiaoma.activity.expert.ExpertActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.backend.FakeBackend;
import com.zendetro.jiaoma.wxapi.WXPayEntryActivity;

/**
 * The user's way into 专家 for the user-side expert tests: home "专家教授" opens the hub; its
 * "我的咨询" tab sends a guest to the login screen and closes, so after logging in the user opens
 * 专家 again from home. Screens are followed by type, as the home page may open an ad meanwhile.
 */
final class ExpertHub {
    /**
     * Home screen of the last open() call. reopen() and tests use it to start 专家 again. Each
     * open() overwrites it.
     */
    static Activity main;

    private ExpertHub() {
    }

    /** Starts the app and opens 专家 as a guest. */
    static Activity open() {
        main = AppRobot.startMain();
        return reopen();
    }

    /** Starts the app, logs in with this mobile through the 我的咨询 tab's gate and opens 专家 again. */
    static Activity openAs(String mobile) {
        Activity hub = open();
        AppRobot.clickText(hub, "我的咨询");
        // The login screen is followed by type, so an ad started by home meanwhile is not taken
        // for it.
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), mobile);
        return reopen();
    }

    /** As openAs, then the 我的咨询 tab once its lists have loaded. */
    static Activity openMine(String mobile) {
        Activity hub = openAs(mobile);
        AppRobot.clickText(hub, "我的咨询");
        AppRobot.settle(1200);
        return hub;
    }

    private static Activity reopen() {
        AppRobot.click(main, R.id.tv_expert);
        // Followed by type for the same reason: home may have started an ad first.
        Activity hub = AppRobot.followStartedActivity(ExpertActivity.class);
        AppRobot.settle(1000);
        return hub;
    }

    /** Taps the row showing this text and returns the screen of this type that it opens. */
    static <T extends Activity> T openItem(Activity from, String text, Class<T> type) {
        AppRobot.clickItem(from, text);
        T screen = AppRobot.followStartedActivity(type);
        AppRobot.settle(1000);
        return screen;
    }

    /** Taps the view and returns the screen of this type that it opens. */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        AppRobot.click(from, id);
        T screen = AppRobot.followStartedActivity(type);
        AppRobot.settle(1000);
        return screen;
    }

    /** Pays on this payment screen by WeChat, answered paid (the test's own call), through the pay check. */
    static void payByWeChatPaid(Activity pay) {
        AppRobot.clickText(pay, "微信支付");
        // The order id is noted before paying so the wait below detects the order this tap
        // creates. It may be null when no order exists yet.
        String before = FakeBackend.lastOrderId();
        // Set before the tap so the WeChat answer is ready when the app calls it.
        WXAPIFactory.setNextResultPaidForTest(true);
        AppRobot.click(pay, R.id.payment_btn);
        // waitFor returning false on timeout fails here, before any order is marked.
        assertTrue(AppRobot.waitFor(() -> FakeBackend.lastOrderId() != null && !FakeBackend.lastOrderId().equals(before)));
        // The new order is marked paid before the pay check runs, so the check finds it paid.
        FakeBackend.markPaid(FakeBackend.lastOrderId());
        // The WeChat callback screen comes first, then the pay check. Both are awaited in that
        // order.
        AppRobot.awaitStarted(WXPayEntryActivity.class);
        AppRobot.awaitStarted(PayCheckActivity.class);
    }
}
