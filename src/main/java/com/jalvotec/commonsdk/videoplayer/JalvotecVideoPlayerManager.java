package com.jalvotec.commonsdk.videoplayer;

/**
 * Keeps the one player that plays at a time: starting a player releases the one before, and the
 * screens pass their pause, resume, back and destroy on through here.
 */
public class JalvotecVideoPlayerManager {

    private static JalvotecVideoPlayerManager sInstance;

    private JalvotecVideoPlayer mVideoPlayer;

    private JalvotecVideoPlayerManager() {
    }

    public static synchronized JalvotecVideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new JalvotecVideoPlayerManager();
        }
        return sInstance;
    }

    /**
     * The player started last, or null.
     */
    public JalvotecVideoPlayer getCurrentVideoPlayer() {
        return mVideoPlayer;
    }

    public void setCurrentVideoPlayer(JalvotecVideoPlayer videoPlayer) {
        if (mVideoPlayer != videoPlayer) {
            releaseVideoPlayer();
            mVideoPlayer = videoPlayer;
        }
    }

    /**
     * Pauses the current player if it is playing (the screen goes to the background).
     */
    public void suspendVideoPlayer() {
        if (mVideoPlayer != null && (mVideoPlayer.isPlaying() || mVideoPlayer.isBufferingPlaying())) {
            mVideoPlayer.pause();
        }
    }

    /**
     * Plays on what {@link #suspendVideoPlayer()} paused.
     */
    public void resumeVideoPlayer() {
        if (mVideoPlayer != null && (mVideoPlayer.isPaused() || mVideoPlayer.isBufferingPaused())) {
            mVideoPlayer.restart();
        }
    }

    public void releaseVideoPlayer() {
        if (mVideoPlayer != null) {
            JalvotecVideoPlayer player = mVideoPlayer;
            mVideoPlayer = null;
            player.release();
        }
    }

    /**
     * Back pressed: a full-screen player goes back to its place and the press is used up (true);
     * otherwise false, and the screen handles it.
     */
    public boolean onBackPressd() {
        if (mVideoPlayer != null && mVideoPlayer.isFullScreen()) {
            return mVideoPlayer.exitFullScreen();
        }
        return false;
    }
}
