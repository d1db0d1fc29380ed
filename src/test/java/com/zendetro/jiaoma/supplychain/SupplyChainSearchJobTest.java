/*
 * Searches products in SearchSupplyChainActivity, reached from the product entry of the
 * supply-chain screen. A keyword of only spaces is refused with a toast. The keyword 纸箱 narrows
 * the default list to the carton product and is stored as the first search-history entry. Its
 * result then opens the product detail with 求购.
 */
package com.zendetro.jiaoma.supplychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.supplier.SearchSupplyChainActivity;
import com.zendetro.jiaoma.activity.supplier.SupplyChainActivity;
import com.zendetro.jiaoma.activity.supplier.SupplyDetailActivity;
import com.zendetro.jiaoma.helper.DbUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Searching the products of 供应链: an empty keyword is refused, a match opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class SupplyChainSearchJobTest {

    @Test
    public void searchesProducts() {
        Activity main = AppRobot.startMain();
        Activity chain = SupplyRobot.open(main, R.id.tv_more_product, SupplyChainActivity.class);
        AppRobot.waitFor(() -> AppRobot.shows(chain, "发供应"));
        Activity search = SupplyRobot.open(chain, R.id.search_layout, SearchSupplyChainActivity.class);
        // Before any keyword the screen already lists products. Waiting for one makes their later
        // disappearance a real sign that the search ran.
        AppRobot.waitFor(() -> SupplyRobot.pageTexts(search).contains("SMT贴片代工"));

        // A keyword of only spaces counts as no keyword and is refused with a toast.
        AppRobot.search(search, R.id.ed_search, "  ");
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());

        AppRobot.search(search, R.id.ed_search, "纸箱");
        assertTrue(AppRobot.waitFor(() -> !SupplyRobot.pageTexts(search).contains("SMT贴片代工")));
        assertTrue(SupplyRobot.pageTexts(search).contains("定制瓦楞纸箱"));
        // The keyword is kept as the first entry of search history 0.
        assertEquals("纸箱", DbUtil.getSearchHistoryFromDb(search, 0).get(0));

        // The matched row opens SupplyDetailActivity, whose accept action reads 求购 once loaded.
        Activity detail = SupplyRobot.openItem(search, "定制瓦楞纸箱", SupplyDetailActivity.class);
        assertTrue(AppRobot.waitFor(() -> "求购".equals(AppRobot.text(detail, R.id.tv_accept))));
    }
}
