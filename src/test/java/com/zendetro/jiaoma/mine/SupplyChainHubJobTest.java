package com.zendetro.jiaoma.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.MyCollectSupplyChainActivity;
import com.zendetro.jiaoma.activity.mine.MyNeedActivity;
import com.zendetro.jiaoma.activity.mine.MySupplyActivity;
import com.zendetro.jiaoma.activity.mine.MySupplyChainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 供应链服务 leads to my products, my needs and the collections, and to the products I
 * bought and the needs I took: the same two screens on their second page.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplyChainHubJobTest {

    @Test
    public void eachRowOpensItsList() {
        Activity main = MineRobot.loggedInMine("13800000001");
        Activity hub = MineRobot.open(main, R.id.rl_supply_chain, MySupplyChainActivity.class);

        // One screen class serves both rows. The row that opens it picks the pager page: page 0
        // for my own items, page 1 for accepted ones.
        assertEquals(0, page(MineRobot.open(hub, R.id.rl_supply, MySupplyActivity.class)));
        assertEquals(0, page(MineRobot.open(hub, R.id.rl_need, MyNeedActivity.class)));
        assertEquals(1, page(MineRobot.open(hub, R.id.rl_accept_supply, MySupplyActivity.class)));
        assertEquals(1, page(MineRobot.open(hub, R.id.rl_accept_need, MyNeedActivity.class)));
        // Only the opening of the collections screen is covered.
        MineRobot.open(hub, R.id.rl_collcet, MyCollectSupplyChainActivity.class);
    }

    private static int page(Activity list) {
        // The list screen must have a view_pager.
        return ((ViewPager) list.findViewById(R.id.view_pager)).getCurrentItem();
    }
}
