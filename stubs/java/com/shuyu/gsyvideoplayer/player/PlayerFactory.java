// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): a native video player, not rebuilt here.
package com.shuyu.gsyvideoplayer.player;

/** Remembers which player engine the app chose. */
public class PlayerFactory {
    private static Class<?> playManager;

    /**
     * Only stored in this stub and never read, whereas the library later instantiates this class
     * to make its player.
     */
    public static void setPlayManager(Class<?> manager) {
        playManager = manager;
    }
}
