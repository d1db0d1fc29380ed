/*
 * As an expert, opens the desk's tab of card-exchange requests, opens a pending request, agrees to
 * it, and checks that the appointment state becomes "1" and that the list label changes. The
 * second click on the item shows the cards in a top window rather than a followed activity, so
 * both phone numbers are read from that window's text.
 */
package com.zendetro.jiaoma.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The expert agrees to a card-exchange request; both cards, with phones, are then shown. */
@RunWith(RobolectricTestRunner.class)
public class CardExchangeRequestJobTest {

    @Test
    public void expertAgreesToExchangeCards() {
        Activity desk = ExpertDesk.openDesk("13800000002");
        AppRobot.clickText(desk, "交换我的");
        AppRobot.settle(500);
        assertTrue(AppRobot.shows(desk, "待处理"));

        AppRobot.clickItem(desk, "赵磊");
        // No class is given, so whatever activity the click started is taken.
        Activity request = AppRobot.followStartedActivity();
        AppRobot.settle(1500);
        assertTrue(AppRobot.shows(request, "希望交流供应商开发经验"));
        AppRobot.clickText(request, "同意");
        AppRobot.settle(1500);

        assertTrue(request.isFinishing());
        assertEquals("1", FakeBackend.field("appointment", "7201", "state"));
        assertTrue(AppRobot.shows(desk, "已同意"));
        AppRobot.clickItem(desk, "赵磊");
        AppRobot.settle(1500);
        String cards = AppRobot.topWindow();
        // The window text is used as the failure message so that a missing number shows what was
        // displayed.
        assertTrue(cards, cards.contains("13800001002") && cards.contains("13800000006"));
    }
}
