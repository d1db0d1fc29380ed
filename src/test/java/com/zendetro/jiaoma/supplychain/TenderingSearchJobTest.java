/*
 * Searches tenders from the history page, then searches again on the results page. It then checks
 * that the history kept the first keyword and that tapping it repeats the search. No login is
 * needed on this path, unlike opening a tender. The hall stays open beneath, so both history
 * visits start from it.
 */
package com.zendetro.jiaoma.supplychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.supplier.TenderingActivity;
import com.zendetro.jiaoma.activity.supplier.TenderingSearchActivity;
import com.zendetro.jiaoma.activity.supplier.TenderingSearchHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching the tenders; the keyword is kept in the history grid, which searches it again. */
@RunWith(RobolectricTestRunner.class)
public class TenderingSearchJobTest {

    private static final String RAIL = "某市轨道交通电子设备采购项目";
    private static final String DEAL = "化工园区危化品运输服务成交公告";

    @Test
    public void searchesTendersAndKeepsTheHistory() {
        Activity main = AppRobot.startMain();
        Activity hall = SupplyRobot.open(main, R.id.iv_tendering, TenderingActivity.class);
        Activity history = SupplyRobot.open(hall, R.id.search_layout, TenderingSearchHistoryActivity.class);
        // A search on the history page starts the results screen and passes the keyword into that
        // screen's field.
        AppRobot.search(history, R.id.et_search, "物流");
        Activity search = SupplyRobot.follow(TenderingSearchActivity.class);
        assertEquals("物流", AppRobot.text(search, R.id.et_search));
        assertTrue(AppRobot.waitFor(() -> SupplyRobot.pageTexts(search).contains(DEAL)));
        assertFalse(SupplyRobot.pageTexts(search).contains(RAIL));

        // A search on the results page reloads in place, so no new screen is followed.
        AppRobot.search(search, R.id.et_search, "轨道");
        assertTrue(AppRobot.waitFor(() -> SupplyRobot.pageTexts(search).contains(RAIL)));
        assertFalse(SupplyRobot.pageTexts(search).contains(DEAL));

        Activity historyAgain = SupplyRobot.open(hall, R.id.search_layout, TenderingSearchHistoryActivity.class);
        // Only the first keyword is checked; whether 轨道 is kept as well is not asserted.
        assertTrue(AppRobot.shows(historyAgain, "物流"));
        Activity again = SupplyRobot.openItem(historyAgain, "物流", TenderingSearchActivity.class);
        assertTrue(AppRobot.waitFor(() -> SupplyRobot.pageTexts(again).contains(DEAL)));
    }
}
