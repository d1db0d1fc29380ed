/*
 * Answers a question from the 智库 tab as a visitor who must log in first. It then checks what the
 * answer screen sent and that the question's detail shows the answer. Login happens over the
 * detail, which stays the same screen, so a second tap on the answer button opens the editor.
 */
package com.zendetro.jiaoma.wisdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.activity.wisdom.answer.EditAnswerActivity;
import com.zendetro.jiaoma.activity.wisdom.answer.QuestionDetailActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Answering a question from its detail; the answer shows there at once. */
@RunWith(RobolectricTestRunner.class)
public class AnswerJobTest {

    @Test
    public void anAnswerIsStoredAndShownUnderTheQuestion() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_tab_repository);
        AppRobot.settle(800);
        AppRobot.clickItem(main, "纸箱供应商涨价，如何评估是否合理？");
        Activity detail = AppRobot.followStartedActivity(QuestionDetailActivity.class);
        AppRobot.settle(800);
        // As a visitor this tap opens login instead of the editor.
        AppRobot.click(detail, R.id.btn_answer_question);
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13800000002");
        AppRobot.click(detail, R.id.btn_answer_question);
        Activity edit = AppRobot.followStartedActivity(EditAnswerActivity.class);

        // Padded with spaces; the stored content below has them trimmed.
        AppRobot.type(edit, R.id.et_answer, "  先看瓦楞纸的克重有没有被换掉。 ");
        AppRobot.click(edit, R.id.iv_righttitle);
        // The editor finishing is the sign that the submit went through.
        assertTrue(AppRobot.waitFor(edit::isFinishing));
        assertEquals("回答成功", ShadowToast.getTextOfLatestToast());
        assertEquals("先看瓦楞纸的克重有没有被换掉。", FakeBackend.field("answer", null, "content"));
        assertEquals("1002", FakeBackend.field("answer", null, "userId"));

        AppRobot.settle(800);
        assertTrue(AppRobot.shows(detail, "先看瓦楞纸的克重有没有被换掉。"));
        // tv_num_comment reads 2 once the new answer is shown.
        assertEquals("2", AppRobot.text(detail, R.id.tv_num_comment));
    }
}
