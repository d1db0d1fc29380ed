/*
 * Walks the 智库 tab of the main screen. The tab shows some hot questions but not every question. A
 * hot question opens its detail with an answer, and an expert's name opens that expert's page. The
 * experts' repository button sends a visitor to login. The main screen stays beneath each opened
 * page, so every tap is made on main.
 */
package com.zendetro.jiaoma.wisdom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.ExpertMainActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.activity.wisdom.answer.QuestionDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 智库 tab shows the hot questions and the top experts, and leads to them. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTabJobTest {

    @Test
    public void hotQuestionsAndTopExpertsOpenTheirPages() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_tab_repository);
        AppRobot.settle(800);
        assertTrue(AppRobot.shows(main, "MOQ太高的物料，小批量订单怎么谈？"));
        // A question that must not be among the tab's hot questions.
        assertFalse(AppRobot.shows(main, "冷链运输的温度记录需要保存多久？"));

        AppRobot.clickItem(main, "MOQ太高的物料，小批量订单怎么谈？");
        Activity question = AppRobot.followStartedActivity(QuestionDetailActivity.class);
        AppRobot.settle(800);
        assertTrue(AppRobot.shows(question, "可以联合其他需求方拼单，或者与代理商谈分批交付。"));

        AppRobot.clickItem(main, "王强");
        Activity expert = AppRobot.followStartedActivity(ExpertMainActivity.class);
        AppRobot.settle(800);
        assertTrue(AppRobot.shows(expert, "IATF16949资深审核员，专注零部件质量提升。"));

        AppRobot.click(main, R.id.btn_professor_repo);
        // No login has been made, so this button is expected to lead straight to the login screen.
        AppRobot.followStartedActivity(LoginActivity.class);
    }
}
