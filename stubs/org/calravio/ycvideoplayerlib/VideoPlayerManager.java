// Stand-in for org.calravio.ycvideoplayerlib.VideoPlayerManager: keeps the one active VideoPlayer and pauses, resumes or releases it.
package org.calravio.ycvideoplayerlib;

public class VideoPlayerManager {

    private static VideoPlayerManager instance;
    private VideoPlayer current;

    private VideoPlayerManager() {
    }

    public static synchronized VideoPlayerManager instance() {
        if (instance == null) {
            instance = new VideoPlayerManager();
        }
        return instance;
    }

    /** A newly started player releases the one that played before it. */
    public void setCurrentVideoPlayer(VideoPlayer player) {
        if (current != player) {
            releaseVideoPlayer();
            current = player;
        }
    }

    /** Called by a player that released itself. */
    void forget(VideoPlayer player) {
        if (current == player) {
            current = null;
        }
    }

    public void suspendVideoPlayer() {
        if (current != null && (current.isPlaying() || current.isBufferingPlaying())) {
            current.pause();
        }
    }

    public void resumeVideoPlayer() {
        if (current != null && (current.isPaused() || current.isBufferingPaused())) {
            current.restart();
        }
    }

    public void releaseVideoPlayer() {
        if (current != null) {
            VideoPlayer player = current;
            current = null;
            player.release();
        }
    }

    /** Back leaves full screen first; returns false when there was nothing to undo. */
    public boolean onBackPressed() {
        return current != null && current.isFullScreen() && current.exitFullScreen();
    }
}
