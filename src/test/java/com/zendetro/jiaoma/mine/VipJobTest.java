/*
 * Buys the quarterly plan on 会员中心 with Alipay selected and checks where the flow stops. The plan
 * picked there sets the amount shown and the plan name carried into the prepay screen. The failure
 * toast is waited for before FakeBackend's order record is read.
 */
package com.zendetro.jiaoma.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.RadioButton;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.VipCenterActivity;
import com.zendetro.jiaoma.activity.mine.VipPrePayActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 会员中心 → a plan → 开通会员 → Alipay. The order is made on the server; the billing stand-in
 * answers unpaid, so the screen says the payment failed and the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class VipJobTest {

    @Test
    public void buyingAQuarterStopsAtTheUnpaidAnswer() {
        Activity main = MineRobot.loggedInMine("13800000001");
        Activity center = MineRobot.open(main, R.id.tv_vip_center, VipCenterActivity.class);
        AppRobot.clickItem(center, "包季");
        assertEquals("¥28", AppRobot.text(center, R.id.tv_amount));

        Activity prepay = MineRobot.open(center, R.id.tv_pay, VipPrePayActivity.class);
        assertEquals("季卡", AppRobot.text(prepay, R.id.tv_vip_kind));
        ((RadioButton) prepay.findViewById(R.id.btn_ali)).setChecked(true);
        AppRobot.click(prepay, R.id.btn_pay);
        AppRobot.waitFor(() -> "会员支付失败".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("会员支付失败", ShadowToast.getTextOfLatestToast());
        // Order fields are read back as strings: type member, payment "2" for the Alipay choice,
        // state "0" while unpaid, and price "28.0" matching the ¥28 plan.
        assertEquals("member", FakeBackend.field("order", null, "orderType"));
        assertEquals("2", FakeBackend.field("order", null, "payment"));
        assertEquals("0", FakeBackend.field("order", null, "state"));
        assertEquals("28.0", FakeBackend.field("order", null, "price"));
    }
}
