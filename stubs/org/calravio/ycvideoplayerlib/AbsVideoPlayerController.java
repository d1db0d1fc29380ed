// Stand-in for the controller base of org.calravio.ycvideoplayerlib: a view laid over the video that follows its state and progress.
package org.calravio.ycvideoplayerlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public abstract class AbsVideoPlayerController extends FrameLayout {

    private static final long PROGRESS_INTERVAL = 300;

    protected VideoPlayer videoPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public AbsVideoPlayerController(Context context) {
        super(context);
    }

    public void setVideoPlayer(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    protected void startUpdateProgressTimer() {
        handler.removeCallbacks(progressTick);
        handler.post(progressTick);
    }

    protected void cancelUpdateProgressTimer() {
        handler.removeCallbacks(progressTick);
    }

    /** One of ConstantKeys.CurrentState. */
    protected abstract void onPlayStateChanged(int playState);

    /** One of ConstantKeys.PlayMode. */
    protected abstract void onPlayModeChanged(int playMode);

    /** Back to the state before playing: cover shown, progress cleared. */
    protected abstract void reset();

    /** Called every few hundred milliseconds while the timer runs. */
    protected abstract void updateProgress();
}
