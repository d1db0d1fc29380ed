/*
 * Tests the expert hub as a guest and as a logged-in user in one run. The guest sees industries
 * and top experts. Tapping 我的咨询 closes the hub and goes to login. After logging in, the hub has to
 * be reopened from home, and its 我的咨询 tab then shows the user's summary and a menu leading to
 * certification.
 */
package com.zendetro.jiaoma.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.ExpertActivity;
import com.zendetro.jiaoma.activity.expert.ExpertAuthActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The expert hub: industries and top experts; 我的咨询 behind the login; the certification menu. */
@RunWith(RobolectricTestRunner.class)
public class ExpertHubJobTest {

    @Test
    public void hubShowsIndustriesAndExpertsAndGatesMyConsultations() {
        Activity hub = ExpertHub.open();
        assertTrue(AppRobot.shows(hub, "电子制造") && AppRobot.shows(hub, "更多"));
        assertTrue(AppRobot.shows(hub, "李娜") && AppRobot.shows(hub, "王强"));

        AppRobot.clickText(hub, "我的咨询");
        // A guest's tap on 我的咨询 must finish the hub instead of showing the tab, which is why the
        // hub is reopened below.
        assertTrue(hub.isFinishing());
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13800000001");
        // The old hub is closing, so 专家 is opened again from the home screen that ExpertHub.open
        // kept in ExpertHub.main.
        AppRobot.click(ExpertHub.main, R.id.tv_expert);
        hub = AppRobot.followStartedActivity(ExpertActivity.class);
        AppRobot.settle(1000);
        AppRobot.clickText(hub, "我的咨询");
        AppRobot.settle(1000);
        assertEquals("我的咨询", AppRobot.text(hub, R.id.toptitle));
        // After login the header carries the user's name, consultation count and balance as stored
        // in FakeBackend for this mobile.
        assertEquals("张伟", AppRobot.text(hub, R.id.tv_name));
        assertEquals("2", AppRobot.text(hub, R.id.tv_num_consultation));
        assertEquals("50.00", AppRobot.text(hub, R.id.tv_num_horse));

        // The right title icon opens a menu in a separate window, so its entry is tapped with
        // clickTextOnTop rather than on the hub.
        AppRobot.click(hub, R.id.iv_righttitle);
        AppRobot.clickTextOnTop("专家认证");
        AppRobot.settle(500);
        AppRobot.followStartedActivity(ExpertAuthActivity.class);
    }
}
