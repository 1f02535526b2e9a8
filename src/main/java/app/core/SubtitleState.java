package app.core;

import java.util.Map;

/**
 * The subtitle search panel's state as the result order reads it (ElementComparator case 11): the files already
 * downloaded, by OpenSubtitles file id. The whole panel state is SubtitleSearchState.
 */
public class SubtitleState {
    public final Map<Integer, Object> downloadedFiles;

    public SubtitleState(Map<Integer, Object> downloadedFiles) {
        this.downloadedFiles = downloadedFiles;
    }
}
