// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served: the global manager of
// the one player that plays at a time (the last StandardGSYVideoPlayer started), for the
// activity's lifecycle calls.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static StandardGSYVideoPlayer currentPlayer;

    /** Called by a player that starts: the one playing before it is released. */
    public static void setCurrentPlayer(StandardGSYVideoPlayer player) {
        if (currentPlayer != null && currentPlayer != player) {
            currentPlayer.release();
        }
        currentPlayer = player;
    }

    /** Called by a player that is released. */
    public static void clearCurrentPlayer(StandardGSYVideoPlayer player) {
        if (currentPlayer == player) {
            currentPlayer = null;
        }
    }

    /**
     * Leaves a full-window player if one is shown. The stand-in player has no full-window mode,
     * so there is none to leave: false (the caller handles Back itself).
     */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    /** Pauses the current player. */
    public static void onPause() {
        if (currentPlayer != null) {
            currentPlayer.onVideoPause();
        }
    }

    /** Resumes the current player if it is paused. */
    public static void onResume() {
        if (currentPlayer != null) {
            currentPlayer.onVideoResume();
        }
    }

    /** Stops and releases the current player. */
    public static void releaseAllVideos() {
        if (currentPlayer != null) {
            currentPlayer.release();
        }
    }
}
