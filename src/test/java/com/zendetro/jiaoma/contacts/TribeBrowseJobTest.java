/*
 * Drives the app from the main screen into the tribe list, then into its search screen and finally
 * into one tribe's detail, asserting on visible text at each stop. Each activity is reached only
 * by following the one the previous click started, so the steps must run in this order.
 */
package com.zendetro.jiaoma.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.contacts.GroupDetailActivity;
import com.zendetro.jiaoma.activity.contacts.JiaomaGroupMainActivity;
import com.zendetro.jiaoma.activity.contacts.SearchJiaomaGroupListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Browse tribes by industry and search them; an empty keyword is refused. */
@RunWith(RobolectricTestRunner.class)
public class TribeBrowseJobTest {

    @Test
    public void browseAndSearchTribes() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_group);
        Activity tribes = AppRobot.followStartedActivity(JiaomaGroupMainActivity.class);
        AppRobot.settle(500);
        // The list must show the fixture tribe together with the bracketed count text once loading
        // has settled.
        assertTrue(AppRobot.shows(tribes, "电子采购交流群") && AppRobot.shows(tribes, "(3)"));

        AppRobot.click(tribes, R.id.btn_answer_search);
        Activity search = AppRobot.followStartedActivity(SearchJiaomaGroupListActivity.class);
        AppRobot.settle(300);
        // A single space counts as an empty keyword, and the toast asserted next shows the search
        // was refused rather than run.
        AppRobot.search(search, R.id.et_search_total_search, " ");
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        AppRobot.search(search, R.id.et_search_total_search, "物流");
        AppRobot.settle(500);
        // The first argument puts the screen's text into the failure message, and the last clause
        // checks that the search filtered the list rather than adding to it.
        assertTrue(AppRobot.screen(search), AppRobot.shows(search, "物流人") && AppRobot.shows(search, "(1)")
                && !AppRobot.shows(search, "电子采购交流群"));

        AppRobot.clickItem(search, "物流人");
        Activity detail = AppRobot.followStartedActivity(GroupDetailActivity.class);
        AppRobot.settle(300);
        assertTrue(AppRobot.screen(detail), AppRobot.shows(detail, "物流从业者的部落。") && AppRobot.shows(detail, "申请加群"));
    }
}
