/*
 * Holds the title, episode count, poster URL, subtitle, click handler and change flags of one
 * seriesHeaderRow call. When invoked with a Composer, it runs PersonIcons.seriesHeaderRow again
 * with those same values.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of PersonIcons.seriesHeaderRow with the caller's arguments and flags. */
public final class nd implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final int episodeCount;
    private final String posterUrl;
    private final String subtitle;
    private final Function0 onClick;
    private final int changed;

    public nd(String title, int episodeCount, String posterUrl, String subtitle, Function0 onClick, int changed) {
        this.title = title;
        this.episodeCount = episodeCount;
        this.posterUrl = posterUrl;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The flags argument is not read. The stored changed value, with its lowest bit forced on
        // by | 1, goes through PlayerAppHelpers.interleaveBits and becomes the call's flags.
        PersonIcons.seriesHeaderRow(title, episodeCount, posterUrl, subtitle, onClick, composer,
                PlayerAppHelpers.interleaveBits(changed | 1));
        return Unit.INSTANCE;
    }
}
