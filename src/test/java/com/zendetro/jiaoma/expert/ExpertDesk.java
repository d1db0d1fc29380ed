package com.zendetro.jiaoma.expert;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;

/**
 * The way a user reaches the expert screens from the start: home "专家教授" opens 专家; its
 * "我的咨询" tab asks for a login first (the screen closes), so after logging in the user opens
 * 专家 again and goes to "我的咨询" (an expert's own consultation desk when expertStatus is 2).
 */
final class ExpertDesk {
    /**
     * Home screen of the last openExpert call, kept so callers can reopen 专家 from it. Each call
     * overwrites it.
     */
    static Activity main;

    private ExpertDesk() {
    }

    /** Starts the app, logs in with this mobile and returns 专家 (on its first tab). */
    static Activity openExpert(String mobile) {
        // For a guest, 我的咨询 starts the login and 专家 closes, so logging in returns to home.
        main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_expert);
        Activity expert = AppRobot.followStartedActivity();
        AppRobot.clickText(expert, "我的咨询");
        AppRobot.login(AppRobot.followStartedActivity(), mobile);
        // 专家 is opened again so it is built for the logged-in user.
        AppRobot.click(main, R.id.tv_expert);
        expert = AppRobot.followStartedActivity();
        AppRobot.settle(300);
        return expert;
    }

    /** As openExpert, then the "我的咨询" tab, once its lists have loaded. */
    static Activity openDesk(String mobile) {
        Activity expert = openExpert(mobile);
        AppRobot.clickText(expert, "我的咨询");
        // The pause lets the desk lists load before callers read their rows.
        AppRobot.settle(1500);
        return expert;
    }
}
