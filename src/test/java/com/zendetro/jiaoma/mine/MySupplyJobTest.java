/*
 * Robolectric tests drive the 我的产品 screens of a logged-in supplier. The first test opens the list
 * of buyers for one product, opens the product for editing, shares it, deletes it, and then
 * switches to the products bought. The second test ends the session on the server before a delete
 * and checks that neither the list nor the backend treats the product as deleted.
 */
package com.zendetro.jiaoma.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.MySupplyActivity;
import com.zendetro.jiaoma.activity.mine.MySupplyChainActivity;
import com.zendetro.jiaoma.activity.mine.MySupplyOrderActivity;
import com.zendetro.jiaoma.activity.supplier.PublishSupplyActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 我的产品: my product with its buyers, opened for editing, shared and deleted; the second
 * page lists the products I bought.
 */
@RunWith(RobolectricTestRunner.class)
public class MySupplyJobTest {

    /**
     * The same product row, id 8101 in the backend, is the target of every action in both tests.
     */
    private static final String PRODUCT = "SMT贴片代工";

    @Test
    public void managesMyProducts() {
        Activity main = MineRobot.loggedInMine("13800000001");
        Activity hub = MineRobot.open(main, R.id.rl_supply_chain, MySupplyChainActivity.class);
        Activity products = MineRobot.open(hub, R.id.rl_supply, MySupplyActivity.class);
        AppRobot.waitFor(() -> AppRobot.shows(products, PRODUCT));

        Activity buyers = MineRobot.open(products, R.id.tv_order, MySupplyOrderActivity.class);
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(buyers, "刘洋")));
        // The buyer's requested quantity is shown with its label.
        assertTrue(AppRobot.shows(buyers, "求购数量: 20000"));

        // clickInItem taps a button inside the row whose text matches PRODUCT.
        AppRobot.clickInItem(products, PRODUCT, R.id.tv_edit);
        Activity edit = AppRobot.awaitStarted(PublishSupplyActivity.class);
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(edit, "小批量快速打样，48小时交付。")));

        AppRobot.clickInItem(products, PRODUCT, R.id.iv_more);
        AppRobot.clickTextOnTop("分享");
        // Picks the second entry of the share dialog, which leads to the system chooser.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        AppRobot.idle();
        Intent sheet = shadowOf(AppRobot.app()).getNextStartedActivity();
        // The chooser intent wraps the real send intent in EXTRA_INTENT; its shared text ends with
        // the product id.
        Intent send = sheet.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("8101"));
        assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());

        AppRobot.clickInItem(products, PRODUCT, R.id.iv_more);
        AppRobot.clickTextOnTop("删除");
        AppRobot.clickTextOnTop("确定");
        // The product is gone from the backend once its id field reads null.
        AppRobot.waitFor(() -> FakeBackend.field("product", "8101", "id") == null);
        assertNull(FakeBackend.field("product", "8101", "id"));
        AppRobot.settle(200);
        // After the delete the row also disappears from the list on screen.
        assertTrue(!AppRobot.shows(products, PRODUCT));

        AppRobot.clickText(products, "我购买的");
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(products, "铝合金压铸件")));
    }

    @Test
    public void aDeleteTheServerRefusesIsNotShownAsDone() {
        Activity main = MineRobot.loggedInMine("13800000001");
        Activity hub = MineRobot.open(main, R.id.rl_supply_chain, MySupplyChainActivity.class);
        Activity products = MineRobot.open(hub, R.id.rl_supply, MySupplyActivity.class);
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(products, PRODUCT)));
        // The session ends on another phone, so the server refuses the delete.
        FakeBackend.loginElsewhere("13800000001");

        AppRobot.clickInItem(products, PRODUCT, R.id.iv_more);
        AppRobot.clickTextOnTop("删除");
        AppRobot.clickTextOnTop("确定");
        // waitFor returns false when its time runs out, so the success toast must never appear.
        assertFalse(AppRobot.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        // The row is still in the backend and still on screen.
        assertEquals("8101", FakeBackend.field("product", "8101", "id"));
        assertTrue(AppRobot.shows(products, PRODUCT));
    }
}
