/*
 * Logs in as 13800000004 (record 1004) through the people-finder gate and checks the recommended
 * list. It searches by one character and sends a friend request from a result row. The test then
 * checks the request stored in FakeBackend.
 */
package com.zendetro.jiaoma.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.MainActivity;
import com.zendetro.jiaoma.activity.contacts.ContactSearchEnterActivity;
import com.zendetro.jiaoma.activity.contacts.SearchContactRecommendListActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Find people by name and send a friend request. */
@RunWith(RobolectricTestRunner.class)
public class FindPeopleJobTest {

    @Test
    public void searchByNameAndAskToBeFriends() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_people);
        AppRobot.followStartedActivity(ContactSearchEnterActivity.class);
        AppRobot.settle(500);
        // The people finder opens first and the login gate after it; both starts are followed in
        // that order.
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13800000004");
        // Logging in opens a new main screen, and main is pointed at it.
        main = AppRobot.followStartedActivity(MainActivity.class);
        AppRobot.click(main, R.id.tv_people);
        Activity people = AppRobot.followStartedActivity(ContactSearchEnterActivity.class);
        AppRobot.settle(500);
        // 刘洋's friend 张伟 is not recommended; others are.
        assertTrue(AppRobot.shows(people, "李娜"));

        AppRobot.click(people, R.id.ll_search);
        Activity search = AppRobot.followStartedActivity(SearchContactRecommendListActivity.class);
        AppRobot.settle(300);
        // The search runs on a single character.
        AppRobot.search(search, R.id.et_search_total_search, "王");
        AppRobot.settle(500);
        // Results must include the matching company and must leave out the person recommended on
        // the previous screen, whose name lacks the character.
        assertTrue(AppRobot.screen(search), AppRobot.shows(search, "远航汽车零部件") && !AppRobot.shows(search, "李娜"));

        // The add button inside the row showing the name is tapped, not the row itself.
        AppRobot.clickInItem(search, "王强", R.id.btn_add);
        AppRobot.settle(500);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // The stored request runs from 1004, the logged-in user, to 1003, the person whose row was
        // tapped.
        assertEquals("1004", FakeBackend.field("friendRequest", null, "userId"));
        assertEquals("1003", FakeBackend.field("friendRequest", null, "userIdOpposite"));
    }
}
