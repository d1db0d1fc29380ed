/*
 * Opens 我的积分 from the Mine tab and checks two points records with their amounts, then opens the
 * rules screen from it. Only the leading heading of the rules text is checked.
 */
package com.zendetro.jiaoma.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.MyPointsActivity;
import com.zendetro.jiaoma.activity.mine.ScoreIntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 我的积分 lists the user's points records; 积分规则 shows the rules. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobTest {

    @Test
    public void listsPointsAndShowsTheRules() {
        Activity main = MineRobot.loggedInMine("13800000001");
        Activity points = MineRobot.open(main, R.id.rl_credits, MyPointsActivity.class);
        // Only the first record is waited for; the remaining checks run without waiting and expect
        // the same load to have filled them.
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(points, "每日登录")));
        assertTrue(AppRobot.shows(points, "+5"));
        assertTrue(AppRobot.shows(points, "发布需求"));
        assertTrue(AppRobot.shows(points, "+10"));

        Activity rules = MineRobot.open(points, R.id.tv_score_rule, ScoreIntroActivity.class);
        assertTrue(AppRobot.text(rules, R.id.tv_content).startsWith("积分规则:"));
    }
}
