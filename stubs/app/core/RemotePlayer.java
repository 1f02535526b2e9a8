// Stands in for media3's CastPlayer: seek, play and pause only set its core's state; without a device none is made.
package app.core;

/**
 * Stands in for media3's CastPlayer (media3-cast needs play-services-cast-framework, which is not
 * served): the player the cast manager drives on the receiver. Without a device none is made.
 */
public final class RemotePlayer {
    public final RemotePlayerCore core;

    public RemotePlayer(RemotePlayerCore core) {
        this.core = core;
    }

    public void seekTo(long positionMs) {
        core.positionMs = positionMs;
    }

    public void pause() {
        core.playing = false;
    }

    public void play() {
        core.playing = true;
    }
}
