/*
 * Plays one audio URL at a time with MediaPlayer and reports progress to a listener every 100 ms
 * from a background thread. Each playVoice call first tears down the previous player through
 * clearPlay. The polling thread stops once it sees the player field set to null. clearPlay and the
 * poll share the PlayVoice monitor, so the position is never read from a player that is being
 * released. The listener gets onPlayFinish("FINISH") when playback completes or fails, and "ERROR"
 * when setup throws.
 */
package com.zendetro.jiaoma.util.expert;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.Toast;

import java.io.IOException;

public class PlayVoice {

    /**
     * Replaced on every playVoice call, so a running poll thread reports to the newest listener.
     */
    private PlayUrlListener playUrlListener;

    public interface PlayUrlListener {
        void onPlayProgress(int progress);

        void onPlayFinish(String string);
    }


    /**
     * Null while idle. It is written and read under the PlayVoice monitor by clearPlay and the
     * poll.
     */
    private MediaPlayer mMdiaPlayer;


    public PlayVoice playVoice(Activity activity, String url, PlayUrlListener playUrlListener) {
        this.playUrlListener = playUrlListener;
        // Releasing the previous player also ends its poll thread, which sees null on its next
        // pass.
        clearPlay();
        mMdiaPlayer = new MediaPlayer();
        Uri uri = Uri.parse(url);
        try {
            mMdiaPlayer.setDataSource(activity, uri);
            // prepare() is synchronous, so the calling thread blocks until the URL is ready to
            // play.
            mMdiaPlayer.prepare();
            mMdiaPlayer.start();
            // The poll thread starts only after start() succeeds. On the IOException path no
            // thread is ever created.
            thread = new Thread(new SeekBarThread());
            thread.start();
            playUrlListener.onPlayProgress(0);
            mMdiaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    playUrlListener.onPlayFinish("FINISH");
                    mMdiaPlayer.seekTo(0);
                    clearPlay();
                }
            });
            mMdiaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    playUrlListener.onPlayFinish("FINISH");
                    Toast.makeText(activity, "播放失败", Toast.LENGTH_SHORT).show();
                    clearPlay();
                    // Returning false would normally make MediaPlayer go on to call the completion
                    // listener, but clearPlay has already cleared it, so onPlayFinish fires only
                    // once.
                    return false;
                }
            });
            //播放音频错误
        } catch (IOException e) {
            playUrlListener.onPlayFinish("ERROR");
            // The player is released and nulled here, so the clearPlay that follows finds null and
            // does nothing.
            mMdiaPlayer.release();
            mMdiaPlayer = null;
            Toast.makeText(activity, "播放失败", Toast.LENGTH_SHORT).show();
            clearPlay();
        }

        return this;
    }

    /**
     * Synchronized on the same monitor the poll takes, so the thread cannot call
     * getCurrentPosition while stop, reset and release run.
     */
    private synchronized void clearPlay() {
        if (mMdiaPlayer != null) {
            mMdiaPlayer.setOnCompletionListener(null);
            mMdiaPlayer.setOnErrorListener(null);
            mMdiaPlayer.stop();
            mMdiaPlayer.reset();
            mMdiaPlayer.release();
            mMdiaPlayer = null;
        }
    }

    private Thread thread;

    public void stopVoice() {
        mMdiaPlayer.stop();
        clearPlay();
    }

    private class SeekBarThread implements Runnable {
        @Override
        public void run() {
            // The loop ends only when the player is null. The position (in ms) is read under the
            // lock, but the listener is called outside it, on this background thread.
            while (true) {
                int position;
                synchronized (PlayVoice.this) {
                    if (mMdiaPlayer == null) {
                        break;
                    }
                    position = mMdiaPlayer.getCurrentPosition();
                }
                playUrlListener.onPlayProgress(position);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // An interrupt is only logged, and polling continues until the player is
                    // cleared.
                    e.printStackTrace();
                }
            }
        }
    }
}
