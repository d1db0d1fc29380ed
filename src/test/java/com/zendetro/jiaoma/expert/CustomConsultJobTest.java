/*
 * From an expert's profile, chooses the custom consultation, dismisses the notice, fills in the
 * form with a serve way, a budget and details, and submits it. The success screen and the stored
 * offline consult, with its expert, serve way and question, are then checked. The Config qualifier
 * runs the test at a screen height of 1200dp.
 */
package com.zendetro.jiaoma.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.ConsultationCustomActivity;
import com.zendetro.jiaoma.activity.expert.ExpertMainActivity;
import com.zendetro.jiaoma.activity.expert.SmartExpertSuccessActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An offline consultation made to measure with one expert. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CustomConsultJobTest {

    @Test
    public void customConsultationIsSent() {
        Activity hub = ExpertHub.openAs("13800000001");
        Activity profile = ExpertHub.openItem(hub, "王强", ExpertMainActivity.class);
        AppRobot.clickText(profile, "咨询");
        AppRobot.clickItemOnTop("定制咨询");
        AppRobot.clickTextOnTop("我知道了");
        Activity form = AppRobot.followStartedActivity(ConsultationCustomActivity.class);
        // The form arrives filled in with the chosen expert's name and title.
        assertTrue(AppRobot.shows(form, "王强") && AppRobot.shows(form, "质量管理专家"));

        // The serve way is chosen by its label, and the assertion below expects that same label to
        // be stored.
        AppRobot.clickText(form, "约见面谈");
        AppRobot.type(form, R.id.ed_budget, "3000");
        AppRobot.type(form, R.id.ed_detail, "新供应商PPAP文件的现场辅导");
        AppRobot.click(form, R.id.tv_sure);
        AppRobot.settle(1000);

        Activity done = AppRobot.followStartedActivity(SmartExpertSuccessActivity.class);
        assertTrue(AppRobot.shows(done, "需求提交成功"));
        assertEquals("1003", FakeBackend.field("offlineConsult", null, "expertId"));
        assertEquals("约见面谈", FakeBackend.field("offlineConsult", null, "serveWay"));
        assertEquals("新供应商PPAP文件的现场辅导", FakeBackend.field("offlineConsult", null, "question"));
    }
}
