/*
 * Posts a question with a video from the 角马问答 list, with a visitor sent to login first. The ask
 * screen then takes an industry, the text and a video picked through the image selector, and
 * submits. The stored fields are read back through FakeBackend. The question must then appear in a
 * freshly opened list. The video is a small file written to the cache directory, so the picker has
 * a real path to return.
 */
package com.zendetro.jiaoma.wisdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.activity.wisdom.answer.AnswerListActivity;
import com.zendetro.jiaoma.activity.wisdom.answer.AskQuestionActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Asking a question in an industry with a video attached (the login gate first). */
@RunWith(RobolectricTestRunner.class)
public class AskQuestionJobTest {

    @Test
    public void aQuestionWithAVideoIsStoredAndListed() throws IOException {
        File video = new File(AppRobot.app().getCacheDir(), "line.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // Only the file name matters later: the stored ossUrls must end with _line.mp4.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_tab_repository);
        AppRobot.click(main, R.id.btn_answer_repo);
        Activity list = AppRobot.followStartedActivity(AnswerListActivity.class);
        AppRobot.settle(800);
        // A visitor's tap on tv_righttitle leads to login first; the second tap opens the ask
        // screen.
        AppRobot.click(list, R.id.tv_righttitle);
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13800000001");
        AppRobot.click(list, R.id.tv_righttitle);
        Activity ask = AppRobot.followStartedActivity(AskQuestionActivity.class);

        AppRobot.click(ask, R.id.ll_industry);
        // The industry picker is confirmed without a change, so its default choice gives
        // industryId 2001 below.
        AppRobot.clickTextOnTop("确定");
        AppRobot.type(ask, R.id.et_ask, "这段产线视频里的节拍合理吗？");
        // The first cell of the attachment grid offers the kinds of attachment.
        AppRobot.clickPosition(ask, R.id.gv_accessorylist, 0);
        AppRobot.clickTextOnTop("视频");
        Activity picker = AppRobot.followStartedActivity(MultiImageSelectorActivity.class);
        AppRobot.pickFile(picker, video);
        // Hands the picked file back to the ask screen as the picker's result.
        AppRobot.returnResult(ask, picker);
        AppRobot.click(ask, R.id.iv_righttitle);
        assertTrue(AppRobot.waitFor(ask::isFinishing));
        assertEquals("提问成功", ShadowToast.getTextOfLatestToast());

        assertEquals("这段产线视频里的节拍合理吗？", FakeBackend.field("question", null, "content"));
        assertEquals("2001", FakeBackend.field("question", null, "industryId"));
        // mediaType is 2 for the video attachment.
        assertEquals("2", FakeBackend.field("question", null, "mediaType"));
        // The uploaded name ends with an underscore and the local file name.
        assertTrue(FakeBackend.field("question", null, "ossUrls").endsWith("_line.mp4"));

        // Leaves the list, then reopens it from main so that it loads again.
        AppRobot.pressBack(list);
        AppRobot.click(main, R.id.btn_answer_repo);
        Activity again = AppRobot.followStartedActivity(AnswerListActivity.class);
        AppRobot.settle(800);
        assertTrue(AppRobot.showsOnScreen(again, "这段产线视频里的节拍合理吗？"));
    }
}
