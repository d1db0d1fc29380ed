/*
 * An agreed card exchange opens a window that shows both parties' cards, each with its phone
 * number.
 */
package com.zendetro.jiaoma.expert;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's card exchanges; an agreed one shows both cards with the phones. */
@RunWith(RobolectricTestRunner.class)
public class MyCardExchangesJobTest {

    @Test
    public void agreedExchangeShowsBothCards() {
        Activity hub = ExpertHub.openMine("13800000004");
        // The 交换名片 tab of 我的咨询 lists this user's exchanges with their status.
        AppRobot.clickText(hub, "交换名片");
        AppRobot.settle(500);
        assertTrue(AppRobot.shows(hub, "远航汽车") && AppRobot.shows(hub, "已同意"));

        AppRobot.clickItem(hub, "已同意");
        AppRobot.settle(1000);
        String cards = AppRobot.topWindow();
        // The window text is the failure message, so a miss shows what was actually there.
        assertTrue(cards, cards.contains("王强") && cards.contains("13800001003"));
        assertTrue(cards, cards.contains("刘洋") && cards.contains("13800000004"));
    }
}
