/*
 * Opens the circle list from the home dashboard shortcut and checks the order of two seeded posts
 * in the screen dump. It then opens one post and checks that its detail shows a commenter and a
 * comment.
 */
package com.zendetro.jiaoma.contacts;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.contacts.CircleDetailActivity;
import com.zendetro.jiaoma.activity.contacts.CircleListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The energy circle from the home shortcut, newest post first, and a post's detail. */
@RunWith(RobolectricTestRunner.class)
public class CircleListJobTest {

    @Test
    public void circleListsPostsAndOpensOne() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_circle);
        Activity circle = AppRobot.followStartedActivity(CircleListActivity.class);
        AppRobot.settle(500);
        String screen = AppRobot.screen(circle);
        // Compares the positions of the two posts in the dump, which is also the failure message.
        // The AGV post must come after the supplier-audit post.
        assertTrue(screen, screen.indexOf("新仓库上线AGV，效率提升明显。") > screen.indexOf("今天在客户现场做供应商审核，分享三点体会：流程、数据、人。"));

        // clickItem taps the list row showing this text, which opens the post's detail.
        AppRobot.clickItem(circle, "今天在客户现场做供应商审核，分享三点体会：流程、数据、人。");
        Activity detail = AppRobot.followStartedActivity(CircleDetailActivity.class);
        AppRobot.settle(500);
        assertTrue(AppRobot.screen(detail), AppRobot.shows(detail, "李娜") && AppRobot.shows(detail, "很有收获，感谢分享！"));
    }
}
