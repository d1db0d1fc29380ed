/*
 * Robolectric journey from the repository tab to an interview's detail, which is checked for two
 * of its video titles. Then the interview is marked as a favourite. The first tap on the title-bar
 * icon forces a login. After backing out, the same interview is reopened from the list, which is
 * still held, and the icon's drawable shows it is still a favourite.
 */
package com.zendetro.jiaoma.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.activity.wisdom.interview.InterviewDetailActivity;
import com.zendetro.jiaoma.activity.wisdom.interview.InterviewMainListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An interview's detail with its videos, and keeping it as a favourite. */
@RunWith(RobolectricTestRunner.class)
public class InterviewDetailJobTest {

    @Test
    public void aFavouriteInterviewStaysFavouriteWhenOpenedAgain() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_tab_repository);
        AppRobot.click(main, R.id.btn_interview_repo);
        Activity interviews = AppRobot.followStartedActivity(InterviewMainListActivity.class);
        AppRobot.settle(800);
        AppRobot.clickItem(interviews, "对话李娜：供应链的下一个十年");
        Activity detail = AppRobot.followStartedActivity(InterviewDetailActivity.class);
        AppRobot.settle(800);
        assertTrue(AppRobot.shows(detail, "数字化供应链的三个阶段"));
        assertTrue(AppRobot.shows(detail, "韧性从哪里来"));

        // As a visitor this tap only leads to the login screen; the tap after the login is the one
        // that marks the favourite.
        AppRobot.click(detail, R.id.iv_righttitle);
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13800000001");
        AppRobot.settle(800);
        AppRobot.click(detail, R.id.iv_righttitle);
        AppRobot.settle(800);
        // Back returns to the interview list activity held above, so the same item can be clicked
        // again.
        AppRobot.pressBack(detail);

        AppRobot.clickItem(interviews, "对话李娜：供应链的下一个十年");
        Activity again = AppRobot.followStartedActivity(InterviewDetailActivity.class);
        AppRobot.settle(800);
        ImageView favourite = again.findViewById(R.id.iv_righttitle);
        // The drawable's source resource is compared, so the reopened screen must draw the
        // favourite-on icon from what it loads, not from the earlier screen.
        assertEquals(R.mipmap.ic_favourite_yes, shadowOf(favourite.getDrawable()).getCreatedFromResId());
    }
}
