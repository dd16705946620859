// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): a native video player, not rebuilt here.
package com.shuyu.gsyvideoplayer.player;

/** Names the ijkplayer engine (used as a class literal only). */
public class IjkPlayerManager {
}
