/*
 * Runs the question search from the 角马问答 list: a blank keyword is refused with a toast, and 纸箱
 * lists the matching question while leaving out one that does not match.
 */
package com.zendetro.jiaoma.wisdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.wisdom.answer.AnswerListActivity;
import com.zendetro.jiaoma.activity.wisdom.answer.SearchAnswerListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Searching the questions by a keyword; an empty search is refused. */
@RunWith(RobolectricTestRunner.class)
public class SearchQuestionJobTest {

    @Test
    public void aKeywordFindsTheMatchingQuestions() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_tab_repository);
        AppRobot.click(main, R.id.btn_answer_repo);
        Activity list = AppRobot.followStartedActivity(AnswerListActivity.class);
        AppRobot.settle(800);
        AppRobot.click(list, R.id.btn_answer_search);
        Activity search = AppRobot.followStartedActivity(SearchAnswerListActivity.class);
        AppRobot.settle(800);

        // Spaces alone count as an empty keyword, so the search is refused.
        AppRobot.search(search, R.id.et_search_total_search, "  ");
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());

        AppRobot.search(search, R.id.et_search_total_search, "纸箱");
        // The longer settle gives the search results time to load.
        AppRobot.settle(1000);
        assertTrue(AppRobot.showsOnScreen(search, "纸箱供应商涨价，如何评估是否合理？"));
        // The result shows the answer text along with the question title.
        assertTrue(AppRobot.showsOnScreen(search, "拆分原纸价格、加工费和运费三部分对比行情。"));
        assertFalse(AppRobot.showsOnScreen(search, "MOQ太高的物料，小批量订单怎么谈？"));
    }
}
