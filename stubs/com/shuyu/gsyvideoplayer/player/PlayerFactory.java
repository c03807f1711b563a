// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served: the global choice of
// playback engine; players made afterwards create their engine from the class set here.
package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class PlayerFactory {

    private static Class<? extends IPlayerManager> playManager;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        PlayerFactory.playManager = playManager;
    }

    /** A new engine of the class set, Exo2PlayerManager (the only one here) if none was set. */
    public static IPlayerManager getPlayManager() {
        Class<? extends IPlayerManager> cls = playManager != null ? playManager : Exo2PlayerManager.class;
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create play manager " + cls.getName(), e);
        }
    }
}
