/*
 * Logged in as a member, opens an expert's profile from the expert hub, fills in the appointment
 * form's reason and submits it. The form finishing signals that the request is done, and the toast
 * and the stored appointment, with its expert, creator, reason and a state of "0", are then
 * checked.
 */
package com.zendetro.jiaoma.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.AppointmentExpertActivity;
import com.zendetro.jiaoma.activity.expert.ExpertMainActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A member asks an expert to exchange business cards. */
@RunWith(RobolectricTestRunner.class)
public class CardExchangeJobTest {

    @Test
    public void memberAsksForACardExchange() {
        Activity hub = ExpertHub.openAs("13800000006");
        Activity profile = ExpertHub.openItem(hub, "王强", ExpertMainActivity.class);
        Activity form = ExpertHub.open(profile, R.id.tv_appointment, AppointmentExpertActivity.class);
        AppRobot.type(form, R.id.reason, "想请教压铸件供应商审核");
        AppRobot.click(form, R.id.appointment);
        // The wait's result is not asserted here, so the isFinishing assertion below is what fails
        // if the form never closes.
        AppRobot.waitFor(form::isFinishing);

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        assertEquals("1003", FakeBackend.field("appointment", null, "expertId"));
        assertEquals("1006", FakeBackend.field("appointment", null, "createBy"));
        assertEquals("想请教压铸件供应商审核", FakeBackend.field("appointment", null, "reason"));
        assertEquals("0", FakeBackend.field("appointment", null, "state"));
    }
}
