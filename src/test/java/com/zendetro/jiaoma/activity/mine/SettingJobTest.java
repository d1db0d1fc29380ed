/*
 * Logs in the user with mobile 13800000004 (record 1004) through the expert-join gate and opens
 * settings from the mine tab. It toggles the friend-add checkbox and checks both the backend
 * record and the checkbox after settings is reopened. It then logs out from settings and expects a
 * new main screen.
 */
package com.zendetro.jiaoma.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.MainActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.backend.FakeBackend;
import com.zendetro.jiaoma.helper.LoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 我的 → 设置: the "others may not add me" switch is saved and shown again; 退出登录 logs out. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobTest {

    @Test
    public void theFriendSwitchIsKeptAndLogoutReturnsHome() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.iv_join_expert);
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13800000004");
        AppRobot.click(main, R.id.tv_tab_mine);
        AppRobot.settle(300);

        AppRobot.click(main, R.id.rl_setting);
        SettingActivity settings = AppRobot.awaitStarted(SettingActivity.class);
        // The seeded friendStatus of 1004 leaves the box unchecked, and one tap must store "1".
        assertFalse(((CheckBox) settings.findViewById(R.id.cb_addfriend)).isChecked());
        AppRobot.click(settings, R.id.cb_addfriend);
        // The backend write is awaited before going back, and a further settle follows before the
        // screen is left.
        AppRobot.waitFor(() -> "1".equals(FakeBackend.field("user", "1004", "friendStatus")));
        AppRobot.settle(300);
        AppRobot.pressBack(settings);

        AppRobot.click(main, R.id.rl_setting);
        SettingActivity again = AppRobot.awaitStarted(SettingActivity.class);
        // The reopened screen reads the setting back, so the box is checked only after a settle.
        AppRobot.settle(300);
        assertTrue(((CheckBox) again.findViewById(R.id.cb_addfriend)).isChecked());
        assertEquals("1", FakeBackend.field("user", "1004", "friendStatus"));

        AppRobot.click(again, R.id.tv_logout);
        // The login is cleared at once on tapping logout, before the new main screen is awaited.
        assertFalse(LoginHelper.isLogin(again));
        assertTrue(again.isFinishing());
        AppRobot.awaitStarted(MainActivity.class);
    }
}
