/*
 * Submits feedback twice from the Mine tab. The first submit has nothing typed and must be refused
 * with a toast. The second uses padded text, and the screen must finish with a thanks toast while
 * FakeBackend holds the stored text.
 */
package com.zendetro.jiaoma.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.FeedBackActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 意见反馈 refuses an empty text and stores what the user writes. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {

    @Test
    public void sendsFeedback() {
        Activity main = MineRobot.loggedInMine("13800000001");
        Activity feedback = MineRobot.open(main, R.id.rl_feedback, FeedBackActivity.class);
        AppRobot.click(feedback, R.id.btn_feedback);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        // The spaces on both sides are typed on purpose: the stored content asserted below has
        // them trimmed, so "  希望增加夜间模式  " must arrive as "希望增加夜间模式".
        AppRobot.type(feedback, R.id.et_set_sign, "  希望增加夜间模式  ");
        AppRobot.click(feedback, R.id.btn_feedback);
        // Finishing marks the submit as done, so the toast and the stored field are read only
        // after it.
        assertTrue(AppRobot.waitFor(feedback::isFinishing));
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals("希望增加夜间模式", FakeBackend.field("feedback", null, "content"));
        assertTrue(feedback.isFinishing());
    }
}
