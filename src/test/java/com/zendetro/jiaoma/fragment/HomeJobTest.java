/*
 * Tests the home dashboard and the video tab of the main screen. The dashboard shows the stored
 * purchase need and passes it whole to the detail screen, and its information shortcut opens the
 * information screen. The video tab opens a video's detail with that video's id.
 */
package com.zendetro.jiaoma.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.information.InformationActivity;
import com.zendetro.jiaoma.activity.mainvideo.MainVideoDetailActivity;
import com.zendetro.jiaoma.activity.supplier.NeedDetailActivity;
import com.zendetro.jiaoma.bean.BaseNeedListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home dashboard and the video tab on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @Test
    public void dashboardShowsTheStoredNeedsAndOpensTheShortcuts() {
        Activity main = AppRobot.startMain();
        // The needs load after startup, so the row is polled for rather than checked at once.
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(main, "采购需求: 求购环保缓冲材料")));
        assertEquals("采购需求", AppRobot.text(main, R.id.tv_name_need));

        AppRobot.clickItem(main, "采购需求: 求购环保缓冲材料");
        NeedDetailActivity need = AppRobot.followStartedActivity(NeedDetailActivity.class);
        // The detail screen gets the need as a serializable extra under dataBean, and its product
        // name must survive the trip.
        BaseNeedListBean.DataBean bean = (BaseNeedListBean.DataBean) need.getIntent().getSerializableExtra("dataBean");
        assertEquals("求购环保缓冲材料", bean.getPurchase().getProductName());

        AppRobot.click(main, R.id.tv_information);
        AppRobot.followStartedActivity(InformationActivity.class);
    }

    @Test
    public void videoTabListsTheVideosAndOpensOne() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_tab_video);
        // The video list loads after the tab switch, so the test waits for the row before tapping
        // it.
        AppRobot.waitFor(() -> AppRobot.shows(main, "供应链观察"));
        AppRobot.clickItem(main, "供应链观察");
        MainVideoDetailActivity video = AppRobot.followStartedActivity(MainVideoDetailActivity.class);
        // The detail screen is given the video's id as a string extra.
        assertEquals("4007", video.getIntent().getStringExtra("id"));
    }
}
