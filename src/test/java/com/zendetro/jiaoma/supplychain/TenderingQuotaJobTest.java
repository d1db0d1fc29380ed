/*
 * Uses up a logged-in non-member's daily free tender views. It then checks that the next tender
 * opens the reminder instead of a detail. Finally, choosing 包年 there carries the year card to the
 * payment screen.
 */
package com.zendetro.jiaoma.supplychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.VipPrePayActivity;
import com.zendetro.jiaoma.activity.supplier.TenderingActivity;
import com.zendetro.jiaoma.activity.supplier.TenderingDetailActivity;
import com.zendetro.jiaoma.activity.supplier.TenderingReminderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A non-member who has read the day's 3 free tenders is offered VIP, and picks the year card. */
@RunWith(RobolectricTestRunner.class)
public class TenderingQuotaJobTest {

    @Test
    public void offersVipOnceTheFreeViewsAreUsed() {
        Activity main = AppRobot.startMain();
        Activity hall = SupplyRobot.open(main, R.id.iv_tendering, TenderingActivity.class);
        AppRobot.waitFor(() -> SupplyRobot.pageTexts(hall).contains("某市轨道交通电子设备采购项目"));
        // The visitor's tap only raises the login gate; the three counted views come after login.
        AppRobot.clickItem(hall, "某市轨道交通电子设备采购项目");
        Activity again = SupplyRobot.loginAtGate("13800000003");
        Activity hallAgain = SupplyRobot.open(again, R.id.iv_tendering, TenderingActivity.class);
        // Three different tenders, each found on its own tab of the same hall.
        String[][] reads = {{"全部", "某市轨道交通电子设备采购项目"}, {"机械设备", "汽车零部件检测设备询价"},
                {"物流运输", "化工园区危化品运输服务成交公告"}};
        for (String[] read : reads) {
            SupplyRobot.tab(hallAgain, read[0], read[1]);
            // Each detail is left open, and the hall beneath it keeps taking the next tab.
            SupplyRobot.openItem(hallAgain, read[1], TenderingDetailActivity.class);
        }

        SupplyRobot.tab(hallAgain, "包装材料", "包装材料年度框架采购更正公告");
        // The fourth tender opens the reminder screen in place of a detail.
        Activity reminder = SupplyRobot.openItem(hallAgain, "包装材料年度框架采购更正公告", TenderingReminderActivity.class);
        assertTrue(AppRobot.text(reminder, R.id.tv_reminder).startsWith("您的每日3条免费查看次数已用完"));
        AppRobot.clickListItem(reminder, "包年");
        // tv_open takes the plan picked above into VipPrePayActivity.
        Activity pay = SupplyRobot.open(reminder, R.id.tv_open, VipPrePayActivity.class);
        assertEquals("年卡", AppRobot.text(pay, R.id.tv_vip_kind));
        assertEquals("¥ 98", AppRobot.text(pay, R.id.tv_vip_money));
    }
}
