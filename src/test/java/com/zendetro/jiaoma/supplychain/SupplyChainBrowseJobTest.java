/*
 * Browses the supply-chain screen without logging in. On the needs side, the logistics tab lists
 * only its own needs. After switching to 产品, the electronics tab lists only its own products and
 * offers 发供应. Opening a product shows its detail with the 求购 action.
 */
package com.zendetro.jiaoma.supplychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.supplier.SupplyChainActivity;
import com.zendetro.jiaoma.activity.supplier.SupplyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 供应链: the needs and the products of one industry tab; a product opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class SupplyChainBrowseJobTest {

    @Test
    public void browsesNeedsAndProductsByIndustry() {
        Activity main = AppRobot.startMain();
        Activity chain = SupplyRobot.open(main, R.id.iv_supply, SupplyChainActivity.class);
        // tab waits for a known item of the chosen tab, so the absence check below sees a loaded
        // page and not an empty one.
        SupplyRobot.tab(chain, "物流运输", "采购需求: 寻找华东冷链运输合作");
        assertFalse(SupplyRobot.pageTexts(chain).contains("采购需求: 采购0402贴片电容10万只"));

        AppRobot.clickText(chain, "产品");
        SupplyRobot.tab(chain, "电子元器件", "SMT贴片代工");
        assertFalse(SupplyRobot.pageTexts(chain).contains("城际零担物流"));
        assertTrue(AppRobot.shows(chain, "发供应"));

        Activity detail = SupplyRobot.openItem(chain, "SMT贴片代工", SupplyDetailActivity.class);
        // The accept text is empty until the detail has loaded, so any text is waited for before
        // it is compared.
        assertTrue(AppRobot.waitFor(() -> !AppRobot.text(detail, R.id.tv_accept).isEmpty()));
        assertEquals("求购", AppRobot.text(detail, R.id.tv_accept));
    }
}
