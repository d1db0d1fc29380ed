/*
 * Tests the video screen reached through an interview's detail. A comment sent after a forced
 * login gets a success toast, is stored with a parentId, and shows under the video. A video closed
 * to comments answers with a refusal toast. A second test makes media playable and checks that a
 * member video stops and asks a visitor to log in.
 */
package com.zendetro.jiaoma.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.activity.wisdom.interview.InterviewDetailActivity;
import com.zendetro.jiaoma.activity.wisdom.interview.InterviewMainListActivity;
import com.zendetro.jiaoma.activity.wisdom.interview.VideoDetailActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Watching an interview's video and commenting on it; the member rules of the player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class InterviewVideoJobTest {

    /**
     * Shared path from the home screen to the interview list; the list is returned so one test can
     * open several interviews from it.
     */
    private static Activity interviews() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_tab_repository);
        AppRobot.click(main, R.id.btn_interview_repo);
        Activity interviews = AppRobot.followStartedActivity(InterviewMainListActivity.class);
        AppRobot.settle(800);
        return interviews;
    }

    /**
     * Opens an interview by its name and then one of its videos by title. Each step follows the
     * started activity before the next click.
     */
    private static Activity video(Activity interviews, String interview, String title) {
        AppRobot.clickItem(interviews, interview);
        Activity detail = AppRobot.followStartedActivity(InterviewDetailActivity.class);
        AppRobot.settle(800);
        AppRobot.clickItem(detail, title);
        Activity video = AppRobot.followStartedActivity(VideoDetailActivity.class);
        AppRobot.settle(800);
        return video;
    }

    @Test
    public void aCommentShowsUnderTheVideoAndAClosedVideoRefusesOne() {
        Activity interviews = interviews();
        Activity video = video(interviews, "对话李娜：供应链的下一个十年", "数字化供应链的三个阶段");
        // As a visitor the first tap leads to the login; the tap after it opens the comment box,
        // which is looked up on the top window rather than in the video activity.
        AppRobot.click(video, R.id.btn_comment_video);
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13800000001");
        AppRobot.click(video, R.id.btn_comment_video);
        AppRobot.settle(300);
        ((EditText) AppRobot.findOnTop(R.id.corea_et_comment)).setText("讲得很透彻");
        AppRobot.clickTextOnTop("发送");
        AppRobot.settle(1000);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // Besides the toast and the visible text, the parentId field of the comment stored in
        // FakeBackend is asserted.
        assertEquals("9601", FakeBackend.field("comment", null, "parentId"));
        assertTrue(AppRobot.shows(video, "讲得很透彻"));

        // The second video is reached from the same interview list held above.
        Activity closed = video(interviews, "王强：零缺陷不是口号", "质量问题的8D方法");
        // On a video closed to comments, the comment button gives a refusal toast instead of
        // opening the box.
        AppRobot.click(closed, R.id.btn_comment_video);
        assertEquals("该视频不允许评论", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMemberVideoStopsAfterItsTrialAndAsksAVisitorToLogIn() {
        // Playable media with a length is set up before the video opens; the test then waits after
        // 播放 so the trial can end before the login prompt is looked for.
        AppRobot.mediaPlayable(600000);
        Activity video = video(interviews(), "对话李娜：供应链的下一个十年", "韧性从哪里来");
        AppRobot.clickDescribed(video, "播放");
        AppRobot.settle(1500);
        assertTrue(AppRobot.shows(video, "会员视频，请登录观看"));
        AppRobot.clickText(video, "登录");
        // Following LoginActivity is the check itself: it must be the activity the prompt's 登录
        // starts.
        AppRobot.followStartedActivity(LoginActivity.class);
    }
}
