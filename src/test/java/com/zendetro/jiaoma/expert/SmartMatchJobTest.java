/*
 * A need sent through smart matching is stored without an expert. The user picks two ways of
 * service and enters a budget and details. The success screen opens, and FakeBackend holds the
 * offline consultation with type "1", no expertId, both ways joined by a comma, and the user as
 * creator.
 */
package com.zendetro.jiaoma.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.SmartExpertActivity;
import com.zendetro.jiaoma.activity.expert.SmartExpertSuccessActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A need sent for the platform to match an expert. */
@RunWith(RobolectricTestRunner.class)
public class SmartMatchJobTest {

    @Test
    public void needIsSentWithoutAnExpert() {
        Activity hub = ExpertHub.openAs("13800000001");
        Activity smart = ExpertHub.open(hub, R.id.card_smart, SmartExpertActivity.class);
        // Two ways are picked; the stored serveWay lists them in the order picked, joined by a
        // comma.
        AppRobot.clickText(smart, "电话咨询");
        AppRobot.clickText(smart, "专家授课");
        AppRobot.type(smart, R.id.ed_budget, "5000");
        AppRobot.type(smart, R.id.ed_detail, "注塑模具寿命短，想找模具专家诊断");
        AppRobot.clickText(smart, "提交");
        AppRobot.settle(1000);

        Activity done = AppRobot.followStartedActivity(SmartExpertSuccessActivity.class);
        assertTrue(AppRobot.shows(done, "需求提交成功"));
        assertEquals("1", FakeBackend.field("offlineConsult", null, "type"));
        // Matching is left to the platform, so no expert id is stored.
        assertEquals("", FakeBackend.field("offlineConsult", null, "expertId"));
        assertEquals("电话咨询,专家授课", FakeBackend.field("offlineConsult", null, "serveWay"));
        // The creator is the logged-in user, whom FakeBackend keeps as 1001.
        assertEquals("1001", FakeBackend.field("offlineConsult", null, "createBy"));
    }
}
