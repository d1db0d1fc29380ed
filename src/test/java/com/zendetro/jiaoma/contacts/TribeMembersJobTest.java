/*
 * As the tribe owner, opens the member grid, adds one friend through the add tile and removes one
 * member through the remove tile, checking each change in FakeBackend and on the grid. Tile
 * positions follow from the member count: with three members the add tile is at index 3. Adding a
 * member shifts the tiles, so the add step must run before the remove step.
 */
package com.zendetro.jiaoma.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.contacts.GroupAddMemberSelectActivity;
import com.zendetro.jiaoma.activity.contacts.GroupMemberCheckActivity;
import com.zendetro.jiaoma.activity.contacts.GroupRemoveMemberSelectActivity;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The owner views the members, adds a friend and removes a member. */
@RunWith(RobolectricTestRunner.class)
public class TribeMembersJobTest {

    @Test
    public void ownerAddsAndRemovesMembers() {
        Activity main = TribeDetailJobTest.loginAtJoin("13800000001", "电子采购交流群");
        Activity detail = TribeDetailJobTest.openTribe(main, "电子采购交流群");
        AppRobot.clickItem(detail, "群成员");
        Activity members = AppRobot.followStartedActivity(GroupMemberCheckActivity.class);
        AppRobot.settle(500);
        assertTrue(AppRobot.shows(members, "张伟") && AppRobot.shows(members, "刘洋") && AppRobot.shows(members, "赵磊"));

        // After the members come the "+" and "−" tiles.
        tile(members, 3);
        Activity add = AppRobot.followStartedActivity(GroupAddMemberSelectActivity.class);
        AppRobot.settle(500);
        // Confirming with no row checked must be refused with a toast.
        AppRobot.click(add, R.id.tv_righttitle);
        assertEquals("请选择要添加的成员", ShadowToast.getTextOfLatestToast());
        AppRobot.clickRow(add, "李娜");
        AppRobot.click(add, R.id.tv_righttitle);
        AppRobot.settle(500);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The added friend must now be linked to the tribe in storage.
        assertTrue(FakeBackend.related("member", "1002", "9001"));
        assertTrue(AppRobot.screen(members), AppRobot.shows(members, "李娜"));

        // There are four members now, so the tiles sit at indexes 4 and 5, and 5 is the remove
        // tile.
        tile(members, 5);
        Activity remove = AppRobot.followStartedActivity(GroupRemoveMemberSelectActivity.class);
        // Typing a search term narrows the removable list before the row is picked by name.
        AppRobot.type(remove, R.id.et_search_friend, "赵");
        AppRobot.clickRow(remove, "赵磊");
        AppRobot.click(remove, R.id.tv_righttitle);
        AppRobot.settle(500);
        assertEquals("踢出成功", ShadowToast.getTextOfLatestToast());
        assertFalse(FakeBackend.related("member", "1006", "9001"));
        // The grid that is still open must drop the removed member without being reopened.
        assertFalse(AppRobot.screen(members), AppRobot.shows(members, "赵磊"));
    }

    /**
     * Clicks the inner view of the grid item at the given adapter position, then idles so the
     * click's work can run. findViewHolderForAdapterPosition returns null for a position that is
     * not laid out, which would throw here, so the tile must already be on screen.
     */
    private static void tile(Activity members, int position) {
        RecyclerView grid = members.findViewById(R.id.rv_industry_supplier);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_industry).performClick();
        AppRobot.idle();
    }
}
