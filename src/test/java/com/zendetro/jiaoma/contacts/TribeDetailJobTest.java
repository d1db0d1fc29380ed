/*
 * Checks what a tribe's detail screen offers depending on who opens it. Both tests first log in
 * through the join button of a tribe and then reopen that tribe. A member opens the chat, leaves,
 * and then applies to a second tribe, while the owner sees the edit and dissolve actions and
 * removes the tribe. The two static helpers are also called from other test classes to reach a
 * logged-in detail screen.
 */
package com.zendetro.jiaoma.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.MainActivity;
import com.zendetro.jiaoma.activity.contacts.ConversationActivity;
import com.zendetro.jiaoma.activity.contacts.GroupDetailActivity;
import com.zendetro.jiaoma.activity.contacts.JiaomaGroupMainActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A tribe's detail by the user's relation to it: apply, chat, leave; the owner dissolves. */
@RunWith(RobolectricTestRunner.class)
public class TribeDetailJobTest {

    /** Opens the tribe from the tribe list; when not logged in, applying to join asks for the login first. */
    static Activity openTribe(Activity main, String name) {
        // Assumes the caller is on the main screen, since this tab click is what starts the tribe
        // list.
        AppRobot.click(main, R.id.tv_group);
        Activity tribes = AppRobot.followStartedActivity(JiaomaGroupMainActivity.class);
        AppRobot.settle(500);
        AppRobot.clickItem(tribes, name);
        Activity detail = AppRobot.followStartedActivity(GroupDetailActivity.class);
        AppRobot.settle(500);
        return detail;
    }

    /**
     * Starts a fresh main screen, opens the named tribe and taps the join button while logged out,
     * which starts the login screen. After logging in with the given mobile number, it returns the
     * main screen that the login starts, for further navigation.
     */
    static Activity loginAtJoin(String mobile, String tribe) {
        Activity detail = openTribe(AppRobot.startMain(), tribe);
        AppRobot.clickText(detail, "申请加群");
        AppRobot.settle(300);
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), mobile);
        return AppRobot.followStartedActivity(MainActivity.class);
    }

    @Test
    public void memberChatsAndLeavesAndAppliesToAnother() {
        Activity main = loginAtJoin("13800000006", "电子采购交流群");
        // The tribe is reopened after login so that the buttons reflect the user's relation to it.
        Activity detail = openTribe(main, "电子采购交流群");
        assertTrue(AppRobot.shows(detail, "发消息") && AppRobot.shows(detail, "退出群组"));
        AppRobot.clickText(detail, "发消息");
        Activity chat = AppRobot.followStartedActivity(ConversationActivity.class);
        assertTrue(AppRobot.shows(chat, "电子采购交流群"));
        // Going back from the chat returns to the same detail activity, which is used again to
        // leave.
        AppRobot.pressBack(chat);

        AppRobot.clickText(detail, "退出群组");
        AppRobot.settle(500);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // Storage must no longer link this user id to the tribe.
        assertFalse(FakeBackend.related("member", "1006", "9001"));

        // This is a tribe the user has not joined, so it offers the join button instead of chat
        // and leave.
        detail = openTribe(main, "汽车零部件质量圈");
        AppRobot.clickText(detail, "申请加群");
        AppRobot.settle(500);
        // The button switches to the applied state in place, and a join request is stored with the
        // requestor and group ids.
        assertTrue(AppRobot.shows(detail, "已申请"));
        assertEquals("1006", FakeBackend.field("groupRequest", null, "requestorId"));
        assertEquals("9002", FakeBackend.field("groupRequest", null, "groupId"));
    }

    @Test
    public void ownerDissolvesTheTribe() {
        Activity main = loginAtJoin("13800000001", "电子采购交流群");
        Activity detail = openTribe(main, "电子采购交流群");
        assertTrue(AppRobot.shows(detail, "编辑") && AppRobot.shows(detail, "解散群组"));
        AppRobot.clickText(detail, "解散群组");
        AppRobot.settle(500);
        assertEquals("部落已解散", ShadowToast.getTextOfLatestToast());
        // A null name means the group record is gone.
        assertNull(FakeBackend.field("group", "9001", "name"));
        // A member link of the dissolved tribe must be gone as well, not only the group record.
        assertFalse(FakeBackend.related("member", "1004", "9001"));
    }
}
