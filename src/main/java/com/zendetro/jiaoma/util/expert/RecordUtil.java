/*
 * Records voice messages from a press-and-hold button and plays back recordings with a play/stop
 * image toggle, all through one shared singleton. For recording, initRecord stores the activity,
 * listener and popup. startRecord then installs a touch handler. A press starts MediaRecorder
 * writing AAC to a new file and starts a 60 s timer. A release, a cancel or the timer's end stops
 * the recording and reports the path and duration in ms if it ran longer than 1000 ms. For
 * playback, initPlay creates a MediaPlayer and playStart prepares a URL, returns its duration and
 * wires the image to toggle playback. SeekBarThread reports the position every 100 ms while
 * mPlaying is true. Because clearPlay releases and nulls the player, initPlay must run again
 * before the next playStart.
 */
package com.zendetro.jiaoma.util.expert;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.ViewUtils;

import java.io.File;
import java.io.IOException;

public class RecordUtil {

    /**
     * Created by initPlay and released and nulled by clearPlay.
     */
    private MediaPlayer mMdiaPlayer;

    private RecordPopup recordPopup;
    private Activity activity;
    private File mAudioFile;
    private android.media.MediaRecorder mediaRecorder;
    /**
     * Wall-clock start and stop times in ms. Their difference is the duration reported to the
     * listener.
     */
    private long mStartRecorderTime;
    private long mStopRecorderTime;
    /**
     * True only between a successful start and stop. doStop does nothing while it is false, so a
     * release after a failed start is ignored.
     */
    private boolean mRecordering;
    /**
     * volatile because the poll thread reads it while click and completion handlers write it on
     * the UI thread.
     */
    private volatile boolean mPlaying;
    private RecordListener recordListener;
    private PlayListener playListener;
    private ImageView playImage;

    private RecordUtil() {
    }

    public static RecordUtil getInstance() {
        return SingletonHolder.instance;
    }


    private static class SingletonHolder {
        private static RecordUtil instance = new RecordUtil();
    }

    public RecordUtil initRecord(Activity activity, RecordListener recordListener) {
        this.activity = activity;
        this.recordListener = recordListener;
        // The layout id passed as root is not used by RecordPopup.
        recordPopup = RecordPopup.getInstance().setChoicePictureVideoPopup(activity, R.layout.activity_reply);
        return this;
    }

    public RecordUtil initPlay(Activity activity) {
        this.activity = activity;
        // playStart needs this player. After clearPlay nulls it, this must be called again.
        mMdiaPlayer = new MediaPlayer();
        return this;
    }

    public interface RecordListener {
        void onRecordListener(String url, int duration);
    }

    public void startRecord(final TextView button) {
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 开始发语音
                        if (button.getText().equals("按住说话")) {
                            recordPopup.showChoiceIndustryPopup();
                            dostart();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // 结束发送语音
                        if (button.getText().equals("按住说话")) {
                            doStop();
                        }
                        // The text is restored after every release, whether or not a recording was
                        // stopped.
                        button.setText("按住说话");
                        //隐藏键盘
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        if (button.getText().equals("按住说话")) {
                            doStop();
                        }
                        break;
                    default:
                        break;
                }
                // Returning true consumes the DOWN event, which keeps UP and CANCEL coming to this
                // listener.
                return true;
            }
        });

    }

    /**
     * Caps a recording at 60 000 ms. onTick is empty, and onFinish closes the popup and stops the
     * recording.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            recordPopup.dismiss();
            doStop();
        }
    };

    private void dostart() {
        // Releases any recorder left from an earlier attempt, including one whose stop() threw.
        clearRecord();
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
            @Override
            public void onError(MediaRecorder mediaRecorder, int i, int i1) {
                //录制过程中出现错误
            }
        });

        //录制音频
        try {
            // The name is the current time in ms, so each recording gets its own file. The
            // container set below is MPEG-4 with AAC, whatever the name's extension says.
            mAudioFile = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + "/" + "JmEngergy" + "/" + System.currentTimeMillis() + ".mp3");
            mAudioFile.getParentFile().mkdirs();
            mAudioFile.createNewFile();

            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            //输出格式
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            //音频文件采样速率
            mediaRecorder.setAudioSamplingRate(44100);
            //音频编码类型
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            //文件编码更特
            mediaRecorder.setAudioEncodingBitRate(96000);
            //输出结果保存文件
            mediaRecorder.setOutputFile(mAudioFile.getAbsolutePath());
            //音频录制记录核准
            mediaRecorder.prepare();
            //开始录音
            mediaRecorder.start();
            //记录开始录制的时间
            mStartRecorderTime = System.currentTimeMillis();
            //开启计时器
            timer.start();
            // The flag is set only after start() and the timer succeed, so doStop acts only on a
            // live recording.
            mRecordering = true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            ViewUtils.commonShowToast(activity, "录音失败");
            mRecordering = false;
            // On any setup failure the timer is cancelled and the popup closed, so neither is left
            // running.
            timer.cancel();
            recordPopup.dismiss();
        }
    }

    /**
     * 结束录音
     */
    private void doStop() {
        if (mRecordering) {
            // Cancelling the timer keeps onFinish from calling doStop again after a manual stop.
            timer.cancel();
            recordPopup.dismiss();
            try {
                //停止录音
                mediaRecorder.stop();
                mRecordering = false;
                //记录结束时间
                mStopRecorderTime = System.currentTimeMillis();
                //录制时间差
                int second = (int) (mStopRecorderTime - mStartRecorderTime);
                // Only recordings longer than 1000 ms are reported. Exactly 1000 ms counts as too
                // short.
                if (second > 1000) {
                    recordListener.onRecordListener(mAudioFile.getAbsolutePath(), second);
                } else {
                    ViewUtils.commonShowToast(activity, "录音时间太短");
                }
                //清空录音资源
                clearRecord();
            } catch (RuntimeException e) {
                e.printStackTrace();
                ViewUtils.commonShowToast(activity, "录音失败");
                mRecordering = false;
            }
        }
    }

    /**
     * 清空录音资源
     */
    private void clearRecord() {
        // The field is nulled after release, so later calls do nothing.
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * 播放资源
     */
    public interface PlayListener {
        void onPlayListener(int progress);
    }


    private Thread thread;

    /**
     * Prepares the URL synchronously and returns its duration in ms, or 0 if preparing throws.
     * Playback starts only when playImage is clicked.
     */
    public int playStart(String url, ImageView playImage, PlayListener playListener) {
        this.playImage = playImage;
        this.playListener = playListener;
        int duration = 0;
        try {
            mMdiaPlayer.setDataSource(url);
            mMdiaPlayer.prepare();
            duration = mMdiaPlayer.getDuration();
            mMdiaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // On completion the icon is reset, 0 is reported, the player is rewound, and
                    // mPlaying is cleared so the poll loop ends.
                    playImage.setImageResource(R.mipmap.record_play);
                    playListener.onPlayListener(0);
                    mMdiaPlayer.seekTo(0);
                    mPlaying = false;
                }
            });
            mMdiaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    ViewUtils.commonShowToast(activity, "播放失败");
                    playImage.setImageResource(R.mipmap.record_play);
                    mMdiaPlayer.seekTo(0);
                    mPlaying = false;
                    // Returning false lets MediaPlayer go on to call the completion listener
                    // above, which also reports 0.
                    return false;
                }
            });
            //播放音频错误
        } catch (IOException e) {
            e.printStackTrace();
            // reset() returns the player to idle so a later playStart can set a new source. The
            // click listener is removed so tapping does nothing.
            mMdiaPlayer.reset();
            ViewUtils.commonShowToast(activity, "播放失败");
            playImage.setImageResource(R.mipmap.record_play);
            mPlaying = false;
            playImage.setOnClickListener(null);
            return duration;
        }

        playImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mMdiaPlayer.isPlaying()) {
                    // Every start begins at 0. A pause also rewinds, so the toggle acts as play
                    // and stop rather than pause and resume.
                    mMdiaPlayer.seekTo(0);
                    mMdiaPlayer.start();
                    playImage.setImageResource(R.mipmap.record_stop);
                    mPlaying = true;
                    // A new poll thread starts for each play. The previous one ends once mPlaying
                    // is false.
                    thread = new Thread(new SeekBarThread());
                    thread.start();
                } else {
                    mMdiaPlayer.pause();
                    mMdiaPlayer.seekTo(0);
                    playImage.setImageResource(R.mipmap.record_play);
                    mPlaying = false;
                    // Clearing mPlaying ends the poll thread within about 100 ms, and the explicit
                    // 0 resets the progress display.
                    playListener.onPlayListener(0);
                }
            }
        });
        return duration;
    }

    public void clearPlay() {
        // mPlaying is cleared first so the loop condition fails. The interrupt wakes the sleep,
        // and join waits for the thread to exit before the player is released.
        mPlaying = false;
        if (thread != null) {
            thread.interrupt();
            try {
                thread.join();
            } catch (InterruptedException e) {
                // Restores the interrupt status, since join was cut short.
                Thread.currentThread().interrupt();
            }
            thread = null;
        }
        if (mMdiaPlayer != null) {
            mMdiaPlayer.stop();
            mMdiaPlayer.setOnCompletionListener(null);
            mMdiaPlayer.setOnErrorListener(null);
            mMdiaPlayer.reset();
            mMdiaPlayer.release();
            mMdiaPlayer = null;
        }
    }


    private class SeekBarThread implements Runnable {
        @Override
        public void run() {

            // Runs while a player exists and mPlaying is true. The listener receives the position
            // in ms on this background thread.
            while (mMdiaPlayer != null && mPlaying) {
                playListener.onPlayListener(mMdiaPlayer.getCurrentPosition());
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
