/*
 * Opens the 角马问答 list and switches to the 化工材料 tab. It checks that the tab lists that industry's
 * question and drops one shown by default. It then opens the question to see its answer.
 */
package com.zendetro.jiaoma.wisdom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.wisdom.answer.AnswerListActivity;
import com.zendetro.jiaoma.activity.wisdom.answer.QuestionDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The questions of one industry, under its tab of 角马问答. */
@RunWith(RobolectricTestRunner.class)
public class QuestionListJobTest {

    @Test
    public void anIndustryTabListsOnlyItsQuestions() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_tab_repository);
        AppRobot.click(main, R.id.btn_answer_repo);
        Activity list = AppRobot.followStartedActivity(AnswerListActivity.class);
        AppRobot.settle(800);
        // The default list shows the MOQ question, which then has to leave once the tab changes.
        assertTrue(AppRobot.showsOnScreen(list, "MOQ太高的物料，小批量订单怎么谈？"));

        // Switching tab reloads the list; the settle gives the load time to finish.
        AppRobot.clickText(list, "化工材料");
        AppRobot.settle(800);
        assertTrue(AppRobot.showsOnScreen(list, "纸箱供应商涨价，如何评估是否合理？"));
        assertFalse(AppRobot.showsOnScreen(list, "MOQ太高的物料，小批量订单怎么谈？"));

        AppRobot.clickItemOnScreen(list, "纸箱供应商涨价，如何评估是否合理？");
        Activity detail = AppRobot.followStartedActivity(QuestionDetailActivity.class);
        AppRobot.settle(800);
        // The answer text read on the detail confirms that the right question opened.
        assertTrue(AppRobot.shows(detail, "拆分原纸价格、加工费和运费三部分对比行情。"));
    }
}
