/*
 * From the home video button, the list shows an entry whose click opens a video detail with the
 * expected title. The list's 更多 item then opens the interview full list, which shows a known
 * interview.
 */
package com.zendetro.jiaoma.mainvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mainvideo.MainVideoDetailActivity;
import com.zendetro.jiaoma.activity.mainvideo.MainVideoListActivity;
import com.zendetro.jiaoma.activity.wisdom.interview.InterviewInnerListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The videos from the home screen, newest first, with the interviews behind "更多". */
@RunWith(RobolectricTestRunner.class)
public class MainVideoListJobTest {

    @Test
    public void theVideoListOpensItsVideosAndTheInterviews() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_video);
        Activity videos = AppRobot.followStartedActivity(MainVideoListActivity.class);
        AppRobot.settle(800);
        assertTrue(AppRobot.shows(videos, "供应链观察"));

        // The entry is picked by the text 供应链观察, which differs from the video title asserted
        // below.
        AppRobot.clickItem(videos, "供应链观察");
        Activity video = AppRobot.followStartedActivity(MainVideoDetailActivity.class);
        AppRobot.settle(800);
        assertEquals("工厂参观：一条全自动SMT产线", AppRobot.text(video, R.id.tv_title_video));

        // 更多 is clicked on the list activity still held after the detail was opened.
        AppRobot.clickItem(videos, "更多");
        Activity interviews = AppRobot.followStartedActivity(InterviewInnerListActivity.class);
        AppRobot.settle(800);
        assertTrue(AppRobot.shows(interviews, "对话李娜：供应链的下一个十年"));
    }
}
