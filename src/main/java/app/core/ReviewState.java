package app.core;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The subtitle search's whole state (ReviewStore.state): the panel's part (SubtitleSearchState: notice, languages
 * found, language filter, whether a search runs, the error, the files found, the files downloaded by file id) and
 * whether a download runs, the error's details, the file picked, the subtitles already downloaded for the title
 * playing, and the downloaded file waiting to be loaded into the player (null once it is). The player's screens
 * read the downloaded files by file id as activeByFileId and the waiting file as file or downloadedFile.
 */
public final class ReviewState extends SubtitleSearchState {
    public final boolean isDownloading;
    public final String errorDetails;
    public final SubtitleSearchItem selectedItem;
    public final Map<Integer, Object> activeByFileId;
    public final File file;
    public final File downloadedFile;
    public final List<CachedSubtitle> pendingItems;

    public ReviewState(boolean loading, boolean isDownloading, String notice, List<ObjectPair<String, String>> languages,
            String selectedLanguage, String error, String errorDetails, List<SubtitleSearchItem> results,
            SubtitleSearchItem selectedItem, Map<Integer, Object> downloadStates, File file, List<CachedSubtitle> pendingItems) {
        super(notice, languages, selectedLanguage, loading, error, results, downloadStates);
        this.isDownloading = isDownloading;
        this.errorDetails = errorDetails;
        this.selectedItem = selectedItem;
        this.activeByFileId = downloadStates;
        this.file = file;
        this.downloadedFile = file;
        this.pendingItems = pendingItems;
    }

    /** Nothing searched, nothing downloaded. */
    public ReviewState() {
        this(false, false, null, Collections.emptyList(), null, null, null, Collections.emptyList(), null,
                Collections.emptyMap(), null, Collections.emptyList());
    }

    /**
     * The data class's copy in its compiled form: each field whose bit (0 for loading ... 10 for file, 11 for the
     * downloaded subtitles' list) is set in keep comes from state, the others from the arguments.
     */
    @SuppressWarnings("unchecked")
    public static ReviewState copy$default(ReviewState state, boolean loading, boolean isDownloading, String notice,
            List languages, String selectedLanguage, String error, String errorDetails, List results,
            SubtitleSearchItem selectedItem, Map downloadStates, File file, List pendingItems, int keep) {
        return new ReviewState(
                (keep & 1) != 0 ? state.loading : loading,
                (keep & 2) != 0 ? state.isDownloading : isDownloading,
                (keep & 4) != 0 ? state.notice : notice,
                (keep & 8) != 0 ? state.languages : languages,
                (keep & 16) != 0 ? state.selectedLanguage : selectedLanguage,
                (keep & 32) != 0 ? state.error : error,
                (keep & 64) != 0 ? state.errorDetails : errorDetails,
                (keep & 128) != 0 ? state.results : results,
                (keep & 256) != 0 ? state.selectedItem : selectedItem,
                (keep & 512) != 0 ? state.activeByFileId : downloadStates,
                (keep & 1024) != 0 ? state.file : file,
                (keep & 2048) != 0 ? state.pendingItems : pendingItems);
    }
}
