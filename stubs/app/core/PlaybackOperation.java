// Stands in for a shrunk library list-update record that AbstractPlaybackListener.onBatch receives: plain fields.
package app.core;

/** Stand-in for a shrunk list-update operation record (library internal) passed to batch callbacks. */
public final class PlaybackOperation {
    public int type;
    public int position;
    public int count;
}
