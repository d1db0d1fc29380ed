package com.zendetro.jiaoma;

import android.app.Activity;

import com.zendetro.jiaoma.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app as a phone would, inside Robolectric. Starts the backend stand-in, points
 * the app's test-server setting at it, launches SplashActivity with its permissions granted, lets
 * the splash hand over (the guide on a first run, else the main screen) and prints the activity
 * now showing with the texts and controls on screen. Run with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        String base = AppRobot.useBackend();
        System.out.println("backend stand-in: " + base);
        Activity splash = AppRobot.launch(SplashActivity.class);
        // Printed before any settle: the splash as it first draws.
        System.out.println(AppRobot.screen(splash));
        AppRobot.settle(600);
        // Throws if the splash started no activity in its 600 ms.
        Activity now = AppRobot.followStartedActivity();
        // 1.5 s of both clocks lets the main screen's network answers arrive before its screen is
        // printed.
        AppRobot.settle(1500);
        System.out.println(AppRobot.screen(now));
    }
}
