package app.core;

/** The sections of a catalogue refresh as GlobalRefreshState names them: the splash's tabs. */
public final class SourceKind {
    public static final TabType CHANNELS = TabType.IPTV;
    public static final TabType MOVIES = TabType.MOVIES;
    public static final TabType SERIES = TabType.SERIES;
    public static final TabType M3U_PLAYLIST = TabType.M3U_PLAYLIST;

    private SourceKind() {
    }
}
