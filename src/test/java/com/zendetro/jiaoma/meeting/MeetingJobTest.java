/*
 * Journeys over meetings: list and detail, keyword search, favourite, dialling, map choice and
 * sharing, signing up for free and charged meetings, and the user's order list with the QR ticket.
 * Helpers chain the common steps. meetingList waits for a known meeting, openMeeting waits until
 * the detail shows the clicked name and a button label, and signUpForm passes the login that the
 * first tap forces. Tests log in with different mobile numbers, so each sign-up uses its own
 * account. Several tests reopen a meeting from the same list to read the state a change left
 * behind.
 */
package com.zendetro.jiaoma.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.MainActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.activity.meeting.ApplyFormActivity;
import com.zendetro.jiaoma.activity.meeting.MeetingDetailActivity;
import com.zendetro.jiaoma.activity.meeting.MeetingMainListActivity;
import com.zendetro.jiaoma.activity.meeting.MeetingOrderActivity;
import com.zendetro.jiaoma.activity.meeting.MeetingOrderHasPaymentActivity;
import com.zendetro.jiaoma.activity.meeting.MeetingSearchActivity;
import com.zendetro.jiaoma.activity.meeting.MyMeetingOrderActivity;
import com.zendetro.jiaoma.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Meetings, from the home screen's 会议 button to the QR ticket. */
@RunWith(RobolectricTestRunner.class)
public class MeetingJobTest {

    /**
     * Waits for one known meeting name instead of a fixed settle, so the list is only used once it
     * is filled.
     */
    private static Activity meetingList() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_meeting);
        Activity list = AppRobot.followStartedActivity(MeetingMainListActivity.class);
        AppRobot.waitFor(() -> AppRobot.shows(list, "智能制造沙龙"));
        return list;
    }

    /**
     * The wait needs both the clicked name in the detail and a non-empty payment_btn label,
     * because the tests read that button right after opening.
     */
    private static Activity openMeeting(Activity list, String name) {
        AppRobot.clickItem(list, name);
        Activity detail = AppRobot.followStartedActivity(MeetingDetailActivity.class);
        AppRobot.waitFor(() -> AppRobot.text(detail, R.id.name).equals(name)
                && !AppRobot.text(detail, R.id.payment_btn).isEmpty());
        return detail;
    }

    /** 立即报名 as a visitor leads to the login; logged in, the same button opens the attendee form. */
    private static Activity signUpForm(Activity detail, String mobile) {
        AppRobot.click(detail, R.id.payment_btn);
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), mobile);
        AppRobot.click(detail, R.id.payment_btn);
        return AppRobot.followStartedActivity(ApplyFormActivity.class);
    }

    private static void fillAttendee(Activity form, String name, String phone) {
        // Company and job are fixed; only name and phone vary between tests.
        AppRobot.type(form, R.id.ed_name, name);
        AppRobot.type(form, R.id.ed_phone, phone);
        AppRobot.type(form, R.id.ed_company, "角马科技");
        AppRobot.type(form, R.id.ed_job, "采购经理");
    }

    @Test
    public void browseMeetingsAndOpenOne() {
        Activity list = meetingList();
        assertTrue(AppRobot.shows(list, "2024供应链峰会"));
        assertTrue(AppRobot.shows(list, "免费"));
        Activity detail = openMeeting(list, "智能制造沙龙");
        assertEquals("智造联盟", AppRobot.text(detail, R.id.organizers));
        // Both the head count and the remaining tickets read 50 here; the free sign-up test below
        // expects 49 after its own sign-up.
        assertEquals("活动人数 50  |  剩余票数50", AppRobot.text(detail, R.id.number));
        assertEquals("未开始", AppRobot.text(detail, R.id.time_type));
    }

    @Test
    public void searchMeetingsByKeyword() {
        Activity list = meetingList();
        AppRobot.click(list, R.id.ll_search);
        Activity search = AppRobot.followStartedActivity(MeetingSearchActivity.class);
        AppRobot.search(search, R.id.search_edit, "峰会");
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(search, "2024供应链峰会")));
        assertFalse(AppRobot.shows(search, "智能制造沙龙"));
        AppRobot.clickItem(search, "2024供应链峰会");
        assertNotNull(AppRobot.followStartedActivity(MeetingDetailActivity.class));
    }

    @Test
    public void favouriteShareCallAndMapChoice() {
        Activity list = meetingList();
        Activity detail = openMeeting(list, "2024供应链峰会");
        // Before any login the button offers 立即报名.
        assertEquals("立即报名", AppRobot.text(detail, R.id.payment_btn));

        // As with signing up, the first favourite tap as a visitor only leads to the login.
        AppRobot.click(detail, R.id.title_collection);
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13900000084");
        AppRobot.click(detail, R.id.title_collection);
        // waitFor's result is not used here, so the assert after it is what fails the test if the
        // toast never comes.
        AppRobot.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The next read of the meeting shows it kept.
        Activity again = openMeeting(list, "2024供应链峰会");
        // The favourite colour is read on a new detail instance, so it reflects the meeting's
        // loaded state.
        assertEquals(Color.parseColor("#FC7173"), ((TextView) again.findViewById(R.id.title_collection)).getCurrentTextColor());

        // Clearing the queue makes the next started activity read here the one the phone row
        // starts, not an earlier screen.
        shadowOf(AppRobot.app()).clearNextStartedActivities();
        AppRobot.click(again, R.id.phone);
        Intent dial = shadowOf(AppRobot.app()).getNextStartedActivity();
        // The phone row opens the dialler with the meeting's number as a tel: URI and does not
        // place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008000001", dial.getDataString());

        AppRobot.click(again, R.id.ll_address);
        // The named map app is not installed under Robolectric, so picking it only gives a toast.
        AppRobot.clickTextOnTop("高德地图");
        assertEquals("您尚未安装高德地图", ShadowToast.getTextOfLatestToast());

        AppRobot.click(again, R.id.title_share);
        // The share board lists QQ, 微信, 微信朋友圈, 新浪微博.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent chooser = shadowOf(AppRobot.app()).getNextStartedActivity();
        // The chooser wraps the send intent in EXTRA_INTENT, and the shared text must carry both
        // the meeting name and its page path.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("2024供应链峰会") && shared.contains("/h5/meeting/6001"));
        assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signUpForAFreeMeetingGivesATicket() {
        Activity list = meetingList();
        Activity form = signUpForm(openMeeting(list, "智能制造沙龙"), "13900000085");
        // For this free meeting tv_add is hidden, so only one attendee can be entered.
        assertEquals(View.GONE, form.findViewById(R.id.tv_add).getVisibility());

        // A phone number that is not 11 digits starting with 1 is refused when the field is left.
        EditText phone = form.findViewById(R.id.ed_phone);
        // Focusing another field makes the phone check run when the phone field is left; the
        // seven-digit number is refused with a toast and the field is emptied.
        phone.requestFocus();
        phone.setText("1380013");
        form.findViewById(R.id.ed_company).requestFocus();
        // idle lets posted work run before the toast is read.
        AppRobot.idle();
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast());
        assertEquals("", phone.getText().toString());

        fillAttendee(form, "张三", "13800138000");
        // A number cut short while typing is not the one sent: the form is not complete.
        AppRobot.type(form, R.id.ed_phone, "1380013800");
        AppRobot.click(form, R.id.tv_next);
        assertEquals("已经记录0人参会", ShadowToast.getTextOfLatestToast());
        // With all eleven digits restored, the same tap counts one attendee and leads on to the
        // ticket screen.
        AppRobot.type(form, R.id.ed_phone, "13800138000");
        AppRobot.click(form, R.id.tv_next);
        assertEquals("已经记录1人参会", ShadowToast.getTextOfLatestToast());
        Activity ticket = AppRobot.awaitStarted(MeetingOrderHasPaymentActivity.class);
        // The QR image is filled in after the screen opens, so its drawable is awaited before the
        // ticket is checked.
        assertTrue(AppRobot.waitFor(() -> ((ImageView) ticket.findViewById(R.id.qr_code)).getDrawable() != null));
        assertEquals("智能制造沙龙", AppRobot.text(ticket, R.id.tv_title));
        assertTrue(((ImageView) ticket.findViewById(R.id.qr_code)).getDrawable() instanceof BitmapDrawable);

        // The next read of the meeting: signed up, one ticket fewer.
        Activity again = openMeeting(list, "智能制造沙龙");
        assertEquals("您已报名", AppRobot.text(again, R.id.payment_btn));
        // Reopening shows the signed-up label, and the remaining tickets drop from 50 to 49.
        assertEquals("活动人数 50  |  剩余票数49", AppRobot.text(again, R.id.number));
    }

    @Test
    public void loggingInOnTheMeetingShowsAnEarlierSignUp() {
        // This account already signed up for this meeting earlier, so after the login the same
        // detail instance is polled until its button changes in place, without reopening the
        // meeting.
        Activity detail = openMeeting(meetingList(), "物流数字化论坛");
        assertEquals("立即报名", AppRobot.text(detail, R.id.payment_btn));
        AppRobot.click(detail, R.id.payment_btn);
        AppRobot.login(AppRobot.followStartedActivity(LoginActivity.class), "13800000001");
        assertTrue(AppRobot.waitFor(() -> "您已报名".equals(AppRobot.text(detail, R.id.payment_btn))));
    }

    @Test
    public void payingAChargedMeetingStopsAtTheUnpaidAnswer() {
        Activity list = meetingList();
        Activity form = signUpForm(openMeeting(list, "2024供应链峰会"), "13900000086");
        fillAttendee(form, "李四", "13800138001");
        // tv_add appends a second attendee form that is left empty; next counts only the filled
        // one.
        AppRobot.click(form, R.id.tv_add);
        AppRobot.click(form, R.id.tv_next);
        // The second, empty form is dropped.
        assertEquals("已经记录1人参会", ShadowToast.getTextOfLatestToast());
        Activity order = AppRobot.followStartedActivity(MeetingOrderActivity.class);
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(order, "合计: ¥299")));
        // One attendee gives quantity X1 and the total of ¥299 awaited above.
        assertEquals("X1", AppRobot.text(order, R.id.tv_num));

        AppRobot.click(order, R.id.tv_pay);
        // Without a payment method checked, the pay tap only toasts.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        ((CheckBox) order.findViewById(R.id.cb_wechat)).setChecked(true);
        AppRobot.click(order, R.id.tv_pay);
        // Checking the WeChat box and paying leads to WXPayEntryActivity, and the test expects the
        // payment-failed toast.
        AppRobot.awaitStarted(WXPayEntryActivity.class);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // The order stays unpaid: the meeting offers to go on paying it, with the attendee kept.
        Activity again = openMeeting(list, "2024供应链峰会");
        // waitFor's result is ignored here; the assertTrue after it is what fails the test on a
        // timeout.
        AppRobot.waitFor(() -> AppRobot.text(again, R.id.payment_btn).startsWith("继续支付"));
        assertTrue(AppRobot.text(again, R.id.payment_btn).startsWith("继续支付"));
        AppRobot.click(again, R.id.payment_btn);
        Activity reopened = AppRobot.followStartedActivity(MeetingOrderActivity.class);
        // The reopened order still holds the one attendee, shown as X1.
        assertTrue(AppRobot.waitFor(() -> "X1".equals(AppRobot.text(reopened, R.id.tv_num))));
    }

    @Test
    public void myMeetingOrdersAndTheQrTicket() {
        Activity main = AppRobot.startMain();
        AppRobot.click(main, R.id.tv_tab_mine);
        AppRobot.settle(300);
        AppRobot.click(main, R.id.rl_order);
        // As a visitor the order row forces a login; the screen started after the login is
        // awaited.
        AppRobot.login(AppRobot.awaitStarted(LoginActivity.class), "13800000001");
        // After the login a new MainActivity is started, so the test continues on it rather than
        // on the first one.
        Activity home = AppRobot.followStartedActivity(MainActivity.class);
        AppRobot.click(home, R.id.tv_tab_mine);
        AppRobot.settle(300);
        AppRobot.click(home, R.id.rl_order);
        Activity orders = AppRobot.followStartedActivity(MyMeetingOrderActivity.class);
        // Both an unpaid and a paid meeting are awaited before any tab is used.
        AppRobot.waitFor(() -> AppRobot.shows(orders, "采购经理交流会") && AppRobot.shows(orders, "物流数字化论坛"));

        // 未付款: the unpaid order has no attendees yet, so it can't be paid.
        AppRobot.clickItemOnScreen(orders, "采购经理交流会");
        Activity order = AppRobot.followStartedActivity(MeetingOrderActivity.class);
        AppRobot.waitFor(() -> AppRobot.text(order, R.id.tv_title).equals("采购经理交流会"));
        ((CheckBox) order.findViewById(R.id.cb_alipay)).setChecked(true);
        AppRobot.click(order, R.id.tv_pay);
        // Even with a payment method checked, an order with no attendees is refused before payment
        // starts.
        assertEquals("报名数量不能小于1", ShadowToast.getTextOfLatestToast());

        // 已付款: the paid order opens its ticket.
        AppRobot.clickText(orders, "已付款");
        // The 已付款 tab is selected first, so this click hits the paid order on the screen.
        AppRobot.clickItemOnScreen(orders, "物流数字化论坛");
        Activity ticket = AppRobot.followStartedActivity(MeetingOrderHasPaymentActivity.class);
        assertTrue(AppRobot.waitFor(() -> ((ImageView) ticket.findViewById(R.id.qr_code)).getDrawable() != null));
        assertEquals("物流数字化论坛", AppRobot.text(ticket, R.id.tv_title));
        assertEquals("朝阳区建国路", AppRobot.text(ticket, R.id.tv_address));
        // The ticket's QR bitmap is 1000 pixels wide, and the ticket-out mark stays hidden.
        assertEquals(1000, ((BitmapDrawable) ((ImageView) ticket.findViewById(R.id.qr_code)).getDrawable()).getBitmap().getWidth());
        assertEquals(View.GONE, ticket.findViewById(R.id.iv_ticket_out).getVisibility());
    }
}
