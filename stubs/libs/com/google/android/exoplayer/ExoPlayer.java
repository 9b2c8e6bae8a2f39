// Stand-in for ExoPlayer 1.x's ExoPlayer interface: only the playback state constants and the unknown-time value
// the app and its player wrapper read.
package com.google.android.exoplayer;

/**
 * Playback states reported by the player, in the order a prepared stream goes through them.
 */
public interface ExoPlayer {
    int STATE_IDLE = 1;
    int STATE_PREPARING = 2;
    int STATE_READY = 4;
    int STATE_ENDED = 5;

    /**
     * Duration of a stream whose length is not known, for example a live one.
     */
    long UNKNOWN_TIME = -1;
}
