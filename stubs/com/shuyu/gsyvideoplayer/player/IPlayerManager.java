// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served: the playback engine
// a player view drives (chosen globally with PlayerFactory). A smaller interface than the library's,
// enough for the stand-in player StandardGSYVideoPlayer.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.view.Surface;

public interface IPlayerManager {

    /** Told on the main thread about the media being played. */
    interface Listener {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);

        void onVideoSizeChanged(int width, int height);
    }

    /** Opens [url] (network URL, content URI or file path) and prepares it asynchronously. */
    void initVideoPlayer(Context context, String url, Listener listener);

    /** Where the video is drawn; null detaches it. */
    void showDisplay(Surface surface);

    void start();

    void pause();

    boolean isPlaying();

    void release();
}
