/*
 * Opens the message list from the Mine tab's message icon and checks two messages and a pending
 * count of 2. It then follows a consult reply into the expert screen and the pending row into the
 * requests list, which must show both waiting requesters.
 */
package com.zendetro.jiaoma.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.contacts.PendingTransactionActivity;
import com.zendetro.jiaoma.activity.expert.ExpertActivity;
import com.zendetro.jiaoma.activity.mine.MessageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 消息: the user's messages and the count of pending requests; a consult reply opens the
 * expert screen on its consult tab, the pending row the requests to handle.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobTest {

    @Test
    public void listsMessagesAndOpensWhatTheyAreAbout() {
        Activity main = MineRobot.loggedInMine("13800000001");
        Activity messages = MineRobot.open(main, R.id.iv_message, MessageListActivity.class);
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(messages, "专家李娜回复了您的咨询。")));
        assertTrue(AppRobot.shows(messages, "角马App新版本上线，欢迎体验。"));
        // The count is compared as the label's text, so it must read exactly "2".
        assertEquals("2", AppRobot.text(messages, R.id.tv_count_pending));

        AppRobot.clickItem(messages, "咨询回复");
        Activity expert = AppRobot.followStartedActivity(ExpertActivity.class);
        // The expert screen is checked through its start intent: the initConsultFirst extra must
        // be true, and false is the default when the extra is absent.
        assertTrue(expert.getIntent().getBooleanExtra("initConsultFirst", false));

        Activity pending = MineRobot.open(messages, R.id.ll_handle_pending, PendingTransactionActivity.class);
        assertTrue(AppRobot.waitFor(() -> AppRobot.shows(pending, "赵磊")));
        assertTrue(AppRobot.shows(pending, "陈静"));
    }
}
