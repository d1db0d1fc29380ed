/*
 * An expert takes a closed consultation (7002) out of listen-in, then puts it back in. Each tap
 * closes the detail screen and flips the listen flag in FakeBackend, and the button label follows
 * that flag.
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

/** The expert takes a closed consultation out of listen-in, then puts it back. */
@RunWith(RobolectricTestRunner.class)
public class ListenInSwitchJobTest {

    @Test
    public void expertMovesAClosedConsultationOutOfAndIntoListenIn() {
        Activity desk = ExpertDesk.openDesk("13800000002");
        // The expert's desk lists this closed consultation by the asker's name.
        AppRobot.clickListItem(desk, "刘洋的提问");
        Activity closed = AppRobot.followStartedActivity();
        AppRobot.settle(1000);
        assertTrue(AppRobot.shows(closed, "重点看责任划分、赔付上限和KPI考核条款。"));
        // While the consultation is open to listening in, the button reads 取消旁听.
        assertEquals("取消旁听", AppRobot.text(closed, R.id.reply_btn));
        AppRobot.click(closed, R.id.reply_btn);
        AppRobot.settle(1000);
        // The switch closes the detail screen, so it is reopened from the desk for the second
        // step.
        assertTrue(closed.isFinishing());
        assertEquals("false", FakeBackend.field("consult", "7002", "listen"));

        AppRobot.clickListItem(desk, "刘洋的提问");
        closed = AppRobot.followStartedActivity();
        AppRobot.settle(500);
        // With listen-in off, the same button reads 转旁听 and turns it back on.
        assertEquals("转旁听", AppRobot.text(closed, R.id.reply_btn));
        AppRobot.click(closed, R.id.reply_btn);
        AppRobot.settle(1000);
        assertEquals("true", FakeBackend.field("consult", "7002", "listen"));
    }
}
