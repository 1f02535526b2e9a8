/*
 * Holds every argument PlayerScreen.PlayerContent was first called with. When Compose invalidates
 * that scope, invoke reruns the series player with the same media, season, episode, start
 * position, callbacks, view model and store.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart of PlayerScreen.PlayerContent (the series player) with the caller's flags (kinds 0-2: its three return points). */
public final class ScopeUpdateBlock implements Function2<Composer, Integer, Unit> {
    private final int mediaId;
    private final int season;
    private final int episode;
    private final boolean isDownloads;
    private final long startPosition;
    private final Function0 onBack;
    private final SeriesDetailSync viewModel;
    private final ReviewStore store;
    private final Function1 onNavigateToDownload;
    private final int changed;
    private final int defaults;
    private final int kind;

    public ScopeUpdateBlock(int mediaId, int season, int episode, boolean isDownloads, long startPosition, Function0 onBack,
            SeriesDetailSync viewModel, ReviewStore store, Function1 onNavigateToDownload, int changed, int defaults, int kind) {
        this.mediaId = mediaId;
        this.season = season;
        this.episode = episode;
        this.isDownloads = isDownloads;
        this.startPosition = startPosition;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.store = store;
        this.onNavigateToDownload = onNavigateToDownload;
        // These are the caller's flag words from the first call, which are replayed on each
        // restart rather than recomputed.
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The flags argument from Compose is ignored, and kind plays no part here, so all three
        // return points rerun the identical call. The captured changed value gets bit 0 set before
        // it is handed to kt4.T, and defaults passes unchanged.
        PlayerScreen.PlayerContent(mediaId, season, episode, isDownloads, startPosition, onBack, viewModel, store, onNavigateToDownload,
                composer, kt4.T(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
