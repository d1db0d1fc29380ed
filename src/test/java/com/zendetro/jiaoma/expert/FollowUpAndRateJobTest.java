/*
 * The user follows up on an answered consultation (7001) through the reply screen and sees the new
 * question in the talk. Ending it opens a rating dialog. Confirming four stars finishes the talk,
 * sets the consultation's state, stores a mark for expert 1002, and moves the row in 我的咨询 to 已结束.
 */
package com.zendetro.jiaoma.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RatingBar;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.ExpertConsultationCommunicateActivity;
import com.zendetro.jiaoma.activity.expert.ReplyActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The user follows up on an answered consultation, then ends it with a rating. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class FollowUpAndRateJobTest {

    @Test
    public void followUpThenEndWithFourStars() {
        Activity hub = ExpertHub.openMine("13800000001");
        // This question is the user's open consultation, so its row opens the communication
        // screen.
        Activity talk = ExpertHub.openItem(hub, "如何建立电子元器件的安全库存模型？", ExpertConsultationCommunicateActivity.class);
        Activity reply = ExpertHub.open(talk, R.id.reply_btn, ReplyActivity.class);
        AppRobot.type(reply, R.id.ed_reply, "需求季节性很强时安全库存怎么调？");
        AppRobot.click(reply, R.id.submit_btn);
        // The reply screen closes itself once the follow-up is accepted; the talk is checked only
        // after that.
        AppRobot.waitFor(reply::isFinishing);
        AppRobot.settle(1000);
        assertTrue(AppRobot.shows(talk, "需求季节性很强时安全库存怎么调？"));

        AppRobot.click(talk, R.id.finish_btn);
        AppRobot.settle(800);
        ((RatingBar) AppRobot.findOnTop(R.id.rating_bar)).setRating(4);
        AppRobot.clickTextOnTop("确定");
        AppRobot.waitFor(talk::isFinishing);
        AppRobot.settle(800);

        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The test expects state "2" after a rated end, next to the 评价成功 toast.
        assertEquals("2", FakeBackend.field("consult", "7001", "state"));
        // The mark is looked up without an id, and it must name expert 1002 with the four stars
        // given.
        assertEquals("1002", FakeBackend.field("expertMark", null, "expertId"));
        assertEquals("4", FakeBackend.field("expertMark", null, "number"));
        assertTrue(AppRobot.shows(hub, "已结束"));
    }
}
