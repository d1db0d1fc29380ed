/*
 * Drives three user paths through AppRobot: the home pop-up ad leading a logged-out user to login,
 * the agreement link on the login screen opening a web page, and a paid VIP order confirmed
 * through PayCheckActivity. Each test begins with startMain, which clears the app's static state
 * and resets the backend, then opens each screen the app asks for in turn, as the system would.
 */
package com.zendetro.jiaoma.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.tencent.smtt.sdk.WebView;
import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.activity.mine.VipCenterActivity;
import com.zendetro.jiaoma.activity.mine.VipPaySuccessActivity;
import com.zendetro.jiaoma.activity.mine.VipPrePayActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The pop-up ad, a web page, and coming back from a paid order through PayCheckActivity. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobTest {

    @Test
    public void homePopAdLeadsThroughTheLoginGate() {
        AppRobot.startMain();
        // startMain leaves no one logged in; awaitStarted runs the looper until the main screen
        // asks for the ad, skipping any other screens it started first.
        JumpAdsActivity ad = AppRobot.awaitStarted(JumpAdsActivity.class);
        assertEquals("新用户福利", AppRobot.text(ad, R.id.tv_jump_ads));
        AppRobot.click(ad, R.id.ll_jump_ads);
        assertTrue(ad.isFinishing());
        LoginActivity login = AppRobot.followStartedActivity(LoginActivity.class);
        // The ad's click opens login with finishAfterLogin set, so the login screen is meant to
        // close once the user is in.
        assertTrue(login.getIntent().getBooleanExtra("finishAfterLogin", false));
    }

    @Test
    public void theAgreementLinkOnLoginOpensTheWebPage() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.iv_join_expert);
        LoginActivity login = AppRobot.followStartedActivity(LoginActivity.class);
        // performClick on a TextView does not reach its spans, so the next line calls the first
        // ClickableSpan's onClick directly, as a tap on the linked words would.
        TextView agreement = login.findViewById(R.id.tv_user_agreement);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);

        WebviewActivity web = AppRobot.followStartedActivity(WebviewActivity.class);
        assertEquals("用户协议", AppRobot.text(web, R.id.toptitle));
        WebView page = web.findViewById(R.id.webview_content);
        // The page is a Tencent WebView; getView() gives the Android view whose shadow records the
        // last URL it loaded.
        assertEquals("http://portal.example/WAP/user.html", shadowOf(page.getView()).getLastLoadedUrl());
        assertEquals(View.GONE, web.findViewById(R.id.tv_righttitle).getVisibility());
        AppRobot.click(web, R.id.topback);
        assertTrue(web.isFinishing());
    }

    @Test
    public void aPaidVipOrderIsReportedByThePaymentCheck() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.iv_join_expert);
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13800000004");
        AppRobot.click(main, R.id.tv_tab_mine);
        // waitFor's result is not checked here; the assertion below reports the failure instead.
        AppRobot.waitFor(() -> main.findViewById(R.id.tv_vip_level_mine).getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_vip_level_mine).getVisibility());
        AppRobot.click(main, R.id.tv_vip_center);
        VipCenterActivity center = AppRobot.awaitStarted(VipCenterActivity.class);
        AppRobot.clickItem(center, "包季");
        AppRobot.click(center, R.id.tv_pay);
        VipPrePayActivity prepay = AppRobot.awaitStarted(VipPrePayActivity.class);
        ((RadioButton) prepay.findViewById(R.id.btn_ali)).setChecked(true);

        // Remembers the previous order id, so the wait below only ends on a new order.
        String before = FakeBackend.lastOrderId();
        // Makes the next PayTask call report the payment as done.
        PayTask.setNextResultPaidForTest(true);
        AppRobot.click(prepay, R.id.btn_pay);
        AppRobot.waitFor(() -> FakeBackend.lastOrderId() != null && !FakeBackend.lastOrderId().equals(before));
        // The backend only reports the order as paid after this call, so the payment check finds
        // it paid.
        FakeBackend.markPaid(FakeBackend.lastOrderId());
        PayCheckActivity check = AppRobot.awaitStarted(PayCheckActivity.class);
        // PayCheckActivity finishes itself as soon as it sees the order is paid.
        assertTrue(check.isFinishing());
        assertEquals("会员支付成功", ShadowToast.getTextOfLatestToast());
        AppRobot.awaitStarted(VipPaySuccessActivity.class);
        AppRobot.waitFor(() -> main.findViewById(R.id.tv_vip_level_mine).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_vip_level_mine).getVisibility());
    }
}
