/*
 * Checks that channel choices made on the subscribe screens reach FakeBackend as the device's
 * comma-joined tradeIds and appear as tabs on the news screen. The first test picks two channels
 * on first use. The second skips picking and then removes one channel on the edit screen. tab()
 * finds a tab by its line in the AppRobot.screen dump, and closeTile() finds a subscribed tile by
 * its label.
 */
package com.zendetro.jiaoma.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.MainActivity;
import com.zendetro.jiaoma.activity.information.InformationActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Picking interest channels on first use of the news, and editing the channels. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeJobTest {

    /** 资讯 on the home dashboard; with no channels on record the news sends the user to pick them. */
    private static SubscribesActivity openNewsFirstTime(Activity main) {
        AppRobot.click(main, R.id.tv_information);
        // The news screen is followed first and the picker it sends on to second, matching the
        // order in which they start.
        AppRobot.followStartedActivity(InformationActivity.class);
        SubscribesActivity pick = AppRobot.awaitStarted(SubscribesActivity.class);
        // Waits until the channel list has loaded before returning the picker.
        AppRobot.waitFor(() -> AppRobot.shows(pick, "物流"));
        return pick;
    }

    @Test
    public void pickedChannelsBecomeTheNewsTabs() {
        Activity main = AppRobot.startMain();
        SubscribesActivity pick = openNewsFirstTime(main);
        // With nothing picked, the confirm button is disabled.
        assertFalse(pick.findViewById(R.id.tv_select).isEnabled());
        AppRobot.clickText(pick, "供应链");
        AppRobot.clickText(pick, "物流");
        // Two picks enable it and change its label.
        assertEquals("开启新首页", AppRobot.text(pick, R.id.tv_select));
        AppRobot.click(pick, R.id.tv_select);

        Activity home = AppRobot.awaitStarted(MainActivity.class);
        // The two picks are stored as "2101,2104": ids joined by a comma with no spaces, on the
        // deviceMeta record read with a null id.
        assertEquals("2101,2104", FakeBackend.field("deviceMeta", null, "tradeIds"));
        AppRobot.click(home, R.id.tv_information);
        Activity news = AppRobot.followStartedActivity(InformationActivity.class);
        // Only the first tab is awaited. The other checks run once it is present, and a channel
        // that was not picked must have no tab.
        assertTrue(AppRobot.waitFor(() -> tab(news, "物流")));
        assertTrue(tab(news, "供应链"));
        assertFalse(tab(news, "智能制造"));
    }

    @Test
    public void removingAChannelDropsItsTab() {
        Activity main = AppRobot.startMain();
        // Skipping leaves the channels that are already on record; the intelligent-manufacturing
        // tab is awaited below before editing.
        AppRobot.clickText(openNewsFirstTime(main), "跳过");
        Activity home = AppRobot.awaitStarted(MainActivity.class);
        AppRobot.click(home, R.id.tv_information);
        Activity news = AppRobot.followStartedActivity(InformationActivity.class);
        AppRobot.waitFor(() -> tab(news, "智能制造"));

        AppRobot.click(news, R.id.iv_more);
        MySubscribeActivity channels = AppRobot.followStartedActivity(MySubscribeActivity.class);
        AppRobot.waitFor(() -> AppRobot.shows(channels, "采购管理"));
        // The edit button toggles: its first tap shows the done label, and its second tap ends
        // editing.
        AppRobot.click(channels, R.id.tv_edit);
        assertEquals("完成", AppRobot.text(channels, R.id.tv_edit));
        closeTile(channels, "智能制造");
        AppRobot.click(channels, R.id.tv_edit);
        // The edit screen may be finishing after the second tap, and the news screen below is
        // checked from here on.
        AppRobot.endIfFinishing(channels);

        // With one channel removed, "2101,2103,2104" stays on record. The wait covers the save
        // reaching the backend.
        AppRobot.waitFor(() -> "2101,2103,2104".equals(FakeBackend.field("deviceMeta", null, "tradeIds")));
        assertEquals("2101,2103,2104", FakeBackend.field("deviceMeta", null, "tradeIds"));
        AppRobot.waitFor(() -> !tab(news, "智能制造"));
        assertFalse(tab(news, "智能制造"));
        assertTrue(tab(news, "采购管理"));
    }

    /** Whether a channel tab (a line showing exactly this name) is on the news screen. */
    private static boolean tab(Activity news, String name) {
        // A tab matches only as a whole line of the dump: "] " before the name and a newline after
        // it. A longer name that contains this one, or the name inside other text, does not match.
        return AppRobot.screen(news).contains("] " + name + "\n");
    }

    /** Taps the close mark of the subscribed channel tile showing this name. */
    private static void closeTile(Activity channels, String name) {
        // Only the grid's current children are scanned. Each is expected to hold a tv_subscribe
        // label; a child without one would throw NullPointerException.
        ViewGroup grid = channels.findViewById(R.id.recycler_view);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            if (name.equals(((TextView) tile.findViewById(R.id.tv_subscribe)).getText().toString())) {
                // On a match, the close mark is clicked and AppRobot.idle runs before returning.
                // With no match, the AssertionError fails the test and names the tile.
                tile.findViewById(R.id.iv_close).performClick();
                AppRobot.idle();
                return;
            }
        }
        throw new AssertionError("no tile " + name);
    }
}
