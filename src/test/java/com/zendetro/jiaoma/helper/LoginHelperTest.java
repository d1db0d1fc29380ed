/*
 * Tests how LoginHelper reads server status codes. SUCCESS and NO_DATA count as success. In
 * judgeGoodToken, FORBIDEN and TOKENREPEATED log the user out, return false and start a screen:
 * the login screen marked as coming from ForceLogoutActivity, or ForceLogoutActivity with the
 * message. Other codes keep the login and start nothing. Each test begins logged in through a
 * stored token.
 */
package com.zendetro.jiaoma.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest {
    private Activity activity;

    /**
     * user and token are static on LoginHelper, so they are cleared before each test. A stored
     * token then puts the user in the logged-in state.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginHelper.user = null;
        LoginHelper.token = null;
        PreferenceHelper.getInstance(activity).putValue(LoginHelper.TAG_TOKEN, "token-1");
    }

    @Test
    public void successAndNoDataAreSuccess() {
        assertTrue(LoginHelper.judgeSuccess("SUCCESS"));
        assertTrue(LoginHelper.judgeSuccess("NO_DATA"));
        assertFalse(LoginHelper.judgeSuccess("FAIL"));
        assertFalse(LoginHelper.judgeSuccess("FORBIDEN"));
        // A null status counts as failure, not success.
        assertFalse(LoginHelper.judgeSuccess(null));
    }

    @Test
    public void otherStatusKeepsTheLoginAndStartsNothing() {
        assertTrue(LoginHelper.judgeGoodToken("SUCCESS", "ok", activity));
        // A plain failure still returns true and must not log the user out.
        assertTrue(LoginHelper.judgeGoodToken("FAIL", "bad", activity));
        assertTrue(LoginHelper.isLogin(activity));
        // No screen may be started for these statuses.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void forbidenLogsOutAndOpensLogin() {
        assertFalse(LoginHelper.judgeGoodToken("FORBIDEN", "登录已失效", activity));
        // The looper is idled so that any work queued on the main thread has run before the
        // checks.
        ShadowLooper.idleMainLooper();

        assertFalse(LoginHelper.isLogin(activity));
        assertEquals("登录已失效", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.zendetro.jiaoma.activity.login.LoginActivity", started.getComponent().getClassName());
        // The login screen is told, through the from extra, that it was opened by a forced logout.
        assertEquals("ForceLogoutActivity", started.getStringExtra("from"));
    }

    @Test
    public void tokenRepeatedLogsOutAndOpensForceLogout() {
        assertFalse(LoginHelper.judgeGoodToken("TOKENREPEATED", "在其他设备登录", activity));
        ShadowLooper.idleMainLooper();

        assertFalse(LoginHelper.isLogin(activity));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.zendetro.jiaoma.activity.ForceLogoutActivity", started.getComponent().getClassName());
        // The server's message is passed on to the force-logout screen unchanged.
        assertEquals("在其他设备登录", started.getStringExtra("message"));
    }
}
