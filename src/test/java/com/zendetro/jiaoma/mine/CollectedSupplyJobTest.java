/*
 * Drives a logged-in user from the Mine tab through 供应链服务 into the collected list. It checks that
 * each of the list's three tabs shows its own entry, then follows a tender into its detail screen.
 * Every check wraps AppRobot.waitFor in assertTrue because the lists fill asynchronously, so a
 * wait that times out becomes a test failure.
 */
package com.zendetro.jiaoma.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.MyCollectSupplyChainActivity;
import com.zendetro.jiaoma.activity.mine.MySupplyChainActivity;
import com.zendetro.jiaoma.activity.supplier.TenderingDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 收藏 under 供应链服务: the collected need, product and tender; a tender opens its detail while
 * the day's free views last.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectedSupplyJobTest {

    @Test
    public void listsCollectionsAndOpensATender() {
        Activity main = MineRobot.loggedInMine("13800000001");
        Activity hub = MineRobot.open(main, R.id.rl_supply_chain, MySupplyChainActivity.class);
        Activity collected = MineRobot.open(hub, R.id.rl_collcet, MyCollectSupplyChainActivity.class);
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(collected, "求购环保缓冲材料")));
        // Tabs are switched by their visible label, and each tab is checked only for its own
        // entry, so text left over from the previous tab cannot satisfy the wait.
        AppRobot.clickText(collected, "供应");
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(collected, "城际零担物流")));
        AppRobot.clickText(collected, "招标");
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(collected, "某市轨道交通电子设备采购项目")));

        AppRobot.clickItem(collected, "某市轨道交通电子设备采购项目");
        Activity detail = AppRobot.awaitStarted(TenderingDetailActivity.class);
        // The detail screen renders the tender in a WebView, so the check reads the last URL
        // recorded by the Robolectric shadow rather than any text, and that URL must contain the
        // tender's id segment /8201/.
        String page = shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(page.contains("/8201/"));
    }
}
