package com.zendetro.jiaoma.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.MainActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;

/** The way into the Mine tab for the mine job tests: launcher, 我的, log in through the avatar's gate. */
final class MineRobot {

    private MineRobot() {
    }

    /**
     * Starts the app, opens 我的 and taps the avatar, which sends a logged-out user to the login
     * screen; logs in there and opens 我的 again on the main screen the login returns to.
     */
    static Activity loggedInMine(String mobile) {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_tab_mine);
        AppRobot.settle(300);
        AppRobot.click(main, R.id.iv_avatar);
        // Waits until the queued start is the login screen, so followStartedActivity does not pick
        // up some other start.
        AppRobot.waitFor(() -> shadowOf(AppRobot.app()).peekNextStartedActivity() != null
                && LoginActivity.class.getName().equals(shadowOf(AppRobot.app()).peekNextStartedActivity().getComponent().getClassName()));
        Activity login = AppRobot.followStartedActivity(LoginActivity.class);
        AppRobot.login(login, mobile);
        // Login starts a new MainActivity. The first one is not used again, and callers get this
        // one.
        Activity again = AppRobot.followStartedActivity(MainActivity.class);
        AppRobot.click(again, R.id.tv_tab_mine);
        // A filled name shows the logged-in user's data has loaded, not just the tab.
        AppRobot.waitFor(() -> AppRobot.shows(again, "供应链服务") && !AppRobot.text(again, R.id.tv_name_mine).isEmpty());
        // Drops the starts queued during login, so later reads see only starts caused by the test.
        shadowOf(AppRobot.app()).clearNextStartedActivities();
        return again;
    }

    /** Taps the view and opens the screen of this type that the app starts for it. */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        // Clears the queue first, so the start peeked below is the one this tap caused.
        shadowOf(AppRobot.app()).clearNextStartedActivities();
        AppRobot.click(from, id);
        AppRobot.waitFor(() -> shadowOf(AppRobot.app()).peekNextStartedActivity() != null);
        T screen = AppRobot.followStartedActivity(type);
        AppRobot.settle(300);
        return screen;
    }
}
