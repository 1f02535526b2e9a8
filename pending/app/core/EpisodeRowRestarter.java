package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns AppUtils2.episodeRow with the same arguments when its restart scope is invalidated. */
public final class EpisodeRowRestarter implements Function2<Composer, Integer, Unit> {
    private final Episode episode;
    private final EpisodeEntry details;
    private final boolean selected;
    private final boolean hideSpoilers;
    private final kotlin.jvm.functions.Function0 onClick;
    private final DownloadEntity download;
    private final int changed;

    public EpisodeRowRestarter(Episode episode, EpisodeEntry details, boolean selected, boolean hideSpoilers, kotlin.jvm.functions.Function0 onClick,
            DownloadEntity download, int changed) {
        this.episode = episode;
        this.details = details;
        this.selected = selected;
        this.hideSpoilers = hideSpoilers;
        this.onClick = onClick;
        this.download = download;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUtils2.episodeRow(episode, details, selected, hideSpoilers, onClick, download, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
