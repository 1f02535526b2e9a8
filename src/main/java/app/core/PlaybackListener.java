/*
 * Receives playback state changes: start, buffering, ready, completion, error and stop.
 */
package app.core;

public interface PlaybackListener {
    void onBuffering();

    void onComplete();

    void onError();

    void onReady();

    void onStart();

    void onStop();
}
