package app.core;

import androidx.media3.common.PlaybackException;

/** Top-level helpers of the app that the callers reach under this name. */
public final class AppUtilsKt {
    private AppUtilsKt() {
    }

    /** The trailers among a title's TMDB videos, as the trailer ranking (ChannelCache2) reports them; none when it reports none. */
    public static java.util.List<EnrichedTrailer> trailersFor(android.content.Context context, java.util.List<TmdbVideo> videos, String language, String originalLanguage) {
        java.util.ArrayList trailers = ChannelCache2.loadChannels(context, videos, language, originalLanguage);
        return trailers == null ? new java.util.ArrayList<>() : trailers;
    }

    /**
     * Whether a playback error goes to the recovery callback (another engine) instead of ExoPlayer's
     * own retries: the stream was reached but ExoPlayer can't parse or decode it (error codes
     * 3001-4005), which retrying the same engine won't mend. Network and HTTP errors stay with the
     * retries. The mark (a time or a count) and the URL only need to be present.
     */
    public static boolean shouldResumeDownload(PlaybackException error, long mark, String url) {
        int code = error.errorCode;
        return url != null && !url.isEmpty() && mark >= 0L
                && code >= PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED
                && code <= PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED;
    }

    /** The channel switcher dialog of SectionContentLambda, a restart lambda no file builds; in no file. */
    public static void channelSwitcherDialog(boolean enabled, java.util.List items, int position, kotlin.jvm.functions.Function1 onItemClick, java.util.List labels, java.util.Map extras, Integer width, Long timestamp, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function0 onLoad, java.util.Map options, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onCancel, Integer count, Long offset, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("channelSwitcherDialog is in no file");
    }

    /** The same dialog under EpgSettingsContent's name (its variant 1, which no file builds). */
    public static void ChannelSwitcherDialog(boolean visible, java.util.List channels, int selected, kotlin.jvm.functions.Function1 onSelect, java.util.List lists, java.util.Map channelMap, Integer streamId, Long accountId, kotlin.jvm.functions.Function1 onGroup, kotlin.jvm.functions.Function0 onDismiss, java.util.Map programs, kotlin.jvm.functions.Function1 onFavorite, kotlin.jvm.functions.Function1 onList, Integer focused, Long focusedTime, androidx.compose.runtime.Composer composer, int changed) {
        channelSwitcherDialog(visible, channels, selected, onSelect, lists, channelMap, streamId, accountId, onGroup, onDismiss, programs, onFavorite, onList, focused, focusedTime, composer, changed);
    }

    /** An image composable restarted by SearchBarContent, a restart lambda no file builds; in no file. */
    public static void imageContent(androidx.compose.ui.Modifier modifier, wv painter, String description, xd alignment, si1 scale, float alpha, j51 filter, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("imageContent is in no file");
    }
}
