/*
 * Logs in as 13800000001 at the login gate reached from the message tab. It checks that the friend
 * list shows two friends and that the pending count reads 2. Filtering by one character and
 * tapping a row must open that friend's card with their company.
 */
package com.zendetro.jiaoma.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.MainActivity;
import com.zendetro.jiaoma.activity.contacts.MyFriendListActivity;
import com.zendetro.jiaoma.activity.contacts.SessionMemberInfoActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My friends, the pending count, and a search that opens the right card. */
@RunWith(RobolectricTestRunner.class)
public class FriendListJobTest {

    @Test
    public void friendsAndPendingCountShowAndSearchOpensTheTappedFriend() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_tab_message);
        AppRobot.clickText(main, "去和好友聊天");
        // Before login, the friend list opens first and the login screen after it; both starts are
        // followed in that order.
        AppRobot.followStartedActivity(MyFriendListActivity.class);
        AppRobot.settle(300);
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13800000001");
        // Logging in opens a new main screen, and main is pointed at it.
        main = AppRobot.followStartedActivity(MainActivity.class);
        AppRobot.click(main, R.id.tv_tab_message);
        AppRobot.clickText(main, "去和好友聊天");
        Activity friends = AppRobot.followStartedActivity(MyFriendListActivity.class);
        AppRobot.settle(500);

        assertTrue(AppRobot.shows(friends, "李娜") && AppRobot.shows(friends, "刘洋"));
        // One friend request (赵磊) and one request to join my tribe (陈静).
        assertEquals("2", AppRobot.text(friends, R.id.tv_count_pending));

        // No settle follows the typing, so the filtered row must be tappable at once.
        AppRobot.type(friends, R.id.et_search_friend, "刘");
        AppRobot.clickRow(friends, "刘洋");
        Activity card = AppRobot.followStartedActivity(SessionMemberInfoActivity.class);
        AppRobot.settle(500);
        assertTrue(AppRobot.screen(card), AppRobot.shows(card, "顺达物流"));
    }
}
