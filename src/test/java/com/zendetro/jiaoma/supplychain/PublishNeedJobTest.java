/*
 * Covers publishing a purchase need and resubmitting a rejected one. The first test fills
 * PublishNeedActivity from the logged-in supply-chain screen. Through FakeBackend it checks the
 * stored purchase's name, user id, industry and reviewState "0", and that the open-needs list does
 * not show it yet. The second test reaches login through the publish gate and opens 我的需求 from the
 * mine tab. It edits the need marked 审核失败, then checks that record 8006 is updated in place, back
 * to reviewState "0", and that the list shows 审核中.
 */
package com.zendetro.jiaoma.supplychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.MyNeedActivity;
import com.zendetro.jiaoma.activity.mine.MySupplyChainActivity;
import com.zendetro.jiaoma.activity.supplier.PublishNeedActivity;
import com.zendetro.jiaoma.activity.supplier.SupplyChainActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 发招采: a verified company's user publishes a need, which waits for review (审核中). */
@RunWith(RobolectricTestRunner.class)
public class PublishNeedJobTest {

    @Test
    public void publishesANeedForReview() {
        Activity chain = SupplyRobot.loggedInSupplyChain("13800000003", R.id.iv_supply);
        Activity publish = SupplyRobot.open(chain, R.id.ll_publish, PublishNeedActivity.class);

        AppRobot.type(publish, R.id.et_product_name, "数控机床主轴");
        AppRobot.click(publish, R.id.tv_industry);
        // Accepting the picker as it opens gives 机械设备, which the field then shows.
        AppRobot.clickTextOnTop("确定");
        assertEquals("机械设备", AppRobot.text(publish, R.id.tv_industry));
        AppRobot.type(publish, R.id.et_purchase_number, "20套");
        AppRobot.type(publish, R.id.et_product_info, "转速12000rpm，含安装调试");
        AppRobot.click(publish, R.id.tv_submit);

        // A successful submit closes the form, so waiting for isFinishing waits for the backend's
        // answer.
        assertTrue(AppRobot.waitFor(publish::isFinishing));
        assertEquals("发布成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals("数控机床主轴", FakeBackend.field("purchase", null, "productName"));
        assertEquals("1003", FakeBackend.field("purchase", null, "appUserId"));
        assertEquals("机械设备", FakeBackend.field("purchase", null, "industryName"));
        assertEquals("0", FakeBackend.field("purchase", null, "reviewState"));
        // Under review, it is not listed with the open needs yet.
        SupplyRobot.tab(chain, "机械设备", "采购需求: 铝锭长期采购");
        assertFalse(SupplyRobot.pageTexts(chain).contains("采购需求: 数控机床主轴"));
    }

    /** A rejected need (审核失败) is edited from 我的需求 and goes back to review under the same id. */
    @Test
    public void resubmitsARejectedNeedForReview() {
        Activity main = AppRobot.startMain();
        Activity chain = SupplyRobot.open(main, R.id.iv_supply, SupplyChainActivity.class);
        AppRobot.waitFor(() -> AppRobot.shows(chain, "发招采"));
        // Publishing needs login, so this click leads to the login gate. The screen loginAtGate
        // returns is the one whose mine tab is used next.
        AppRobot.click(chain, R.id.ll_publish);
        Activity again = SupplyRobot.loginAtGate("13800000003");
        AppRobot.click(again, R.id.tv_tab_mine);
        Activity hub = SupplyRobot.open(again, R.id.rl_supply_chain, MySupplyChainActivity.class);
        Activity needs = SupplyRobot.open(hub, R.id.rl_need, MyNeedActivity.class);
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(needs, "审核失败")));
        assertTrue(AppRobot.shows(needs, "图片不清晰，请补充产品图片"));

        // The row's more button opens a menu drawn on top. Its 编辑 entry opens PublishNeedActivity
        // in edit mode, titled 修改招采 and filled with the need.
        AppRobot.clickInItem(needs, "采购需求: 求购数控车床刀具", R.id.iv_more);
        AppRobot.clickTextOnTop("编辑");
        Activity edit = SupplyRobot.follow(PublishNeedActivity.class);
        assertTrue(AppRobot.waitFor(() -> "求购数控车床刀具".equals(AppRobot.text(edit, R.id.et_product_name))));
        assertEquals("修改招采", AppRobot.text(edit, R.id.toptitle));
        assertEquals("机械设备", AppRobot.text(edit, R.id.tv_industry));
        AppRobot.type(edit, R.id.et_product_info, "硬质合金刀片CNMG120408，可寄样品");
        AppRobot.click(edit, R.id.tv_submit);

        assertTrue(AppRobot.waitFor(edit::isFinishing));
        // The same id 8006 is read back, so the edit changed that record rather than adding a new
        // one.
        assertEquals("硬质合金刀片CNMG120408，可寄样品", FakeBackend.field("purchase", "8006", "productInfo"));
        assertEquals("0", FakeBackend.field("purchase", "8006", "reviewState"));
        // The 我的需求 list underneath refreshes to show the need under review.
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(needs, "审核中")));
    }
}
