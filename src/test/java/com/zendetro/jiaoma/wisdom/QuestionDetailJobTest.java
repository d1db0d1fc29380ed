/*
 * Opens a question under the 汽车零部件 tab of 角马问答 and agrees with it after the login gate. It then
 * checks that disagreeing is refused, and reopens the question to see that the agree count was
 * kept. Last, it taps the second picture and checks the viewer's position label.
 */
package com.zendetro.jiaoma.wisdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.activity.wisdom.answer.AnswerListActivity;
import com.zendetro.jiaoma.activity.wisdom.answer.QuestionDetailActivity;
import com.zendetro.jiaoma.activity.wisdom.answer.QuestionPicViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A question's detail: its answers, agreeing (not together with disagreeing) and its pictures. */
@RunWith(RobolectricTestRunner.class)
public class QuestionDetailJobTest {

    @Test
    public void agreeIsStoredAndExcludesDisagreeAndPicturesOpen() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_tab_repository);
        AppRobot.click(main, R.id.btn_answer_repo);
        Activity list = AppRobot.followStartedActivity(AnswerListActivity.class);
        AppRobot.settle(800);
        AppRobot.clickText(list, "汽车零部件");
        AppRobot.settle(800);
        AppRobot.clickItemOnScreen(list, "压铸件表面的这种缺陷是什么原因？");
        Activity detail = AppRobot.followStartedActivity(QuestionDetailActivity.class);
        AppRobot.settle(800);
        assertTrue(AppRobot.shows(detail, "多半是冷隔，先查模温和浇注速度。"));

        // As a visitor this tap only opens login; the agree is made by the second tap.
        AppRobot.click(detail, R.id.tv_num_agree);
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13800000001");
        AppRobot.settle(800);
        AppRobot.click(detail, R.id.tv_num_agree);
        AppRobot.settle(800);
        assertEquals("1", AppRobot.text(detail, R.id.tv_num_agree));
        // With the agree in place the disagree is refused, and its count stays at 0.
        AppRobot.click(detail, R.id.tv_num_disdain);
        assertEquals("请先取消赞", ShadowToast.getTextOfLatestToast());
        assertEquals("0", AppRobot.text(detail, R.id.tv_num_disdain));

        // Closing the detail and opening the question again makes it load afresh, so the count
        // read on reread comes from the stored agree.
        AppRobot.pressBack(detail);
        AppRobot.clickItemOnScreen(list, "压铸件表面的这种缺陷是什么原因？");
        Activity reread = AppRobot.followStartedActivity(QuestionDetailActivity.class);
        AppRobot.settle(800);
        assertEquals("1", AppRobot.text(reread, R.id.tv_num_agree));

        // Position 1 is the second picture; the viewer labels it 2/2, counting from one, out of
        // two pictures.
        AppRobot.clickPosition(reread, R.id.gv_image, 1);
        Activity pictures = AppRobot.followStartedActivity(QuestionPicViewActivity.class);
        assertEquals("2/2", AppRobot.text(pictures, R.id.tv_position));
    }
}
