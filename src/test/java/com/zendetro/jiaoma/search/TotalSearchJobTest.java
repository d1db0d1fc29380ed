/*
 * Opens total search from the home screen and searches for 供应链, checking one result on each of
 * three tabs. It then cancels back to the starting view, where the term must still show, and
 * reruns a hot word from the list. Waits are fixed settles rather than conditions, so every check
 * runs after a set delay.
 */
package com.zendetro.jiaoma.search;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.search.TotalSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching everything from the home screen: hot words, result tabs and the history. */
@RunWith(RobolectricTestRunner.class)
public class TotalSearchJobTest {

    @Test
    public void aSearchFillsTheTabsAndIsKeptInTheHistory() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_search);
        Activity search = AppRobot.followStartedActivity(TotalSearchActivity.class);
        AppRobot.settle(800);
        // Hot words are shown numbered, so the second entry reads "2. SMT".
        assertTrue(AppRobot.shows(search, "2. SMT"));

        AppRobot.search(search, R.id.et_search_total_search, "供应链");
        AppRobot.settle(800);
        assertTrue(AppRobot.showsOnScreen(search, "供应链韧性：从危机中学到什么"));
        AppRobot.clickText(search, "媒体号");
        AppRobot.settle(800);
        assertTrue(AppRobot.showsOnScreen(search, "供应链观察"));
        AppRobot.clickText(search, "会议");
        AppRobot.settle(800);
        assertTrue(AppRobot.showsOnScreen(search, "2024供应链峰会"));

        AppRobot.click(search, R.id.btn_cancel_total_search);
        AppRobot.settle(300);
        // After cancelling, 供应链 must still appear on the starting view as the entry kept from the
        // search just made.
        assertTrue(AppRobot.showsOnScreen(search, "供应链"));
        // Tapping the hot word runs it as a new search, whose supplier tab must then show a
        // matching company.
        AppRobot.clickItem(search, "2. SMT");
        AppRobot.settle(800);
        AppRobot.clickText(search, "供应商");
        AppRobot.settle(800);
        assertTrue(AppRobot.showsOnScreen(search, "华东精密电子有限公司"));
    }
}
