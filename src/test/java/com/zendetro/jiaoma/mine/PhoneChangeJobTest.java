/*
 * Rebinds the account to a new mobile number across two screens, then checks the stored number and
 * the masked label on 个人信息. Each verification code is read from FakeBackend's last SMS for that
 * number once sending is done, so no code is fixed in the test. The second screen carries the
 * forward-result flag, so its result is delivered to 个人信息 as the answer to the first screen's
 * request.
 */
package com.zendetro.jiaoma.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.PersonalInformationActivity;
import com.zendetro.jiaoma.activity.mine.PhoneEditFirstActivity;
import com.zendetro.jiaoma.activity.mine.PhoneEditSecondActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 个人信息 → 手机号: a code to the bound number proves the user, then the new number and its own
 * code rebind the account; 个人信息 shows the new number.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneChangeJobTest {

    @Test
    public void rebindsToANewNumber() {
        Activity main = MineRobot.loggedInMine("13800000001");
        Activity info = MineRobot.open(main, R.id.iv_avatar, PersonalInformationActivity.class);
        AppRobot.click(info, R.id.ll_mobile);
        Activity first = AppRobot.followStartedActivity(PhoneEditFirstActivity.class);
        // The bound number 13800000001 is shown with its first three and last four digits kept and
        // the middle four starred, giving 138****0001.
        assertEquals("您正在更换手机号: 138****0001 请验证", AppRobot.text(first, R.id.tv_bindmobile));
        AppRobot.click(first, R.id.tv_send_code);
        AppRobot.waitFor(() -> FakeBackend.lastSmsCode("13800000001") != null);
        AppRobot.type(first, R.id.etv_code, FakeBackend.lastSmsCode("13800000001"));
        AppRobot.click(first, R.id.tv_sure);
        // The second screen is followed only once the first has finished its step.
        AppRobot.waitFor(first::isFinishing);

        Activity second = AppRobot.followStartedActivity(PhoneEditSecondActivity.class);
        AppRobot.type(second, R.id.etv_phone, "13900000009");
        AppRobot.click(second, R.id.tv_get_code);
        AppRobot.waitFor(() -> FakeBackend.lastSmsCode("13900000009") != null);
        AppRobot.type(second, R.id.etv_code, FakeBackend.lastSmsCode("13900000009"));
        AppRobot.click(second, R.id.tv_sure);
        assertTrue(AppRobot.waitFor(second::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000009", FakeBackend.field("user", "1001", "mobile"));

        // The first step forwarded its request, so the second step's answer goes to 个人信息.
        assertTrue((second.getIntent().getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        // The second screen's result code and data are delivered to 个人信息 paired with the first
        // screen's intent, because that is the request 个人信息 made and the flag above passed it on.
        shadowOf(info).receiveResult(first.getIntent(), shadowOf(second).getResultCode(), shadowOf(second).getResultIntent());
        // The new number 13900000009, masked the same way, gives 139****0009.
        assertEquals("139****0009", AppRobot.text(info, R.id.tv_mobile));
    }
}
