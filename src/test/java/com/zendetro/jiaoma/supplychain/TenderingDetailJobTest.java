/*
 * Reaches a tender's detail through the login gate that the hall raises for a visitor, then
 * collects and shares the tender and reopens it from the same hall. A visitor's tap on a tender
 * leads to login, and login returns to the main screen. So the hall is opened a second time before
 * any detail. The reopened detail is a new screen, so the collect colour it shows comes from
 * loaded state, not from the tap made on the first one.
 */
package com.zendetro.jiaoma.supplychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.supplier.TenderingActivity;
import com.zendetro.jiaoma.activity.supplier.TenderingDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A tender's detail: collect it and share it; opened again, it reads as collected. */
@RunWith(RobolectricTestRunner.class)
public class TenderingDetailJobTest {

    private static final String RAIL = "某市轨道交通电子设备采购项目";

    @Test
    public void collectsAndSharesATender() {
        Activity main = AppRobot.startMain();
        Activity hall = SupplyRobot.open(main, R.id.iv_tendering, TenderingActivity.class);
        AppRobot.waitFor(() -> SupplyRobot.pageTexts(hall).contains(RAIL));
        // As a visitor this tap opens login, not the detail.
        AppRobot.clickItem(hall, RAIL);
        Activity again = SupplyRobot.loginAtGate("13800000003");
        Activity hallAgain = SupplyRobot.open(again, R.id.iv_tendering, TenderingActivity.class);
        AppRobot.waitFor(() -> SupplyRobot.pageTexts(hallAgain).contains(RAIL));
        Activity detail = SupplyRobot.openItem(hallAgain, RAIL, TenderingDetailActivity.class);

        AppRobot.click(detail, R.id.tv_collect);
        assertTrue(AppRobot.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        AppRobot.click(detail, R.id.tv_share);
        // Picks the first entry of the share dialog's list, where the product test picks the
        // third.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent sheet = shadowOf(AppRobot.app()).getNextStartedActivity();
        String shared = ((Intent) sheet.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains(RAIL) && shared.endsWith("/bidding/8201"));
        assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());

        // hallAgain is still alive beneath the first detail, so the same row can be tapped again.
        Activity reopened = SupplyRobot.openItem(hallAgain, RAIL, TenderingDetailActivity.class);
        TextView collect = (TextView) reopened.findViewById(R.id.tv_collect);
        // Waited for, since the colour only changes once the detail has loaded.
        assertTrue(AppRobot.waitFor(() -> collect.getCurrentTextColor() == Color.parseColor("#FC7173")));
    }
}
