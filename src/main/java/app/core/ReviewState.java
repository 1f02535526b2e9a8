package app.core;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The player's subtitle search panel state (ReviewStore.state): whether a search or a download runs, the files
 * found (all of them, those in the language filter, and by language), the one picked, the error to show (and its
 * details), the subtitles already downloaded for the title playing (by file id, and as a list), the downloaded
 * file waiting to be loaded into the player (null once it is), and the language filter (null for all).
 */
public final class ReviewState {
    public final boolean isLoading;
    public final boolean isDownloading;
    public final List<SubtitleSearchItem> items;
    public final List<SubtitleSearchItem> visibleItems;
    public final Map<String, List<SubtitleSearchItem>> sections;
    public final SubtitleSearchItem selectedItem;
    public final String error;
    public final String errorDetails;
    public final Map<Integer, CachedSubtitle> activeByFileId;
    public final List<CachedSubtitle> pendingItems;
    public final File file;
    public final String language;

    public ReviewState(boolean isLoading, boolean isDownloading, List<SubtitleSearchItem> items,
            List<SubtitleSearchItem> visibleItems, Map<String, List<SubtitleSearchItem>> sections,
            SubtitleSearchItem selectedItem, String error, String errorDetails, Map<Integer, CachedSubtitle> activeByFileId,
            List<CachedSubtitle> pendingItems, File file, String language) {
        this.isLoading = isLoading;
        this.isDownloading = isDownloading;
        this.items = items;
        this.visibleItems = visibleItems;
        this.sections = sections;
        this.selectedItem = selectedItem;
        this.error = error;
        this.errorDetails = errorDetails;
        this.activeByFileId = activeByFileId;
        this.pendingItems = pendingItems;
        this.file = file;
        this.language = language;
    }

    /** Nothing searched, nothing downloaded. */
    public ReviewState() {
        this(false, false, Collections.emptyList(), Collections.emptyList(), Collections.emptyMap(), null, null, null,
                Collections.emptyMap(), Collections.emptyList(), null, null);
    }

    /**
     * The data class's copy in its compiled form: each field whose bit (0 for isLoading ... 11 for language) is
     * set in keep comes from state, the others from the arguments.
     */
    @SuppressWarnings("unchecked")
    public static ReviewState copy$default(ReviewState state, boolean isLoading, boolean isDownloading, List items,
            List visibleItems, Map sections, SubtitleSearchItem selectedItem, String error, String errorDetails,
            Map activeByFileId, List pendingItems, File file, String language, int keep) {
        return new ReviewState(
                (keep & 1) != 0 ? state.isLoading : isLoading,
                (keep & 2) != 0 ? state.isDownloading : isDownloading,
                (keep & 4) != 0 ? state.items : items,
                (keep & 8) != 0 ? state.visibleItems : visibleItems,
                (keep & 16) != 0 ? state.sections : sections,
                (keep & 32) != 0 ? state.selectedItem : selectedItem,
                (keep & 64) != 0 ? state.error : error,
                (keep & 128) != 0 ? state.errorDetails : errorDetails,
                (keep & 256) != 0 ? state.activeByFileId : activeByFileId,
                (keep & 512) != 0 ? state.pendingItems : pendingItems,
                (keep & 1024) != 0 ? state.file : file,
                (keep & 2048) != 0 ? state.language : language);
    }
}
