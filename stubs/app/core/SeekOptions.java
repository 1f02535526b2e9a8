// Stands in for the Google Cast SDK's MediaSeekOptions: keeps the target position and whether to play on.
package app.core;

/** Stands in for the Cast SDK's MediaSeekOptions: the target position in ms and whether to play on. */
public final class SeekOptions {
    public final long position;
    public final boolean play;

    public SeekOptions(long position, boolean play) {
        this.position = position;
        this.play = play;
    }
}
