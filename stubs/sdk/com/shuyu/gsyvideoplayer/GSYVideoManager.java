// Stand-in for GSYVideoPlayer's GSYVideoManager (not on any registry). The media engine is not
// rebuilt: this only tracks the one player that plays at a time, as the real manager owns one
// media player.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static StandardGSYVideoPlayer playing;

    /** The media player moves to the given player; a player that had it before is released. */
    public static void play(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer old = playing;
        playing = player;
        if (old != null && old != player) {
            old.release();
        }
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer old = playing;
        playing = null;
        if (old != null) {
            old.release();
        }
    }
}
