/*
 * A Robolectric test walks from the dashboard to a circle post, likes it after a login detour, and
 * posts a comment. It then reopens the comment box, re-creates the activity, and checks that the
 * box does not come back. commentBoxShown() scans every window root for the comment field.
 */
package com.zendetro.jiaoma.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.contacts.CircleDetailActivity;
import com.zendetro.jiaoma.activity.contacts.CircleListActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Like and comment on a circle post. */
@RunWith(RobolectricTestRunner.class)
public class CircleDetailJobTest {

    @Test
    public void likeAndCommentAPost() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_circle);
        Activity circle = AppRobot.followStartedActivity(CircleListActivity.class);
        AppRobot.settle(500);
        AppRobot.clickItem(circle, "新仓库上线AGV，效率提升明显。");
        Activity detail = AppRobot.followStartedActivity(CircleDetailActivity.class);
        AppRobot.settle(500);
        // The post starts with no likes, so the later "1" shows the single like just made.
        assertEquals("0", AppRobot.text(detail, R.id.tv_num_good));

        // The first tap while logged out opens the login screen; after login the tap is repeated.
        AppRobot.click(detail, R.id.tv_num_good);
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13800000002");
        AppRobot.click(detail, R.id.tv_num_good);
        AppRobot.settle(500);
        assertEquals("1", AppRobot.text(detail, R.id.tv_num_good));
        assertTrue(FakeBackend.related("ayeFriendlife", "1002", "9102"));

        AppRobot.click(detail, R.id.ll_bottom_videodetail);
        AppRobot.settle(200);
        ((android.widget.EditText) AppRobot.findOnTop(R.id.corea_et_comment)).setText("AGV用的哪家？");
        AppRobot.clickTextOnTop("发送");
        AppRobot.settle(800);
        // On failure the message carries a dump of the screen; the comment and the updated count
        // of one answer must both be shown.
        assertTrue(AppRobot.screen(detail), AppRobot.shows(detail, "AGV用的哪家？") && AppRobot.shows(detail, "1个回答"));

        // The screen turns while a new comment box is open: the box, which has no one left to
        // send to, is not shown again.
        AppRobot.click(detail, R.id.ll_bottom_videodetail);
        assertTrue(commentBoxShown());
        // Re-creating restores the dialog fragment through its empty constructor, so it has no
        // listener and removes itself before showing anything.
        detail.recreate();
        AppRobot.idle();
        assertFalse(commentBoxShown());
    }

    private static boolean commentBoxShown() {
        // Dialogs have their own windows outside the activity's view tree, so all root views known
        // to the window manager are searched.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window.findViewById(R.id.corea_et_comment) != null) {
                return true;
            }
        }
        return false;
    }
}
