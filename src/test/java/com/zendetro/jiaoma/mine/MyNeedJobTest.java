package com.zendetro.jiaoma.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.MyNeedActivity;
import com.zendetro.jiaoma.activity.mine.MyNeedOrderActivity;
import com.zendetro.jiaoma.activity.mine.MySupplyChainActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 我的需求: my needs with their state, who took one, closing it and then deleting it; the
 * second page lists the needs I took.
 */
@RunWith(RobolectricTestRunner.class)
public class MyNeedJobTest {

    /**
     * This is the row label as the list renders it, prefix included; it is used both to find the
     * row and to aim taps at that row's more button.
     */
    private static final String NEED = "采购需求: 采购0402贴片电容10万只";

    @Test
    public void managesMyNeeds() {
        Activity main = MineRobot.loggedInMine("13800000001");
        Activity hub = MineRobot.open(main, R.id.rl_supply_chain, MySupplyChainActivity.class);
        Activity needs = MineRobot.open(hub, R.id.rl_need, MyNeedActivity.class);
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(needs, NEED)));
        assertTrue(AppRobot.shows(needs, "进行中"));

        Activity takers = MineRobot.open(needs, R.id.tv_accept_num, MyNeedOrderActivity.class);
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(takers, "刘洋")));
        assertTrue(AppRobot.shows(takers, "原厂现货，支持月结。"));

        AppRobot.clickInItem(needs, NEED, R.id.iv_more);
        AppRobot.clickTextOnTop("关闭");
        AppRobot.clickTextOnTop("确定");
        // openState turning to "1" marks the close as stored; the short settle lets the toast and
        // the row's state label update before they are read.
        AppRobot.waitFor(() -> "1".equals(FakeBackend.field("purchase", "8001", "openState")));
        AppRobot.settle(200);
        assertEquals("关闭成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRobot.shows(needs, "已关闭"));

        AppRobot.clickInItem(needs, NEED, R.id.iv_more);
        AppRobot.clickTextOnTop("删除");
        AppRobot.clickTextOnTop("确定");
        // A deleted record reads back with a null id, so null here means the delete was stored.
        AppRobot.waitFor(() -> FakeBackend.field("purchase", "8001", "id") == null);
        assertNull(FakeBackend.field("purchase", "8001", "id"));

        AppRobot.clickText(needs, "我接的单");
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(needs, "铝锭长期采购")));
    }
}
