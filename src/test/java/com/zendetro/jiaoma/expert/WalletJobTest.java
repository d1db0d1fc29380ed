/*
 * A logged-in user opens the wallet from the Mine tab. It shows the 马粮 balance and bills from both
 * consultation and listen-in, with the money section hidden.
 */
package com.zendetro.jiaoma.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.MyWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine → 钱包 shows the 马粮 balance and the bills. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {

    @Test
    public void userSeesBalanceAndBills() {
        // openExpert is used only for its login; the wallet is then reached from the home screen
        // it kept.
        ExpertDesk.openExpert("13800000001");
        AppRobot.click(ExpertDesk.main, R.id.tv_tab_mine);
        AppRobot.settle(1000);
        AppRobot.clickItem(ExpertDesk.main, "钱包");
        Activity wallet = AppRobot.followStartedActivity(MyWalletActivity.class);
        AppRobot.settle(1500);
        // The balance matches the 50.00 shown in the hub header for this user.
        assertEquals("50.00", AppRobot.text(wallet, R.id.tv_food_num));
        // The money section is hidden; only the 马粮 balance is shown.
        assertEquals(View.GONE, wallet.findViewById(R.id.ll_money).getVisibility());
        assertTrue(AppRobot.shows(wallet, "专家咨询") && AppRobot.shows(wallet, "咨询旁听"));
    }
}
