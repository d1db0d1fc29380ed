/*
 * Without logging in, goes from the expert hub to the full industry list, into one industry's
 * expert list, sorts it by fee from low to high and switches to the listen-in tab. Each step
 * checks both what is shown and what is filtered out, and opening a listen-in question must lead
 * to the login screen.
 */
package com.zendetro.jiaoma.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.ClassificationListActivity;
import com.zendetro.jiaoma.activity.expert.ExpertListActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** All industries, one industry's experts sorted by fee, its listen-ins behind the login. */
@RunWith(RobolectricTestRunner.class)
public class ExpertBrowseJobTest {

    @Test
    public void browseAnIndustrySortAndListenIn() {
        Activity hub = ExpertHub.open();
        Activity industries = ExpertHub.openItem(hub, "更多", ClassificationListActivity.class);
        assertTrue(AppRobot.shows(industries, "机械装备"));
        Activity list = ExpertHub.openItem(industries, "电子制造", ExpertListActivity.class);
        assertEquals("电子制造行业专家", AppRobot.text(list, R.id.toptitle));
        // Only experts of the chosen industry are listed.
        assertTrue(AppRobot.shows(list, "李娜") && !AppRobot.shows(list, "王强"));

        AppRobot.click(list, R.id.information_cost_layout);
        AppRobot.clickItemOnTop("由低到高");
        AppRobot.settle(800);
        // The sort header shows the order that was chosen.
        assertEquals("由低到高", AppRobot.text(list, R.id.information_cost_tv));
        assertTrue(AppRobot.shows(list, "李娜"));

        AppRobot.clickText(list, "旁听");
        assertTrue(AppRobot.shows(list, "如何建立电子元器件的安全库存模型？"));
        assertTrue(!AppRobot.shows(list, "第三方物流合同里哪些条款最容易踩坑？"));
        // This passes only if the item click starts the login screen.
        ExpertHub.openItem(list, "如何建立电子元器件的安全库存模型？", LoginActivity.class);
    }
}
