/*
 * Covers the login screen that the login gate on the home dashboard opens: a test-server switch
 * behind the logo, SMS login with input checks, a third-party login that binds a phone, and a
 * forced logout when the account logs in elsewhere. Each test starts the main screen and taps the
 * expert-join icon, which needs a login, and then works on the LoginActivity that opens.
 * FakeBackend supplies SMS codes and records. LoginHelper's static user is read to check who is
 * logged in.
 */
package com.zendetro.jiaoma.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Switch;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.ForceLogoutActivity;
import com.zendetro.jiaoma.activity.MainActivity;
import com.zendetro.jiaoma.activity.expert.ExpertAuthActivity;
import com.zendetro.jiaoma.backend.FakeBackend;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.helper.PreferenceHelper;
import com.zendetro.jiaoma.helper.UrlHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The test-server switch, the SMS login, the WeChat login with binding a phone, and the forced logout. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /** The home dashboard's "加入专家" needs a login: the login gate opens the login screen. */
    private static LoginActivity loginGate(Activity main) {
        AppRobot.click(main, R.id.iv_join_expert);
        return AppRobot.followStartedActivity(LoginActivity.class);
    }

    @Test
    public void tenQuickTapsOnTheLogoOpenTheTestServerSwitch() {
        LoginActivity login = loginGate(AppRobot.startMain());
        // The ten taps come back to back with no settle between them.
        for (int i = 0; i < 10; i++) {
            AppRobot.click(login, R.id.iv_logo);
        }
        TestChangeActivity test = AppRobot.followStartedActivity(TestChangeActivity.class);
        // The switch screen opens with the current base URL in the field and the switch on, so the
        // test server is in use at this point.
        assertEquals(UrlHelper.getBaseUrl(), AppRobot.text(test, R.id.et_test_url));
        assertTrue(((Switch) test.findViewById(R.id.toggle_test)).isChecked());

        String base = UrlHelper.getBaseUrl();
        // The typed value has a leading space and a trailing slash plus space. For base B, " B/ "
        // is typed and "B/" is stored, so spaces are trimmed but the slash is kept.
        AppRobot.type(test, R.id.et_test_url, " " + base + "/ ");
        // One tap turns the switch off, and going back stores both the switch and the URL.
        AppRobot.click(test, R.id.toggle_test);
        AppRobot.pressBack(test);
        assertFalse(UrlHelper.isTestServerOn(test));
        assertEquals(base + "/", PreferenceHelper.getInstance(test).getValue(UrlHelper.TAG_TEST_URL));
    }

    @Test
    public void smsLoginRegistersANewUserAndReturnsToTheCaller() {
        Activity main = AppRobot.startMain();
        LoginActivity login = loginGate(main);
        AppRobot.click(login, R.id.tv_verification_code);
        // With an empty phone, the code button only shows a toast.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Ten digits, one short of the eleven-digit number used below, give the format error
        // instead.
        AppRobot.type(login, R.id.ed_phone, "1391234567");
        AppRobot.click(login, R.id.tv_verification_code);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // The login button stays disabled while no valid code has been entered.
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());

        AppRobot.login(login, "13912345678");
        assertTrue(login.isFinishing());
        // The backend record for the logged-in id must hold the typed mobile, showing that a new
        // user was created for it.
        assertEquals("13912345678", FakeBackend.field("user", LoginHelper.user.getId(), "mobile"));
        // The default nickname is the prefix followed by the last four digits of the mobile:
        // 13912345678 gives 5678.
        assertEquals("角马5678", LoginHelper.user.getNickName());

        // The same gated icon now opens the expert screen directly, so the main screen is in a
        // logged-in state.
        AppRobot.click(main, R.id.iv_join_expert);
        AppRobot.followStartedActivity(ExpertAuthActivity.class);
    }

    @Test
    public void weChatLoginBindsThePhoneToTheExistingAccount() {
        LoginActivity login = loginGate(AppRobot.startMain());
        AppRobot.click(login, R.id.btn_wechat_login);
        BindMobileActivity bind = AppRobot.awaitStarted(BindMobileActivity.class);
        assertTrue(AppRobot.text(bind, R.id.tv_name).startsWith("微信用户"));

        AppRobot.type(bind, R.id.ed_phone, "13800000004");
        AppRobot.click(bind, R.id.tv_verification_code);
        // The code is read back from the backend only once it exists, and then typed into the bind
        // screen.
        AppRobot.waitFor(() -> FakeBackend.lastSmsCode("13800000004") != null);
        AppRobot.type(bind, R.id.ed_verification, FakeBackend.lastSmsCode("13800000004"));
        AppRobot.click(bind, R.id.tv_bind);
        // Waits for all three conditions together, since the login flag, the loaded user and the
        // finishing bind screen may land at different times.
        AppRobot.waitFor(() -> LoginHelper.isLogin(AppRobot.app()) && LoginHelper.user != null && bind.isFinishing());

        // Mobile 13800000004 belongs to record 1004, so binding joins the existing account rather
        // than creating one. That record now carries a non-empty open id.
        assertEquals("1004", LoginHelper.user.getId());
        assertFalse(FakeBackend.field("user", "1004", "wxOpenId").isEmpty());
        assertTrue(bind.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aLoginOnAnotherPhoneForcesThisOneOut() {
        Activity main = AppRobot.startMain();
        AppRobot.login(loginGate(main), "13800000004");
        // Nothing is shown yet. Opening the mine tab afterwards is what brings up the
        // forced-logout screen.
        FakeBackend.loginElsewhere("13800000004");

        AppRobot.click(main, R.id.tv_tab_mine);
        ForceLogoutActivity out = AppRobot.awaitStarted(ForceLogoutActivity.class);
        assertEquals("您的账号已在其他设备登录", AppRobot.text(out, R.id.tv_force_logout_message));
        // The login is already cleared before the user confirms.
        assertFalse(LoginHelper.isLogin(out));

        AppRobot.click(out, R.id.btn_force_logout_ok);
        assertTrue(out.isFinishing());
        // Confirming finishes the notice and opens a main screen.
        AppRobot.awaitStarted(MainActivity.class);
    }
}
