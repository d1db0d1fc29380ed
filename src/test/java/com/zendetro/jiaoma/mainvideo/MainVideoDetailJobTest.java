/*
 * One journey over a video's detail. The first like tap forces a login, and then like, collect and
 * a comment are made. After leaving, the same video is reopened from the list. The test checks
 * that the like and collect labels show the highlight colour, that the comment is still there, and
 * that the author row opens the media account page with its description.
 */
package com.zendetro.jiaoma.mainvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.EditText;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.activity.mainvideo.MainVideoDetailActivity;
import com.zendetro.jiaoma.activity.mainvideo.MainVideoListActivity;
import com.zendetro.jiaoma.activity.supplier.MediaAccountDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Liking, collecting and commenting on a video, and its author's page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class MainVideoDetailJobTest {

    @Test
    public void likeCollectAndCommentAreKeptAndTheAuthorOpens() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_video);
        Activity videos = AppRobot.followStartedActivity(MainVideoListActivity.class);
        AppRobot.settle(800);
        AppRobot.clickItem(videos, "供应链观察");
        Activity video = AppRobot.followStartedActivity(MainVideoDetailActivity.class);
        AppRobot.settle(800);

        // As a visitor this tap only opens the login; the tap after the login is the one that
        // likes.
        AppRobot.click(video, R.id.tv_agree);
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13800000001");
        AppRobot.settle(800);
        AppRobot.click(video, R.id.tv_agree);
        AppRobot.settle(500);
        AppRobot.click(video, R.id.tv_collect);
        AppRobot.settle(500);
        // Tapping the comment field opens a box on the top window, where the text is typed and 发送
        // pressed.
        AppRobot.click(video, R.id.ed_comment);
        AppRobot.settle(300);
        ((EditText) AppRobot.findOnTop(R.id.corea_et_comment)).setText("产线节拍很紧凑");
        AppRobot.clickTextOnTop("发送");
        AppRobot.settle(1000);
        assertTrue(AppRobot.shows(video, "产线节拍很紧凑"));

        // Back returns to the held list, so the same entry opens a new detail activity below.
        AppRobot.pressBack(video);
        AppRobot.clickItem(videos, "供应链观察");
        Activity again = AppRobot.followStartedActivity(MainVideoDetailActivity.class);
        AppRobot.settle(800);
        // The reopened detail is a new instance, so both labels drawn in #FC7173 must come from
        // what it loads, not from the screen that was left.
        int on = Color.parseColor("#FC7173");
        assertEquals(on, ((android.widget.TextView) again.findViewById(R.id.tv_agree)).getCurrentTextColor());
        assertEquals(on, ((android.widget.TextView) again.findViewById(R.id.tv_collect)).getCurrentTextColor());
        assertTrue(AppRobot.shows(again, "产线节拍很紧凑"));

        AppRobot.click(again, R.id.ll_company);
        Activity author = AppRobot.followStartedActivity(MediaAccountDetailActivity.class);
        AppRobot.settle(800);
        assertTrue(AppRobot.shows(author, "聚焦供应链管理与采购实践的行业媒体。"));
    }
}
