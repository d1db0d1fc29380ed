/*
 * Narrows the tender hall by type, then by time and industry tab, and checks which tenders remain
 * after each step. It then opens a tender the way a visitor must, through login. Each filter
 * changes the listed page of the one hall screen, read through SupplyRobot.pageTexts. The hall
 * opened after login starts unfiltered again.
 */
package com.zendetro.jiaoma.supplychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.supplier.TenderingActivity;
import com.zendetro.jiaoma.activity.supplier.TenderingDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 招投标: the tenders filtered by type and time; a tender opens after login, within the free views. */
@RunWith(RobolectricTestRunner.class)
public class TenderingHallJobTest {

    private static final String DEAL = "化工园区危化品运输服务成交公告";
    private static final String AWARD = "医院物流配送服务中标公告";

    @Test
    public void filtersTendersAndOpensOne() {
        Activity main = AppRobot.startMain();
        Activity hall = SupplyRobot.open(main, R.id.iv_tendering, TenderingActivity.class);
        AppRobot.waitFor(() -> SupplyRobot.pageTexts(hall).contains("某市轨道交通电子设备采购项目"));

        // ll_sort_type opens a multi-choice list: both types are ticked, and nothing applies until
        // 完成 is tapped.
        AppRobot.click(hall, R.id.ll_sort_type);
        AppRobot.clickTextOnTop("中标公告");
        AppRobot.clickTextOnTop("成交公告");
        AppRobot.clickTextOnTop("完成");
        assertEquals("中标公告,成交公告", AppRobot.text(hall, R.id.tv_sort_type));
        // The rail project is neither of the picked types, so it leaves the page once the filter
        // lands.
        assertTrue(AppRobot.waitFor(() -> !SupplyRobot.pageTexts(hall).contains("某市轨道交通电子设备采购项目")));
        assertTrue(SupplyRobot.pageTexts(hall).contains(DEAL));

        AppRobot.click(hall, R.id.ll_sort_time);
        // The time list applies the pick at once, with no confirm step.
        AppRobot.clickItemOnTop("7日内");
        assertEquals("7日内", AppRobot.text(hall, R.id.tv_sort_time));
        AppRobot.clickText(hall, "物流运输");
        assertTrue(AppRobot.waitFor(() -> SupplyRobot.pageTexts(hall).contains(DEAL)));
        // AWARD drops out under the combined type, time and tab filters.
        assertFalse(SupplyRobot.pageTexts(hall).contains(AWARD));

        AppRobot.clickItem(hall, DEAL);
        Activity again = SupplyRobot.loginAtGate("13800000003");
        Activity hallAgain = SupplyRobot.open(again, R.id.iv_tendering, TenderingActivity.class);
        // The new hall lists the rail project again, so the filters do not carry over to it.
        AppRobot.waitFor(() -> SupplyRobot.pageTexts(hallAgain).contains("某市轨道交通电子设备采购项目"));
        Activity detail = SupplyRobot.openItem(hallAgain, "某市轨道交通电子设备采购项目", TenderingDetailActivity.class);
        assertEquals("招标详情", AppRobot.text(detail, R.id.toptitle));
    }
}
