/*
 * Listening in on an answered question from the 电子制造 expert list. When Alipay answers unpaid, a
 * listen-in record is left pending, shows under 我的旁听 and can be cancelled from there. When WeChat
 * answers paid, the payment screen closes with a success toast.
 */
package com.zendetro.jiaoma.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.ConsultationPaymentActivity;
import com.zendetro.jiaoma.activity.expert.ExpertListActivity;
import com.zendetro.jiaoma.activity.expert.WaitPaymentListenActivity;
import com.zendetro.jiaoma.activity.expert.WaitPaymentListenCancleActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Listening in on an answer: Alipay answers unpaid and the pending listen-in is cancelled; paid, the payment closes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ListenInJobTest {

    /** The listen-in screen of an answered question, from the hub's 电子制造 experts. */
    private static Activity openListenIn(Activity hub) {
        // The industry row opens the expert list, and its 旁听 tab lists answered questions open for
        // listening in.
        Activity list = ExpertHub.openItem(hub, "电子制造", ExpertListActivity.class);
        AppRobot.clickText(list, "旁听");
        return ExpertHub.openItem(list, "如何建立电子元器件的安全库存模型？", WaitPaymentListenActivity.class);
    }

    @Test
    public void listenInUnpaidThenCancelled() {
        // 13800000006 has not paid for this listen-in, so the payment screen is offered.
        Activity hub = ExpertHub.openAs("13800000006");
        Activity listen = openListenIn(hub);
        assertEquals("旁听价格 ￥9.9", AppRobot.text(listen, R.id.value_num));
        // Before payment the screen must not reveal the answer text.
        assertTrue(!AppRobot.shows(listen, "先按ABC分类，再按需求波动和交期计算安全库存，关键料号单独设服务水平。"));

        // The payment screen shows the same ￥9.9 as the listen-in page, with the fee's own label.
        Activity pay = ExpertHub.open(listen, R.id.payment_btn, ConsultationPaymentActivity.class);
        assertEquals("旁听费用：￥9.9", AppRobot.text(pay, R.id.price_tv));
        AppRobot.clickText(pay, "支付宝支付");
        AppRobot.click(pay, R.id.payment_btn);
        // The Alipay path is given no paid answer, so it fails and the payment screen stays open.
        assertTrue(AppRobot.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!pay.isFinishing());
        AppRobot.pressBack(pay);
        // Even unpaid, a listen record for consultation 7001 remains with state "5".
        assertEquals("7001", FakeBackend.field("listen", null, "consultId"));
        assertEquals("5", FakeBackend.field("listen", null, "state"));

        // The pending listen-in now appears in the hub's 我的咨询 under 我的旁听.
        AppRobot.clickText(hub, "我的咨询");
        AppRobot.settle(1000);
        assertTrue(AppRobot.shows(hub, "我的旁听"));
        Activity pending = ExpertHub.openItem(hub, "如何建立电子元器件的安全库存模型？", WaitPaymentListenCancleActivity.class);
        AppRobot.click(pending, R.id.cancel_btn);
        AppRobot.waitFor(pending::isFinishing);
        AppRobot.settle(800);
        // After the cancel, the listen record read without an id belongs to 7002, no longer to
        // 7001.
        assertEquals("7002", FakeBackend.field("listen", null, "consultId"));
        // With the pending one gone, the 我的旁听 section disappears from the list.
        assertTrue(!AppRobot.shows(hub, "我的旁听"));
    }

    @Test
    public void paidListenInClosesThePayment() {
        // Same route as the first test: log in, open the listen-in, then its payment.
        Activity pay = ExpertHub.open(openListenIn(ExpertHub.openAs("13800000006")), R.id.payment_btn, ConsultationPaymentActivity.class);
        ExpertHub.payByWeChatPaid(pay);

        assertTrue(AppRobot.waitFor(pay::isFinishing));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }
}
