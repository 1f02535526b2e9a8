/*
 * Re-runs PlayerUtils5.MoviePlayerScreen from a Composer with the arguments captured at
 * construction, and returns Unit. The flags passed to invoke are not read. The stored changed
 * value, with its lowest bit set, goes through kt4.T instead.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart of PlayerUtils5.MoviePlayerScreen with the caller's flags (kinds 0-2: its three return points). */
public final class MoviePlayerScreenRestart implements Function2<Composer, Integer, Unit> {
    /**
     * These are the screen's own arguments, captured once and passed back unchanged on every
     * invoke.
     */
    private final int movieId;
    private final String title;
    private final Function0 onBack;
    private final long resumePosition;
    private final PlayerViewModel viewModel;
    private final ReviewStore reviewStore;
    private final Function1 onPlayTrailer;
    private final int changed;
    private final int kind;

    public MoviePlayerScreenRestart(int movieId, String title, Function0 onBack, long resumePosition, PlayerViewModel viewModel, ReviewStore reviewStore,
            Function1 onPlayTrailer, int changed, int kind) {
        this.movieId = movieId;
        this.title = title;
        this.onBack = onBack;
        this.resumePosition = resumePosition;
        this.viewModel = viewModel;
        this.reviewStore = reviewStore;
        this.onPlayTrailer = onPlayTrailer;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // A stored changed of 4 becomes 5 before kt4.T, and so does 5, so every re-run passes the
        // caller's bits with bit 0 set.
        PlayerUtils5.MoviePlayerScreen(movieId, title, onBack, resumePosition, viewModel, reviewStore, onPlayTrailer, composer,
                kt4.T(changed | 1));
        return Unit.INSTANCE;
    }
}
