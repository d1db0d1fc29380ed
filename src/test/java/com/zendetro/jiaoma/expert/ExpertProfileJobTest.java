package com.zendetro.jiaoma.expert;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.activity.expert.ExpertConsultationCancelActivity;
import com.zendetro.jiaoma.activity.expert.ExpertMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An expert's profile with the consultations one may listen in on, and the 咨询 choice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ExpertProfileJobTest {

    @Test
    public void profileListsListenInsAndOffersAskOrCustom() {
        // Logged in, the profile offers the card exchange and 咨询.
        Activity hub = ExpertHub.openAs("13800000001");
        Activity profile = ExpertHub.openItem(hub, "李娜", ExpertMainActivity.class);
        assertTrue(AppRobot.shows(profile, "供应链管理专家") && AppRobot.shows(profile, "电子制造"));
        assertTrue(AppRobot.shows(profile, "交换名片"));
        // Each listen-in row carries how many have listened in.
        assertTrue(AppRobot.shows(profile, "1人旁听"));

        // This user has paid to listen in on it (state 6): the closed view with the answer.
        Activity closed = ExpertHub.openItem(profile, "第三方物流合同里哪些条款最容易踩坑？", ExpertConsultationCancelActivity.class);
        // The closed view shows the expert's answer.
        assertTrue(AppRobot.shows(closed, "重点看责任划分、赔付上限和KPI考核条款。"));

        // 咨询 opens a popup rather than a screen. topWindow reads its text without choosing.
        AppRobot.clickText(profile, "咨询");
        String choice = AppRobot.topWindow();
        assertTrue(choice.contains("提问") && choice.contains("定制咨询"));
    }
}
