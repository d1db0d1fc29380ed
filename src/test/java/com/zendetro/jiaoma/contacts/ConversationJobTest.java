/*
 * Drives chat between two seeded friends. The first test sends one message and checks it in the
 * chat, on the message tab, and in the session list opened from a conversation-list link. The
 * second sends two messages, logs out, logs the friend in on the same device, restarts, and checks
 * that the chat is there on the friend's side. FriendHelper.friends, a static list, is read to
 * check whose friends are loaded.
 */
package com.zendetro.jiaoma.contacts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.MainActivity;
import com.zendetro.jiaoma.activity.contacts.ConversationActivity;
import com.zendetro.jiaoma.activity.contacts.MyFriendListActivity;
import com.zendetro.jiaoma.activity.contacts.SessionListActivity;
import com.zendetro.jiaoma.activity.contacts.SessionMemberInfoActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.activity.mine.SettingActivity;
import com.zendetro.jiaoma.helper.FriendHelper;

import io.swagger.client.model.JmAppUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chat with a friend through the IM stand-in; the conversation lists show it, the friend too. */
@RunWith(RobolectricTestRunner.class)
public class ConversationJobTest {

    @Test
    public void chatWithAFriendShowsInTheConversationLists() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_tab_message);
        // Before login, the friend-list path reaches the login gate. After logging in as
        // 13800000001 a new main screen opens, and main is pointed at it.
        AppRobot.clickText(main, "去和好友聊天");
        AppRobot.followStartedActivity(MyFriendListActivity.class);
        AppRobot.settle(300);
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13800000001");
        main = AppRobot.followStartedActivity(MainActivity.class);
        AppRobot.click(main, R.id.tv_tab_message);
        AppRobot.settle(300);
        // This user starts with no conversations, so the empty-message text shows.
        assertTrue(AppRobot.shows(main, "暂无消息"));

        AppRobot.clickText(main, "去和好友聊天");
        Activity friends = AppRobot.followStartedActivity(MyFriendListActivity.class);
        AppRobot.settle(500);
        // A friend's row opens their card, and the card's send-message entry opens the
        // conversation.
        AppRobot.clickRow(friends, "刘洋");
        Activity card = AppRobot.followStartedActivity(SessionMemberInfoActivity.class);
        AppRobot.settle(500);
        AppRobot.clickText(card, "发消息");
        Activity chat = AppRobot.followStartedActivity(ConversationActivity.class);
        AppRobot.settle(200);
        assertTrue(AppRobot.shows(chat, "刘洋"));
        AppRobot.type(chat, R.id.rc_edit_text, "周末的展会一起去吗");
        AppRobot.click(chat, R.id.rc_send);
        AppRobot.settle(200);
        // The sent text must appear in the chat, with the dump as the failure message.
        assertTrue(AppRobot.screen(chat), AppRobot.shows(chat, "周末的展会一起去吗"));

        AppRobot.pressBack(chat);
        AppRobot.settle(200);
        // Back on the message tab, the conversation row shows the friend's name and the last
        // message.
        assertTrue(AppRobot.screen(main), AppRobot.shows(main, "刘洋") && AppRobot.shows(main, "周末的展会一起去吗"));

        // RongIM opens the session list for its conversation-list links.
        Activity sessions = AppRobot.launch(SessionListActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://" + main.getPackageName() + "/conversationlist")));
        // The list launched from the view intent must show the same last message once it has
        // settled.
        AppRobot.settle(300);
        assertTrue(AppRobot.screen(sessions), AppRobot.shows(sessions, "周末的展会一起去吗"));
    }

    @Test
    public void theFriendFindsTheChatOnTheNextStart() {
        Activity main = AppRobot.startMain();
        // Here the login is reached through the expert-join gate, so the original main screen
        // stays in use.
        AppRobot.click(main, R.id.iv_join_expert);
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13800000001");
        AppRobot.click(main, R.id.tv_tab_message);
        AppRobot.clickText(main, "去和好友聊天");
        Activity friends = AppRobot.followStartedActivity(MyFriendListActivity.class);
        // Each wait's result is asserted, so a timeout fails the test at that step.
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(friends, "刘洋")));
        AppRobot.clickRow(friends, "刘洋");
        Activity card = AppRobot.followStartedActivity(SessionMemberInfoActivity.class);
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(card, "发消息")));
        AppRobot.clickText(card, "发消息");
        Activity chat = AppRobot.followStartedActivity(ConversationActivity.class);
        // Each message is sent and awaited before the next is typed.
        for (String text : new String[]{"样品已寄出", "请查收"}) {
            AppRobot.type(chat, R.id.rc_edit_text, text);
            AppRobot.click(chat, R.id.rc_send);
            assertTrue(AppRobot.waitFor(() -> AppRobot.shows(chat, text)));
        }
        AppRobot.pressBack(chat);

        // 张伟 logs out; the main screen the logout opens replaces the screens below.
        AppRobot.click(main, R.id.tv_tab_mine);
        AppRobot.settle(300);
        AppRobot.click(main, R.id.rl_setting);
        Activity settings = AppRobot.awaitStarted(SettingActivity.class);
        AppRobot.click(settings, R.id.tv_logout);
        // Settings may be finishing after logout, and the new main screen is awaited next.
        AppRobot.endIfFinishing(settings);
        Activity home = AppRobot.awaitStarted(MainActivity.class);
        // Each screen under the new home is passed to replaced, from the top of the stack down.
        for (Activity below : new Activity[]{card, friends, main}) {
            AppRobot.replaced(below);
        }
        // After logout the shared friend list is empty.
        assertTrue(FriendHelper.friends.isEmpty());

        // 刘洋 logs in on the same phone: his friends, none of 张伟's others (李娜).
        AppRobot.click(home, R.id.iv_join_expert);
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13800000004");
        // Once the friend logs in, the list fills again, and no entry may carry the nickname of
        // the first user's other friend.
        assertTrue(AppRobot.waitFor(() -> !FriendHelper.friends.isEmpty()));
        for (JmAppUser friend : FriendHelper.friends) {
            assertFalse(friend.getNickName(), "李娜".equals(friend.getNickName()));
        }

        // The next start with 刘洋 logged in lists the chat on 消息, and it opens.
        AppRobot.replaced(home);
        // restart returns the main screen of the new start, and it is used from here on.
        Activity again = AppRobot.restart();
        // Friends must load again after the restart before the message tab is opened.
        assertTrue(AppRobot.waitFor(() -> !FriendHelper.friends.isEmpty()));
        AppRobot.click(again, R.id.tv_tab_message);
        // The conversation row shows the sender's name and the later of the two messages.
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(again, "张伟") && AppRobot.shows(again, "请查收")));
        AppRobot.clickRow(again, "张伟");
        Activity received = AppRobot.followStartedActivity(ConversationActivity.class);
        // Both messages must be present in the opened chat.
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(received, "样品已寄出") && AppRobot.shows(received, "请查收")));
    }
}
