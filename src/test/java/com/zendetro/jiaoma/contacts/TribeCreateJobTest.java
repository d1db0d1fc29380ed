/*
 * Walks the whole tribe-creation form: an avatar is picked and passed through the crop step, then
 * a name, an industry from a wheel dialog, an intro and two invited friends are entered, and the
 * tribe is created. Creating needs a login, so the first tap on the title icon only leads to the
 * login screen, and the icon is tapped again afterwards. The final assertions read the stored
 * group back through FakeBackend and check its name, industry, uploaded icon path and both
 * memberships.
 */
package com.zendetro.jiaoma.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;
import com.yanzhenjie.durban.DurbanActivity;
import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.contacts.GroupAddMemberWhenCreateActivity;
import com.zendetro.jiaoma.activity.contacts.GroupCreateActivity;
import com.zendetro.jiaoma.activity.contacts.JiaomaGroupMainActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/** Create a tribe with an avatar, a name, an industry, an intro and two friends. */
@RunWith(RobolectricTestRunner.class)
public class TribeCreateJobTest {

    @Test
    public void createATribe() throws Exception {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_group);
        Activity tribes = AppRobot.followStartedActivity(JiaomaGroupMainActivity.class);
        AppRobot.settle(300);
        AppRobot.click(tribes, R.id.iv_righttitle);
        // The login is answered on the screen the first click started, and the same icon is then
        // clicked again to reach the form.
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13800000001");
        AppRobot.click(tribes, R.id.iv_righttitle);
        Activity create = AppRobot.followStartedActivity(GroupCreateActivity.class);
        AppRobot.click(create, R.id.tv_create);
        // With every field still empty, the toast names the avatar, which is the first thing this
        // test fills in below.
        assertEquals("请选择部落头像", ShadowToast.getTextOfLatestToast());

        AppRobot.click(create, R.id.iv_avatar);
        Activity picker = AppRobot.followStartedActivity(MultiImageSelectorActivity.class);
        AppRobot.pickFile(picker, CirclePublishJobTest.picture());
        // The picker's result goes back to the form, which then starts the cropping activity, and
        // that activity's result is returned on the next line.
        AppRobot.returnResult(create, picker);
        AppRobot.returnResult(create, AppRobot.followStartedActivity(DurbanActivity.class));
        AppRobot.type(create, R.id.et_name, "连接器国产化");
        AppRobot.click(create, R.id.ll_industry);
        // Index 0 selects the first industry on the wheel, and the assertion below expects it to
        // be stored as "2001".
        wheelOnTop().setCurrentItem(0);
        AppRobot.clickTextOnTop("确定");
        AppRobot.type(create, R.id.et_intro, "交流连接器替代方案");
        // The invite entry is clicked as a list item found by its text, not by a view id.
        AppRobot.clickItem(create, "邀请");
        Activity friends = AppRobot.followStartedActivity(GroupAddMemberWhenCreateActivity.class);
        AppRobot.settle(500);
        AppRobot.clickRow(friends, "刘洋");
        AppRobot.clickRow(friends, "李娜");
        // The title-bar action confirms the two checked rows, and the form must then show both
        // names.
        AppRobot.click(friends, R.id.tv_righttitle);
        assertTrue(AppRobot.shows(create, "刘洋") && AppRobot.shows(create, "李娜"));

        AppRobot.click(create, R.id.tv_create);
        AppRobot.settle(1000);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // The new group's id is not known in advance, so it is read with a null id and then used
        // as the key for the reads that follow.
        String id = FakeBackend.field("group", null, "id");
        assertEquals("连接器国产化", FakeBackend.field("group", id, "name"));
        assertEquals("2001", FakeBackend.field("group", id, "industryId"));
        // The icon must point at an uploaded file path, not at the local picture.
        assertTrue(FakeBackend.field("group", id, "iconUrl").contains("/files/"));
        assertTrue(FakeBackend.related("member", "1004", id) && FakeBackend.related("member", "1002", id));
    }

    /**
     * Takes the last entry of the window list as the dialog that was just opened and searches it
     * for the wheel.
     */
    private static WheelView wheelOnTop() {
        java.util.List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        return find(windows.get(windows.size() - 1));
    }

    /**
     * Runs a depth-first search that returns the first WheelView in child order, or null when the
     * tree has none, in which case the setCurrentItem call above would throw.
     */
    private static WheelView find(View view) {
        if (view instanceof WheelView) {
            return (WheelView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WheelView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
