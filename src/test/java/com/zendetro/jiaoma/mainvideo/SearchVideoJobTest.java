/*
 * Searches the videos from the video list's search bar and checks that the hit opens a detail
 * whose title contains the keyword.
 */
package com.zendetro.jiaoma.mainvideo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mainvideo.MainVideoDetailActivity;
import com.zendetro.jiaoma.activity.mainvideo.MainVideoListActivity;
import com.zendetro.jiaoma.activity.search.SearchByTypeSingleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching the videos by title. */
@RunWith(RobolectricTestRunner.class)
public class SearchVideoJobTest {

    @Test
    public void aKeywordFindsTheVideoWithThatTitle() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_video);
        Activity videos = AppRobot.followStartedActivity(MainVideoListActivity.class);
        AppRobot.settle(800);
        AppRobot.click(videos, R.id.ll_search);
        Activity search = AppRobot.followStartedActivity(SearchByTypeSingleActivity.class);

        // The search is typed into the search screen's own field; only the result list is read
        // after it settles.
        AppRobot.search(search, R.id.et_search_total_search, "冷链");
        AppRobot.settle(800);
        // The same text 供应链观察 opens a different video from the home list, so only the detail title
        // shows that the search narrowed the results to the keyword.
        AppRobot.clickItem(search, "供应链观察");
        Activity video = AppRobot.followStartedActivity(MainVideoDetailActivity.class);
        AppRobot.settle(800);
        assertEquals("冷链物流的温控难题", AppRobot.text(video, R.id.tv_title_video));
    }
}
