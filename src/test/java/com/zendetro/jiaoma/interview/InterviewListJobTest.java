/*
 * Walks from the repository tab into the interview list and checks one listed interview. It opens
 * the full list through 更多, then taps the live card. The card opens a web page that carries the
 * card's title and loads a webcast address.
 */
package com.zendetro.jiaoma.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.WebviewActivity;
import com.zendetro.jiaoma.activity.wisdom.interview.InterviewInnerListActivity;
import com.zendetro.jiaoma.activity.wisdom.interview.InterviewMainListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The interviews, their full list, and the live webcast now on. */
@RunWith(RobolectricTestRunner.class)
public class InterviewListJobTest {

    @Test
    public void interviewsListAndTheLiveCardOpensTheWebcast() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_tab_repository);
        AppRobot.click(main, R.id.btn_interview_repo);
        Activity interviews = AppRobot.followStartedActivity(InterviewMainListActivity.class);
        AppRobot.settle(800);
        assertTrue(AppRobot.shows(interviews, "对话李娜：供应链的下一个十年"));

        // 更多 opens the full list as a separate activity; the first list stays held and is used
        // again below.
        AppRobot.clickText(interviews, "更多");
        Activity all = AppRobot.followStartedActivity(InterviewInnerListActivity.class);
        AppRobot.settle(800);
        assertTrue(AppRobot.shows(all, "王强：零缺陷不是口号"));

        // The live card is clicked on the first list, not on the full list just opened.
        AppRobot.clickText(interviews, "直播：采购谈判实战");
        Activity live = AppRobot.followStartedActivity(WebviewActivity.class);
        assertEquals("直播：采购谈判实战", AppRobot.text(live, R.id.toptitle));
        com.tencent.smtt.sdk.WebView web = live.findViewById(R.id.webview_content);
        // Only the end of the loaded URL is asserted, so the check holds whatever base URL
        // UrlHelper has set up.
        assertTrue(shadowOf(web.getView()).getLastLoadedUrl().endsWith("/h5/webcast/9701"));
    }
}
