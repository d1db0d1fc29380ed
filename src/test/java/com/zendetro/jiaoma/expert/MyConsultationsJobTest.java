/*
 * The user's consultations in 我的咨询, each opening the screen for its state. A pending one offers
 * payment, an open one shows the talk with its answer, and a paid listen-in shows the answer. The
 * balance opens the wallet.
 */
package com.zendetro.jiaoma.expert;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.ExpertConsultationCommunicateActivity;
import com.zendetro.jiaoma.activity.expert.ListenHasPaymentActivity;
import com.zendetro.jiaoma.activity.expert.WaitPaymentConsultationActivity;
import com.zendetro.jiaoma.activity.mine.MyWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The user's consultations and listen-ins, each opening the screen of its state. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MyConsultationsJobTest {

    @Test
    public void rowsOpenByState() {
        Activity hub = ExpertHub.openMine("13800000001");
        // All three consultation states and the 我的旁听 section must show in the same list.
        assertTrue(AppRobot.shows(hub, "待支付") && AppRobot.shows(hub, "咨询中") && AppRobot.shows(hub, "已支付"));
        assertTrue(AppRobot.shows(hub, "我的旁听"));

        // The pending consultation opens the payment-waiting screen, which names the expert asked.
        Activity pending = ExpertHub.openItem(hub, "新供应商PPAP需要准备哪些文件？", WaitPaymentConsultationActivity.class);
        assertTrue(AppRobot.shows(pending, "咨询王强"));
        // The consultation in progress opens the talk, where the expert's answer is already
        // visible.
        Activity open = ExpertHub.openItem(hub, "如何建立电子元器件的安全库存模型？", ExpertConsultationCommunicateActivity.class);
        assertTrue(AppRobot.shows(open, "先按ABC分类，再按需求波动和交期计算安全库存，关键料号单独设服务水平。"));
        // A paid listen-in opens a screen that shows the answer.
        Activity listened = ExpertHub.openItem(hub, "第三方物流合同里哪些条款最容易踩坑？", ListenHasPaymentActivity.class);
        assertTrue(AppRobot.shows(listened, "重点看责任划分、赔付上限和KPI考核条款。"));

        // The balance figure links to the wallet.
        ExpertHub.open(hub, R.id.tv_horse, MyWalletActivity.class);
    }
}
