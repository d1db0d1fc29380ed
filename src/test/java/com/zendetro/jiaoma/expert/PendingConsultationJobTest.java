/*
 * A pending consultation (7004, ￥59). Paid by WeChat with no paid answer set, it fails with a
 * toast, leaves both screens open and sets state "5". Then it is cancelled, with the toast 已取消 and
 * state "3". Paid with a paid answer, it reaches the success page with the screens below closed,
 * and backing out shows the list refreshed with state "0".
 */
package com.zendetro.jiaoma.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.ConsultationPaymentActivity;
import com.zendetro.jiaoma.activity.expert.QuestionsSuccessActivity;
import com.zendetro.jiaoma.activity.expert.WaitPaymentConsultationActivity;
import com.zendetro.jiaoma.backend.FakeBackend;
import com.zendetro.jiaoma.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A pending consultation: WeChat Pay answers unpaid, then the user cancels it; or it is paid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class PendingConsultationJobTest {

    /**
     * The question text identifies consultation 7004 in the list.
     */
    private static final String QUESTION = "新供应商PPAP需要准备哪些文件？";

    @Test
    public void payUnpaidThenCancel() {
        Activity hub = ExpertHub.openMine("13800000001");
        Activity pending = ExpertHub.openItem(hub, QUESTION, WaitPaymentConsultationActivity.class);
        // The header text shows the order is waiting for payment before it expires.
        assertTrue(AppRobot.shows(pending, "待支付（订单将在"));

        Activity pay = ExpertHub.open(pending, R.id.payment_btn, ConsultationPaymentActivity.class);
        // The payment screen must show this consultation's fee.
        assertEquals("咨询费用：￥59", AppRobot.text(pay, R.id.price_tv));
        AppRobot.clickText(pay, "微信支付");
        // No paid answer is set here, unlike in payByWeChatPaid, so the payment fails.
        AppRobot.click(pay, R.id.payment_btn);
        AppRobot.settle(500);
        // The WeChat entry screen is still started and reports the result.
        AppRobot.followStartedActivity(WXPayEntryActivity.class);
        // The unpaid answer is told and leaves both screens open; back returns to the pending one.
        assertTrue(AppRobot.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!pay.isFinishing() && !pending.isFinishing());
        // The test expects the failed payment to leave 7004 at state "5".
        assertEquals("5", FakeBackend.field("consult", "7004", "state"));

        AppRobot.pressBack(pay);
        // Cancelling closes the pending screen, and the list then shows 已取消 in place of 待支付.
        AppRobot.click(pending, R.id.cancel_btn);
        assertTrue(AppRobot.waitFor(pending::isFinishing));
        AppRobot.settle(800);
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        // The test expects a cancelled consultation at state "3".
        assertEquals("3", FakeBackend.field("consult", "7004", "state"));
        assertTrue(AppRobot.shows(hub, "已取消") && !AppRobot.shows(hub, "待支付"));
    }

    @Test
    public void paidPaymentLeavesThePendingScreenForTheList() {
        Activity hub = ExpertHub.openMine("13800000001");
        Activity pending = ExpertHub.openItem(hub, QUESTION, WaitPaymentConsultationActivity.class);
        Activity pay = ExpertHub.open(pending, R.id.payment_btn, ConsultationPaymentActivity.class);
        ExpertHub.payByWeChatPaid(pay);
        // The paid path ends on the success page.
        Activity success = AppRobot.awaitStarted(QuestionsSuccessActivity.class);

        // Back from the success page lands on the 我的咨询 list: both screens under it are closed.
        assertTrue(pay.isFinishing() && pending.isFinishing());
        AppRobot.pressBack(success);
        // The list reloads, so the question stays but is no longer pending.
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(hub, QUESTION) && !AppRobot.shows(hub, "待支付")));
        // The test expects the paid consultation at state "0".
        assertEquals("0", FakeBackend.field("consult", "7004", "state"));
    }
}
