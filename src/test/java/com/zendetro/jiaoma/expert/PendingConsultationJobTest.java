package com.zendetro.jiaoma.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.ConsultationPaymentActivity;
import com.zendetro.jiaoma.activity.expert.WaitPaymentConsultationActivity;
import com.zendetro.jiaoma.backend.FakeBackend;
import com.zendetro.jiaoma.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J40: a pending consultation: WeChat Pay answers unpaid, then the user cancels it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class PendingConsultationJobTest {

    @Test
    public void payUnpaidThenCancel() {
        Activity hub = ExpertHub.openMine("13800000001");
        Activity pending = ExpertHub.openItem(hub, "新供应商PPAP需要准备哪些文件？", WaitPaymentConsultationActivity.class);
        assertTrue(AppRobot.shows(pending, "待支付（订单将在"));

        Activity pay = ExpertHub.open(pending, R.id.payment_btn, ConsultationPaymentActivity.class);
        assertEquals("咨询费用：￥59", AppRobot.text(pay, R.id.price_tv));
        AppRobot.clickText(pay, "微信支付");
        AppRobot.click(pay, R.id.payment_btn);
        AppRobot.settle(500);
        AppRobot.followStartedActivity(WXPayEntryActivity.class);
        AppRobot.waitFor(pay::isFinishing);
        assertTrue(pay.isFinishing() && !pending.isFinishing());
        assertEquals("5", FakeBackend.field("consult", "7004", "state"));

        AppRobot.click(pending, R.id.cancel_btn);
        AppRobot.waitFor(pending::isFinishing);
        AppRobot.settle(800);
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("3", FakeBackend.field("consult", "7004", "state"));
        assertTrue(AppRobot.shows(hub, "已取消") && !AppRobot.shows(hub, "待支付"));
    }
}
