// Stands in for a shrunk library holder of the media3 Player that PlayerReleaser releases: a plain field.
package app.core;

/** Stand-in for the shrunk holder of a player that PlayerReleaser releases (library internal). */
public class PlayerHost {
    public androidx.media3.common.Player player;
}
