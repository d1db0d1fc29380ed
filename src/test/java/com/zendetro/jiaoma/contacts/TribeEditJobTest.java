/*
 * Reaches the tribe detail as the owner through the helpers of TribeDetailJobTest, opens the edit
 * form, replaces the name and intro, and saves. The new name must be stored, and the detail screen
 * left behind must already show both new values.
 */
package com.zendetro.jiaoma.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.contacts.GroupEditActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The owner edits the tribe's name and intro. */
@RunWith(RobolectricTestRunner.class)
public class TribeEditJobTest {

    @Test
    public void ownerRenamesTheTribe() {
        Activity main = TribeDetailJobTest.loginAtJoin("13800000001", "电子采购交流群");
        Activity detail = TribeDetailJobTest.openTribe(main, "电子采购交流群");
        AppRobot.clickText(detail, "编辑");
        Activity edit = AppRobot.followStartedActivity(GroupEditActivity.class);
        // Checks that the form starts from the stored name before anything is typed.
        assertEquals("电子采购交流群", AppRobot.text(edit, R.id.et_name));
        AppRobot.type(edit, R.id.et_name, "电子采购联盟");
        AppRobot.type(edit, R.id.et_intro, "采购同行每周交流行情");
        AppRobot.click(edit, R.id.tv_create);
        AppRobot.settle(500);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("电子采购联盟", FakeBackend.field("group", "9001", "name"));
        // The screen text is used as the failure message so that a miss shows what the detail
        // actually displayed.
        assertTrue(AppRobot.screen(detail), AppRobot.shows(detail, "电子采购联盟") && AppRobot.shows(detail, "采购同行每周交流行情"));
    }
}
