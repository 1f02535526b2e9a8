package app.core;

/**
 * The cast manager's progress listener for the remote media client (the Cast SDK's
 * RemoteMediaClient.ProgressListener, a TimestampListener here): each position the receiver
 * reports, in ms, becomes the manager's position. kind 0 is the one the manager makes.
 */
public final class CastProgressListener implements TimestampListener {
    public final CastSessionManager manager;
    public final int kind;

    public CastProgressListener(CastSessionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onTimestamp(long timestamp) {
        manager.positionState.setValue(timestamp);
    }
}
