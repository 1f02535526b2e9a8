package app.core;

/**
 * The steps of a catalogue refresh as the splash's refresh screen lists them: an Xtream or Stalker
 * section (live TV, movies, series) loads its categories, then its content; the M3U playlist is
 * downloaded, parsed, then saved.
 */
public enum RefreshType {
    DOWNLOAD_CATEGORIES,
    DOWNLOAD_CONTENT,
    DOWNLOAD_M3U,
    PARSE_M3U,
    SAVE_M3U
}
