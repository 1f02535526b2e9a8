// Stands in for the inner state of media3's CastPlayer: its remote media client, position and flags, kept as set.
package app.core;

/**
 * Stands in for the inner state of media3's CastPlayer (see RemotePlayer): its remote media client,
 * its stop state (1 while a stop is under way) and the position it last reported.
 */
public final class RemotePlayerCore {
    public final RemoteMediaClient mediaClient;
    public int stopState;
    public long positionMs;
    public boolean playing;
    public boolean released;

    public RemotePlayerCore(RemoteMediaClient mediaClient) {
        this.mediaClient = mediaClient;
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    public void release() {
        released = true;
    }
}
