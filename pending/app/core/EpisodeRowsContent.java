package app.core;

import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The rows of the episodes section (AppUtils2.episodesSection): one AppUtils2.episodeRow per episode, with its TMDB
 * details (keyed by episode number) and its download (keyed by episode id); the row at selectedIndex is marked, and a
 * click hands the row's index to onEpisodeClick.
 */
public final class EpisodeRowsContent implements Function2<Composer, Integer, Unit> {
    private final List episodes;
    private final int selectedIndex;
    private final Map details;
    private final Map downloads;
    private final boolean hideSpoilers;
    private final Function1 onEpisodeClick;

    public EpisodeRowsContent(List episodes, int selectedIndex, Map details, Map downloads, boolean hideSpoilers, Function1 onEpisodeClick) {
        this.episodes = episodes;
        this.selectedIndex = selectedIndex;
        this.details = details;
        this.downloads = downloads;
        this.hideSpoilers = hideSpoilers;
        this.onEpisodeClick = onEpisodeClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        for (int i = 0; i < episodes.size(); i++) {
            Episode episode = (Episode) episodes.get(i);
            int position = i;
            Function0<Unit> onClick = () -> {
                onEpisodeClick.invoke(position);
                return Unit.INSTANCE;
            };
            // A movable group keyed by the episode id keeps each row's state with its episode.
            composer.startMovableGroup(-1703712540, episode.getEpisodeId());
            AppUtils2.episodeRow(episode, details != null ? (EpisodeEntry) details.get(episode.getEpisodeNum()) : null, i == selectedIndex,
                    hideSpoilers, onClick, downloads != null ? (DownloadEntity) downloads.get(episode.getEpisodeId()) : null, composer, 0);
            composer.endMovableGroup();
        }
        return Unit.INSTANCE;
    }
}
