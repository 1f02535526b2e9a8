package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns AppUtils2.episodesSection with the same arguments when its restart scope is invalidated. */
public final class EpisodesSectionRestarter implements Function2<Composer, Integer, Unit> {
    private final boolean expanded;
    private final java.util.List episodes;
    private final int selectedIndex;
    private final kotlin.jvm.functions.Function1 onEpisodeClick;
    private final kotlin.jvm.functions.Function0 onToggle;
    private final java.util.Map downloads;
    private final boolean hideSpoilers;
    private final java.util.Map details;
    private final int changed;

    public EpisodesSectionRestarter(boolean expanded, java.util.List episodes, int selectedIndex, kotlin.jvm.functions.Function1 onEpisodeClick,
            kotlin.jvm.functions.Function0 onToggle, java.util.Map downloads, boolean hideSpoilers, java.util.Map details, int changed) {
        this.expanded = expanded;
        this.episodes = episodes;
        this.selectedIndex = selectedIndex;
        this.onEpisodeClick = onEpisodeClick;
        this.onToggle = onToggle;
        this.downloads = downloads;
        this.hideSpoilers = hideSpoilers;
        this.details = details;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUtils2.episodesSection(expanded, episodes, selectedIndex, onEpisodeClick, onToggle, downloads, hideSpoilers, details, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
