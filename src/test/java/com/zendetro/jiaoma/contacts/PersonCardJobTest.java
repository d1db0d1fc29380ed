/*
 * Logs in as 13800000001 (record 1001) through the people-finder gate and sends a friend request
 * from a recommended stranger's card. It then opens a friend's card from the friend list and
 * checks her circle post and the send-message entry. It removes her through the more menu, after
 * which FakeBackend must hold no friend relation between 1001 and 1002.
 */
package com.zendetro.jiaoma.contacts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.MainActivity;
import com.zendetro.jiaoma.activity.contacts.ContactSearchEnterActivity;
import com.zendetro.jiaoma.activity.contacts.MyFriendListActivity;
import com.zendetro.jiaoma.activity.contacts.SessionMemberInfoActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A person's card: add a stranger, remove a friend; their circle posts are listed. */
@RunWith(RobolectricTestRunner.class)
public class PersonCardJobTest {

    @Test
    public void addAStrangerAndRemoveAFriendFromTheirCards() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_people);
        AppRobot.followStartedActivity(ContactSearchEnterActivity.class);
        AppRobot.settle(500);
        // The people finder opens first and the login gate after it. After login a new main screen
        // opens, and main is pointed at it.
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13800000001");
        main = AppRobot.followStartedActivity(MainActivity.class);
        AppRobot.click(main, R.id.tv_people);
        Activity people = AppRobot.followStartedActivity(ContactSearchEnterActivity.class);
        AppRobot.settle(500);
        // The name view inside the stranger's row is tapped, which opens the person's card.
        AppRobot.clickInItem(people, "王强", R.id.tv_name);
        Activity stranger = AppRobot.followStartedActivity(SessionMemberInfoActivity.class);
        AppRobot.settle(500);
        assertTrue(AppRobot.shows(stranger, "远航汽车零部件"));
        // After the request returns, the card's add button shows the requested label.
        AppRobot.clickText(stranger, "加好友");
        AppRobot.settle(500);
        assertTrue(AppRobot.shows(stranger, "已申请"));
        // Going back returns to the main screen, from which the friend list is reached through the
        // message tab.
        AppRobot.pressBack(stranger);

        AppRobot.click(main, R.id.tv_tab_message);
        AppRobot.clickText(main, "去和好友聊天");
        Activity friends = AppRobot.followStartedActivity(MyFriendListActivity.class);
        AppRobot.settle(500);
        AppRobot.clickRow(friends, "李娜");
        Activity friend = AppRobot.followStartedActivity(SessionMemberInfoActivity.class);
        AppRobot.settle(500);
        // Her circle post is listed on her card.
        assertTrue(AppRobot.shows(friend, "今天在客户现场做供应商审核，分享三点体会：流程、数据、人。"));
        // A friend's card offers the send-message entry, which a stranger's card does not.
        assertTrue(AppRobot.shows(friend, "发消息"));
        AppRobot.click(friend, R.id.iv_more);
        // The removal entry in the more menu and the confirm dialog that follows are both tapped
        // on the topmost window.
        AppRobot.clickTextOnTop("解除好友关系");
        AppRobot.clickTextOnTop("确认");
        AppRobot.settle(500);
        // Once the removal is done, the card shows the add label again.
        assertTrue(AppRobot.shows(friend, "加好友"));
        assertFalse(FakeBackend.related("friend", "1001", "1002"));
        // The friend list below reloads without her.
        assertFalse(AppRobot.shows(friends, "李娜"));
    }
}
