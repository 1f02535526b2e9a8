/*
 * Listener for a result, given with its playback options and source, and for completion.
 */
package app.core;

public interface ResultListener3 extends BaseListener {
    void onResult(PlaybackOptions playbackOptions, Source source);
    void onComplete();
}
