/*
 * Captures one playback request (URL, title, start position, duration, extras, and the auto-play,
 * repeat and shuffle flags) so it can run later, handing every stored value to the controller in a
 * single call.
 */
package app.core;

import android.os.Bundle;

/**
 * Runnable that passes the stored arguments on to the player.
 */
public final class PlaybackRunnable implements Runnable {
    public final boolean autoPlay;
    public final Bundle extras;
    public final PlaybackController player;
    public final boolean repeat;
    public final long startPosition;
    public final boolean shuffle;
    public final String title;
    public final long duration;
    public final String url;

    public PlaybackRunnable(PlaybackController player, String url, String title, long startPosition, long duration, Bundle extras, boolean autoPlay, boolean repeat, boolean shuffle) {
        this.url = url;
        this.title = title;
        this.startPosition = startPosition;
        this.duration = duration;
        this.extras = extras;
        this.autoPlay = autoPlay;
        this.repeat = repeat;
        this.shuffle = shuffle;
        this.player = player;
    }

    @Override
    public final void run() {
        // The fields are final and set only by the constructor, so this call forwards exactly the
        // values captured at construction.
        this.player.handlePlayback(this.url, this.title, this.startPosition, this.duration, this.extras, this.autoPlay, this.repeat, this.shuffle);
    }
}
