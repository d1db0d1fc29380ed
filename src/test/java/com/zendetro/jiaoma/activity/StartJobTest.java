package com.zendetro.jiaoma.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.helper.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Test
    public void firstRunShowsTheGuideThenTheHomeDashboard() {
        AppRobot.useBackend();
        AppRobot.launch(SplashActivity.class);
        AppRobot.settle(600);
        Activity guide = AppRobot.followStartedActivity();
        assertEquals(GuideActivity.class, guide.getClass());
        AppRobot.click(guide, R.id.btn_guide_enter);
        Activity main = AppRobot.followStartedActivity();
        assertEquals(MainActivity.class, main.getClass());
        AppRobot.settle(2000);
        System.out.println(AppRobot.screen(main));
        assertTrue(PreferenceHelper.getInstance(main).currentGuideVersion() >= 1);
    }
}
