package app.core;

/** What an M3U entry carries, as PlaylistParser.inferContentType reads it from its URL, title and group. */
public enum ChannelType {
    LIVE,
    VOD,
    SERIES,
    UNKNOWN
}
