/*
 * Holds mutable state for one track: a callback, started and finished flags, and a limit fixed at
 * construction.
 */
package app.core;

public final class MediaTrackState {
    public Listener3 callback;
    public boolean finished;
    public boolean started;
    public final int limit;

    public MediaTrackState(int limit) {
        this.limit = limit;
    }
}
