// Stand-in for ExoPlayer's player interface (com.google.android.exoplayer is not served): the
// members VideoFragment reads before it lets a player go.
package com.google.android.exoplayer2;

public interface ExoPlayer {
    long getCurrentPosition();

    int getCurrentWindowIndex();

    boolean getPlayWhenReady();

    void release();
}
