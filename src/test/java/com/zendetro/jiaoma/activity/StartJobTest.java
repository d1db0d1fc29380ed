/*
 * Drives the launch screen under Robolectric through two starts. In the first, no permission is
 * denied, and the flow goes from the guide to the main screen. In the second, every permission in
 * AppRobot.PERMISSIONS is denied, and the launch screen ends with a toast and starts nothing. Each
 * test switches the app to the backend through AppRobot before launching.
 */
package com.zendetro.jiaoma.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.helper.PreferenceHelper;
import com.zendetro.jiaoma.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The launcher asks for its permissions, shows the guide on a first run, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Test
    public void firstRunShowsTheGuideThenTheHomeDashboard() {
        AppRobot.useBackend();
        AppRobot.launch(SplashActivity.class);
        // The wait lets queued work on the launch screen run before the next started activity is
        // read.
        AppRobot.settle(600);
        Activity guide = AppRobot.followStartedActivity();
        assertEquals(GuideActivity.class, guide.getClass());
        AppRobot.click(guide, R.id.btn_guide_enter);
        Activity main = AppRobot.followStartedActivity();
        assertEquals(MainActivity.class, main.getClass());
        // The result of waitFor is ignored here, so the assertTrue below is what fails the test
        // when the text never appears.
        AppRobot.waitFor(() -> AppRobot.shows(main, "采购需求"));
        assertTrue(AppRobot.shows(main, "采购需求"));
        // After the guide button is tapped, the guide version stored in preferences must equal the
        // app's version code.
        assertEquals(AppUtil.getAppVersionCode(), PreferenceHelper.getInstance(main).currentGuideVersion());
    }

    @Test
    public void refusingThePermissionsEndsTheApp() {
        AppRobot.useBackend();
        shadowOf(AppRobot.app()).denyPermissions(AppRobot.PERMISSIONS);
        // The rationale flag is set for each permission, as well as the denial. The refusal button
        // is then tapped on the topmost window, not inside the activity.
        for (String permission : AppRobot.PERMISSIONS) {
            shadowOf(AppRobot.app().getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        Activity splash = AppRobot.launch(SplashActivity.class);
        AppRobot.clickTextOnTop("拒绝");
        AppRobot.settle(600);
        assertEquals("拒绝授权必要权限，应用将无法正常使用", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        // No activity may have been started, so neither the guide nor the main screen opened after
        // the refusal.
        assertNull(shadowOf(AppRobot.app()).getNextStartedActivity());
    }
}
