/*
 * An expert edits the reply time and the price on the settings screen opened from the desk. The
 * save is refused while the price is empty or just a dot. Otherwise it closes the screen and
 * writes both values to FakeBackend, and they are read back when the screen is reopened.
 */
package com.zendetro.jiaoma.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The expert sets the reply time and the price; an empty or unreadable price is refused. */
@RunWith(RobolectricTestRunner.class)
public class ExpertSettingJobTest {

    @Test
    public void expertChangesReplyTimeAndPrice() {
        // 13800000002 is the expert account, stored in FakeBackend as expert 1002, whose desk has
        // the settings icon.
        Activity desk = ExpertDesk.openDesk("13800000002");
        AppRobot.click(desk, R.id.iv_setting);
        Activity settings = AppRobot.followStartedActivity();
        AppRobot.settle(1000);
        assertEquals("99", AppRobot.text(settings, R.id.ed_consultation_price));
        assertEquals("24小时", AppRobot.text(settings, R.id.tv_time_reply));

        AppRobot.type(settings, R.id.ed_consultation_price, "");
        AppRobot.click(settings, R.id.tv_save);
        assertEquals("请输入咨询费用", ShadowToast.getTextOfLatestToast());
        // A lone dot is text, not a number, and it must get the same refusal as an empty field.
        AppRobot.type(settings, R.id.ed_consultation_price, ".");
        AppRobot.click(settings, R.id.tv_save);
        assertEquals("请输入咨询费用", ShadowToast.getTextOfLatestToast());
        // Both refused saves must leave the screen open.
        assertTrue(!settings.isFinishing());

        AppRobot.click(settings, R.id.fl_reply);
        AppRobot.clickItemOnTop("72小时");
        AppRobot.type(settings, R.id.ed_consultation_price, "120");
        AppRobot.click(settings, R.id.tv_save);
        AppRobot.settle(1000);
        assertTrue(settings.isFinishing());
        assertEquals(120.0, Double.parseDouble(FakeBackend.field("expert", "1002", "price")), 0);
        // The reply time is stored in milliseconds: 72 × 3,600,000 = 259,200,000.
        assertEquals(String.valueOf(72 * 3600000L), FakeBackend.field("expert", "1002", "replyTime"));

        // Reopening settings checks that the saved reply time is loaded back, not just kept on the
        // old screen.
        AppRobot.click(desk, R.id.iv_setting);
        settings = AppRobot.followStartedActivity();
        AppRobot.settle(1000);
        assertEquals("72小时", AppRobot.text(settings, R.id.tv_time_reply));
    }
}
