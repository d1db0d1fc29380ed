/*
 * Robolectric tests run the expert's withdrawal flow from the consultation desk through the wallet
 * to the withdrawal screen. The first test checks the amount limit, completes a withdrawal, and
 * checks the result screen, the backend record and the refreshed wallet balance. The second test
 * restarts the app first and checks that the withdrawal screen still learns the balance and opens
 * the account dialog.
 */
package com.zendetro.jiaoma.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The expert withdraws 马粮 to Alipay from the balance on the consultation desk. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalJobTest {

    @Test
    public void expertWithdrawsPartOfTheBalance() {
        Activity desk = ExpertDesk.openDesk("13800000002");
        // The starting balance of 128.00 is the limit for the amounts tried below.
        assertEquals("128.00", AppRobot.text(desk, R.id.tv_num_horse));
        AppRobot.click(desk, R.id.tv_horse);
        Activity wallet = AppRobot.followStartedActivity();
        AppRobot.settle(1000);
        AppRobot.click(wallet, R.id.tv_withdrawal);
        Activity withdraw = AppRobot.followStartedActivity();
        AppRobot.settle(1000);
        assertEquals("可提现金额128.00元", AppRobot.text(withdraw, R.id.tv_num_horse));

        // 200 is more than the 128.00 available, so the screen refuses it with a toast and opens
        // no dialog.
        AppRobot.type(withdraw, R.id.ed_num_horse, "200");
        AppRobot.click(withdraw, R.id.tv_withdrawal);
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        // 28.5 is within the limit, so tapping withdraw opens the dialog that asks for the Alipay
        // account.
        AppRobot.type(withdraw, R.id.ed_num_horse, "28.5");
        AppRobot.click(withdraw, R.id.tv_withdrawal);
        ((EditText) AppRobot.findOnTop(R.id.et_ali_account)).setText("lina@example.com");
        AppRobot.clickTextOnTop("确认提现");
        AppRobot.settle(1000);

        Activity done = AppRobot.followStartedActivity();
        assertTrue(AppRobot.shows(done, "28.5马粮"));
        assertEquals("lina@example.com", FakeBackend.field("withdraw", null, "payOrder"));
        // 128.00 minus 28.5 leaves 99.50, which the backend stores as 9950.
        assertEquals("9950", FakeBackend.field("user", "1002", "foodNum"));
        AppRobot.settle(1000);
        // The wallet screen, still open underneath, shows the new balance after the withdrawal.
        assertEquals("99.50", AppRobot.text(wallet, R.id.tv_money));
    }

    @Test
    public void theExpertWithdrawsAfterTheAppStartsAgain() {
        ExpertDesk.openDesk("13800000002");
        // A new process keeps the saved login but has no profile cached until 我的 is opened.
        Activity main = AppRobot.restart();
        AppRobot.click(main, R.id.tv_expert);
        Activity expert = AppRobot.followStartedActivity();
        AppRobot.clickText(expert, "我的咨询");
        assertTrue(AppRobot.waitFor(() -> "128.00".equals(AppRobot.text(expert, R.id.tv_num_horse))));
        AppRobot.click(expert, R.id.tv_horse);
        Activity wallet = AppRobot.followStartedActivity();
        AppRobot.click(wallet, R.id.tv_withdrawal);
        Activity withdraw = AppRobot.followStartedActivity();
        assertTrue(AppRobot.waitFor(() -> AppRobot.text(withdraw, R.id.tv_num_horse).contains("128.00")));

        AppRobot.type(withdraw, R.id.ed_num_horse, "28.5");
        AppRobot.click(withdraw, R.id.tv_withdrawal);
        // The account dialog opens only for an amount the screen accepts, so this shows the 128.00
        // limit was known after the restart.
        assertTrue(AppRobot.findOnTop(R.id.et_ali_account).isShown());
    }
}
