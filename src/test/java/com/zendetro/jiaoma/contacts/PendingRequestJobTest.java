/*
 * Logs in as 13800000001 (record 1001) and opens the pending requests from the friend list. It
 * agrees to one friend request and ignores one tribe-join request. It then checks the FakeBackend
 * relations, and that the friend list still open below now finds the new friend.
 */
package com.zendetro.jiaoma.contacts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.MainActivity;
import com.zendetro.jiaoma.activity.contacts.MyFriendListActivity;
import com.zendetro.jiaoma.activity.contacts.PendingTransactionActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Accept a friend request and ignore a request to join my tribe. */
@RunWith(RobolectricTestRunner.class)
public class PendingRequestJobTest {

    @Test
    public void agreeAddsTheFriendAndIgnoreDropsTheTribeRequest() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_tab_message);
        AppRobot.clickText(main, "去和好友聊天");
        AppRobot.followStartedActivity(MyFriendListActivity.class);
        AppRobot.settle(300);
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13800000001");
        main = AppRobot.followStartedActivity(MainActivity.class);
        AppRobot.click(main, R.id.tv_tab_message);
        AppRobot.clickText(main, "去和好友聊天");
        Activity friends = AppRobot.followStartedActivity(MyFriendListActivity.class);
        AppRobot.settle(500);
        AppRobot.click(friends, R.id.ll_handle_pending);
        Activity pending = AppRobot.followStartedActivity(PendingTransactionActivity.class);
        AppRobot.settle(500);
        // Both kinds of request must be listed before either is acted on.
        assertTrue(AppRobot.shows(pending, "申请加您为好友") && AppRobot.shows(pending, "请求加入部落"));

        // Agreeing in the requester's row must make 1001 and 1006 friends in the backend.
        AppRobot.clickInItem(pending, "赵磊", R.id.tv_agree);
        AppRobot.settle(500);
        assertTrue(FakeBackend.related("friend", "1001", "1006"));
        // Ignoring removes join request 9962 without making 1005 a member of group 9001, and both
        // rows leave the list.
        AppRobot.clickInItem(pending, "陈静", R.id.tv_ignore);
        AppRobot.settle(500);
        assertFalse(AppRobot.shows(pending, "赵磊") || AppRobot.shows(pending, "陈静"));
        assertNull(FakeBackend.field("groupRequest", "9962", "groupId"));
        assertFalse(FakeBackend.related("member", "1005", "9001"));

        // The friend list (still open below) reloads with the new friend.
        AppRobot.type(friends, R.id.et_search_friend, "赵");
        // No settle follows the typing, so the reload must already be done when the list is
        // filtered.
        assertTrue(AppRobot.screen(friends), AppRobot.shows(friends, "赵磊"));
    }
}
