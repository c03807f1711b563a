package com.jalvotec.commonsdk.videoplayer;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The controls laid over a {@link JalvotecVideoPlayer} (play button, progress, full screen, cover
 * image...). A subclass draws them; the player tells it about every change of state and mode, and
 * the subclass drives the player through {@link #mVideoPlayer}.
 */
public abstract class JalvotecVideoPlayerController extends FrameLayout {

    protected JalvotecVideoPlayer mVideoPlayer;

    public JalvotecVideoPlayerController(Context context) {
        super(context);
    }

    public void setVideoPlayer(JalvotecVideoPlayer videoPlayer) {
        mVideoPlayer = videoPlayer;
    }

    /**
     * The player entered a new state, one of the JalvotecVideoPlayer.STATE_ values.
     */
    protected void onPlayStateChanged(int playState) {
    }

    /**
     * The player went full screen or back, JalvotecVideoPlayer.MODE_FULL_SCREEN or MODE_NORMAL.
     */
    protected void onPlayModeChanged(int playMode) {
    }

    /**
     * Back to the look before playing: the player was given this controller or was released.
     */
    protected void reset() {
    }
}
