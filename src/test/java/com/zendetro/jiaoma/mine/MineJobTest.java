package com.zendetro.jiaoma.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J68: the account page after logging in through its avatar shows the user and the VIP label. */
@RunWith(RobolectricTestRunner.class)
public class MineJobTest {

    @Test
    public void memberSeesNameAndVipLabel() {
        Activity main = MineRobot.loggedInMine("13800000006");
        assertEquals("赵磊", AppRobot.text(main, R.id.tv_name_mine));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_vip_level_mine).getVisibility());
    }
}
