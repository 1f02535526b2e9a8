/*
 * Calling stop releases the player held by the given host.
 */
package app.core;

public final class PlayerReleaser {
    public final PlayerHost host;

    public PlayerReleaser(PlayerHost host) {
        this.host = host;
    }

    public final void stop() {
        this.host.player.release();
    }
}
