package com.zendetro.jiaoma.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.mine.MyFavouriteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 我的收藏: the collected meeting is listed and a long press takes it off (gone on the next
 * visit); the other tabs list the collected news, interview, video and supplier.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesJobTest {

    @Test
    public void listsAndRemovesFavourites() {
        Activity main = MineRobot.loggedInMine("13800000001");
        Activity favourites = MineRobot.open(main, R.id.rl_favourite, MyFavouriteActivity.class);
        AppRobot.waitFor(() -> AppRobot.shows(favourites, "2024供应链峰会"));
        // A long press asks to remove the item, and 确认 confirms it.
        AppRobot.longClickItem(favourites, "2024供应链峰会");
        AppRobot.clickTextOnTop("确认");
        AppRobot.waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());

        // The other tabs reload on the same screen; each wait is for that tab's own item.
        AppRobot.clickText(favourites, "资讯");
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(favourites, "智能制造新趋势：柔性产线如何落地")));
        AppRobot.clickText(favourites, "访谈");
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(favourites, "王强：零缺陷不是口号")));
        AppRobot.clickText(favourites, "视频");
        // A video tile shows its author (the media account 供应链观察) over the cover.
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(favourites, "供应链观察")));
        AppRobot.clickText(favourites, "供应商");
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(favourites, "远航汽车零部件")));

        // A fresh screen is opened from main, so the list is read again from the backend and not
        // from the screen where the item was removed.
        Activity again = MineRobot.open(main, R.id.rl_favourite, MyFavouriteActivity.class);
        // This is a check for absence, so waiting for a change would pass at once; the fixed pause
        // lets the list load first.
        AppRobot.settle(1000);
        assertFalse(AppRobot.shows(again, "2024供应链峰会"));
    }
}
