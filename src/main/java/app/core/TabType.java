package app.core;

/** The sections of a catalogue refresh, each with its title on the splash's refresh screen. */
public enum TabType {
    MOVIES,
    SERIES,
    IPTV,
    M3U_PLAYLIST,
    GROUPING
}
