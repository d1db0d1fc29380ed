/*
 * Holds two scenarios on the account page reached through MineRobot.loggedInMine: one account's
 * name and VIP label, and the red dot that stays visible while friend or tribe requests wait. The
 * dot scenario answers requests one at a time through handle, which walks 消息 → friend list →
 * pending list and backs out again. The 我的 tab is then selected again before each visibility
 * check.
 */
package com.zendetro.jiaoma.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.contacts.MyFriendListActivity;
import com.zendetro.jiaoma.activity.contacts.PendingTransactionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account page after logging in through its avatar shows the user, the VIP label and the message dot. */
@RunWith(RobolectricTestRunner.class)
public class MineJobTest {

    @Test
    public void memberSeesNameAndVipLabel() {
        Activity main = MineRobot.loggedInMine("13800000006");
        assertEquals("赵磊", AppRobot.text(main, R.id.tv_name_mine));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_vip_level_mine).getVisibility());
    }

    @Test
    public void theMessageDotShowsWhileRequestsWait() {
        Activity main = MineRobot.loggedInMine("13800000001");
        View dot = main.findViewById(R.id.iv_red_point);
        assertTrue(AppRobot.waitFor(() -> dot.getVisibility() == View.VISIBLE));

        handle(main, "赵磊", R.id.tv_agree);
        // Right after handling, while 消息 is still the selected tab, the dot must be hidden; it
        // must come back once 我的 is selected because 陈静 still waits.
        assertEquals(View.GONE, dot.getVisibility());
        // Back on 我的, 陈静's tribe request still waits.
        AppRobot.click(main, R.id.tv_tab_mine);
        assertTrue(AppRobot.waitFor(() -> dot.getVisibility() == View.VISIBLE));

        handle(main, "陈静", R.id.tv_ignore);
        AppRobot.click(main, R.id.tv_tab_mine);
        // A fixed settle is used instead of waitFor because the expectation is that nothing turns
        // the dot back on, and waiting for GONE would pass at once.
        AppRobot.settle(500);
        assertEquals(View.GONE, dot.getVisibility());
    }

    /** 消息 → 去和好友聊天 → 待处理: answers the request of this person, then back. */
    private static void handle(Activity main, String name, int answer) {
        AppRobot.click(main, R.id.tv_tab_message);
        AppRobot.clickText(main, "去和好友聊天");
        Activity friends = AppRobot.followStartedActivity(MyFriendListActivity.class);
        AppRobot.click(friends, R.id.ll_handle_pending);
        Activity pending = AppRobot.followStartedActivity(PendingTransactionActivity.class);
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(pending, name)));
        // Taps the answer button inside the row that shows this name; the row then disappearing is
        // the sign that the answer went through.
        AppRobot.clickInItem(pending, name, answer);
        assertTrue(AppRobot.waitFor(() -> !AppRobot.shows(pending, name)));
        // Backing out of both screens returns to the main activity, so the caller can tap its tabs
        // again.
        AppRobot.pressBack(pending);
        AppRobot.pressBack(friends);
    }
}
