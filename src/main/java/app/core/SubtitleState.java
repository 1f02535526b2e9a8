package app.core;

import java.util.Map;

/** The subtitle search panel's state: the files already downloaded, by OpenSubtitles file id. */
public final class SubtitleState {
    public final Map<Integer, Object> downloadedFiles;

    public SubtitleState(Map<Integer, Object> downloadedFiles) {
        this.downloadedFiles = downloadedFiles;
    }
}
