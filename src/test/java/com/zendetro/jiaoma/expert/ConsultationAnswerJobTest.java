/*
 * As an expert, opens an unanswered consultation, starts a reply and records a voice clip by
 * sending raw touch events to the hold-to-record button. The first press and release is too short
 * and must be refused. On the second press, speak fills the app's newest recording file while time
 * passes. After submitting, the reply and consultation screens close, the consult becomes state
 * "1", the note stores text and an uploaded voice file, and the desk's label changes.
 */
package com.zendetro.jiaoma.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.backend.FakeBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The expert answers an unanswered consultation with text and a voice clip. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationAnswerJobTest {

    @Test
    public void expertAnswersWithTextAndVoice() throws IOException {
        AppRobot.mediaPlayable(1500);
        Activity desk = ExpertDesk.openDesk("13800000002");
        assertTrue(AppRobot.shows(desk, "未回复"));
        AppRobot.clickListItem(desk, "赵磊的提问");
        Activity consultation = AppRobot.followStartedActivity();
        AppRobot.settle(1000);
        assertTrue(AppRobot.shows(consultation, "包装供应商年度议价有哪些技巧？"));
        AppRobot.click(consultation, R.id.reply_btn);
        Activity reply = AppRobot.followStartedActivity();

        View hold = reply.findViewById(R.id.record_btn);
        touch(hold, MotionEvent.ACTION_DOWN);
        // A down followed at once by an up gives a recording too short to keep.
        touch(hold, MotionEvent.ACTION_UP);
        assertEquals("录音时间太短", ShadowToast.getTextOfLatestToast());
        touch(hold, MotionEvent.ACTION_DOWN);
        // Writes into the file the recorder just created while the button is still held down.
        speak();
        AppRobot.settle(1500);
        touch(hold, MotionEvent.ACTION_UP);
        // A kept recording makes the voice layout visible.
        assertEquals(View.VISIBLE, reply.findViewById(R.id.voice_layout).getVisibility());
        AppRobot.type(reply, R.id.ed_reply, "建议按季度复盘议价策略。");
        AppRobot.click(reply, R.id.submit_btn);
        AppRobot.waitFor(reply::isFinishing);
        AppRobot.settle(1000);

        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        assertTrue(consultation.isFinishing());
        assertEquals("1", FakeBackend.field("consult", "7006", "state"));
        assertEquals("建议按季度复盘议价策略。", FakeBackend.field("consultNote", null, "message"));
        assertTrue(FakeBackend.field("consultNote", null, "voice").contains("/files/"));
        assertTrue(AppRobot.shows(desk, "咨询中...") && !AppRobot.shows(desk, "未回复"));
    }

    /**
     * Builds one event at point (1,1) with equal down and event times and no meta state, and
     * dispatches it straight to the view. It then idles so that what the app posts in response
     * runs before the next step.
     */
    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
        AppRobot.idle();
    }

    /** What the microphone would put into the recording the app has just started. */
    private static void speak() throws IOException {
        // Picks the file with the greatest name in the recording folder. listFiles gives null if
        // the folder is missing, which would throw here, so the recording must already have
        // started.
        File newest = null;
        for (File f : new File(Environment.getExternalStorageDirectory(), "JmEngergy").listFiles()) {
            if (newest == null || f.getName().compareTo(newest.getName()) > 0) {
                newest = f;
            }
        }
        try (FileOutputStream out = new FileOutputStream(newest)) {
            // Writing 4096 bytes gives the recording a non-empty body.
            out.write(new byte[4096]);
        }
    }
}
