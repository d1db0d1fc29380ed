/*
 * Searches from the hub's search box. A keyword narrows the expert results, and the 旁听 tab
 * searches listen-ins instead, with the experts hidden.
 */
package com.zendetro.jiaoma.expert;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching experts and listen-ins from the hub. */
@RunWith(RobolectricTestRunner.class)
public class ExpertSearchJobTest {

    @Test
    public void searchFindsExpertsAndListenIns() {
        Activity hub = ExpertHub.open();
        Activity search = ExpertHub.open(hub, R.id.search_layout, SearchActivity.class);

        // 质量 must match 王强 but not 李娜, so the search filters rather than lists everyone.
        AppRobot.search(search, R.id.et_search_total_search, "质量");
        AppRobot.settle(1000);
        assertTrue(AppRobot.shows(search, "王强") && !AppRobot.shows(search, "李娜"));

        // Switching to the 旁听 tab makes the next search return questions instead of experts.
        AppRobot.clickText(search, "旁听");
        AppRobot.search(search, R.id.et_search_total_search, "物流");
        AppRobot.settle(1000);
        assertTrue(AppRobot.shows(search, "第三方物流合同里哪些条款最容易踩坑？"));
        // Only the logistics question matches 物流: the other question and the expert rows from the
        // first search must be gone.
        assertTrue(!AppRobot.shows(search, "如何建立电子元器件的安全库存模型？") && !AppRobot.shows(search, "王强"));
    }
}
