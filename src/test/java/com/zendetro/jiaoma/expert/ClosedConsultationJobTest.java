/*
 * As an expert, opens a timed-out consultation from the desk list and checks that the closed
 * screen shows the asker's title, the question and the closing-time label. Only the label is
 * matched for the time, so the assertion does not depend on the clock.
 */
package com.zendetro.jiaoma.expert;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.activity.expert.ExpertConsultationCancelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The expert opens a consultation that timed out: the question and its closing time. */
@RunWith(RobolectricTestRunner.class)
public class ClosedConsultationJobTest {

    @Test
    public void expertViewsATimedOutConsultation() {
        Activity desk = ExpertDesk.openDesk("13800000002");
        AppRobot.clickListItem(desk, "陈静的提问");
        Activity closed = AppRobot.followStartedActivity(ExpertConsultationCancelActivity.class);
        AppRobot.settle(1500);
        String screen = AppRobot.screen(closed);
        assertTrue(screen, screen.contains("陈静的咨询") && screen.contains("化工原料的VMI模式适合中小企业吗？")
                && screen.contains("关闭时间:"));
    }
}
