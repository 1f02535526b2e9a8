package app.core;

/** Stand-in for the shrunk holder of a player that PlayerReleaser releases (library internal). */
public class PlayerHost {
    public androidx.media3.common.Player player;
}
