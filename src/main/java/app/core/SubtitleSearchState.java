package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The subtitle search panel's state (the download-subtitles view model's uiState, read by SettingsLambda case 1):
 * a notice over the list (null for none), the languages found as (code, display name) pairs, the language filter
 * (null for all), whether a search runs, the error to show (null for none), the files found, and the files
 * downloaded so far by file id ({@link #downloadStates}, the same map as {@link #downloadedFiles}). The subtitle
 * view model's whole state (ReviewState, which the player's screens read under that name) extends it.
 */
public class SubtitleSearchState extends SubtitleState {
    public final String notice;
    public final List<ObjectPair<String, String>> languages;
    public final String selectedLanguage;
    public final boolean loading;
    public final String error;
    public final List<SubtitleSearchItem> results;
    public final Map<Integer, Object> downloadStates;

    public SubtitleSearchState(String notice, List<ObjectPair<String, String>> languages, String selectedLanguage,
            boolean loading, String error, List<SubtitleSearchItem> results, Map<Integer, Object> downloadStates) {
        super(downloadStates);
        this.notice = notice;
        this.languages = languages;
        this.selectedLanguage = selectedLanguage;
        this.loading = loading;
        this.error = error;
        this.results = results;
        this.downloadStates = downloadStates;
    }

    /** The state before the first search: nothing found, nothing downloaded, no filter. */
    public SubtitleSearchState() {
        this(null, Collections.emptyList(), null, false, null, Collections.emptyList(), Collections.emptyMap());
    }
}
