/*
 * Keeps every argument of one downloadSubtitlesItem call so that Compose can run it again later.
 * When Compose invokes it with a new composer, invoke passes the stored values back unchanged. The
 * Integer it receives is ignored, and the stored changed flags are sent on with bit 1 set.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** PlayerSettingsKt2.downloadSubtitlesItem's restart lambda: composes it again with the same values. */
public final class DownloadSubtitlesUpdate implements Function2<Composer, Integer, Unit> {
    /**
     * These are the composable's own parameters, in the order downloadSubtitlesItem takes them.
     */
    private final boolean visible;
    private final Integer mediaId;
    private final String title;
    private final Integer season;
    private final Integer episode;
    private final Integer year;
    private final ValueListener onSubtitleDownloaded;
    private final Function0 onDismiss;
    private final ReviewStore viewModel;
    /**
     * These are the caller's changed flags, kept as they were when the call was first made.
     */
    private final int changed;
    /**
     * This is the caller's defaults mask, passed back as it is.
     */
    private final int defaultMask;

    public DownloadSubtitlesUpdate(boolean visible, Integer mediaId, String title, Integer season, Integer episode, Integer year, ValueListener onSubtitleDownloaded, Function0 onDismiss, ReviewStore viewModel, int changed, int defaultMask) {
        this.visible = visible;
        this.mediaId = mediaId;
        this.title = title;
        this.season = season;
        this.episode = episode;
        this.year = year;
        this.onSubtitleDownloaded = onSubtitleDownloaded;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The stored flags are ORed with 1 before ChangedFlags.update, and the result goes in as
        // the changed argument.
        PlayerSettingsKt2.downloadSubtitlesItem(visible, mediaId, title, season, episode, year, onSubtitleDownloaded, onDismiss, viewModel, composer, ChangedFlags.update(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
