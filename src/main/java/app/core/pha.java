/*
 * Keeps the quality, three labels, modifier and change flags of a StatusBanner call. When invoked
 * with a Composer, it runs PlayerUtils5.StatusBanner once more with exactly those values. invoke
 * computes nothing of its own: it forwards the stored fields and the composer it is handed.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of PlayerUtils5.StatusBanner with the caller's flags (kinds 0, 1: its two return points). */
public final class pha implements Function2<Composer, Integer, Unit> {
    private final Quality quality;
    private final String primaryLabel;
    private final String secondaryLabel;
    private final String tertiaryLabel;
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public pha(Quality quality, String primaryLabel, String secondaryLabel, String tertiaryLabel, Modifier modifier, int changed,
            int kind) {
        this.quality = quality;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The flags argument goes unread. The recorded changed value, with its lowest bit set by |
        // 1, is passed through kt4.T as the flags.
        PlayerUtils5.StatusBanner(quality, primaryLabel, secondaryLabel, tertiaryLabel, modifier, composer, kt4.T(changed | 1));
        return Unit.INSTANCE;
    }
}
