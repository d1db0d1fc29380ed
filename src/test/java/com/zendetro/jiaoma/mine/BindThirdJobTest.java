/*
 * Binds and unbinds WeChat from the personal information page of a logged-in user. The first tap
 * on the WeChat row binds the account: it fills the shown nickname and the openId and nickname
 * stored for that user in FakeBackend. A second tap asks for confirmation, and after 确认 it clears
 * both the shown name and the stored openId.
 */
package com.zendetro.jiaoma.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.BindThirdActivity;
import com.zendetro.jiaoma.activity.mine.PersonalInformationActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 第三方账号绑定: WeChat bound with the account the sign-in stand-in gives, then unbound. */
@RunWith(RobolectricTestRunner.class)
public class BindThirdJobTest {

    @Test
    public void bindsAndUnbindsWeChat() {
        Activity main = MineRobot.loggedInMine("13800000001");
        Activity info = MineRobot.open(main, R.id.iv_avatar, PersonalInformationActivity.class);
        Activity bind = MineRobot.open(info, R.id.ll_bind_third, BindThirdActivity.class);
        // An empty name means nothing is bound yet; the same row both binds and unbinds.
        assertEquals("", AppRobot.text(bind, R.id.tv_wx_name));

        AppRobot.click(bind, R.id.ll_wx);
        // The bind finishes after the tap, so the name is awaited, and waitFor inside assertTrue
        // fails the test on a timeout.
        assertTrue(AppRobot.waitFor(() -> !AppRobot.text(bind, R.id.tv_wx_name).isEmpty()));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRobot.text(bind, R.id.tv_wx_name).startsWith("微信用户"));
        assertFalse(FakeBackend.field("user", "1001", "wxOpenId").isEmpty());
        // The shown nickname must equal the one stored for the user, so the screen displays what
        // was saved.
        assertEquals(AppRobot.text(bind, R.id.tv_wx_name), FakeBackend.field("user", "1001", "wxNickName"));

        AppRobot.click(bind, R.id.ll_wx);
        // Unbinding needs the confirmation dialog; without 确认 the stored openId would be left as
        // it is.
        AppRobot.clickTextOnTop("确认");
        assertTrue(AppRobot.waitFor(() -> AppRobot.text(bind, R.id.tv_wx_name).isEmpty()));
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", FakeBackend.field("user", "1001", "wxOpenId"));
    }
}
