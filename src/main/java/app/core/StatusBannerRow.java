/*
 * Draws one banner row in Compose: a quality badge when the quality is known, then up to three
 * text labels in a fixed order. When the change flags show nothing to redraw, it skips its group
 * and the row drawn before stays as it was.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * The row content of PlayerUtils5.StatusBanner (kind 7): the quality badge, then a label for each label given
 * that isn't blank, in order.
 */
public final class StatusBannerRow implements Function3<Object, Composer, Integer, Unit> {
    private final Quality quality;
    private final String primaryLabel;
    private final String secondaryLabel;
    private final String tertiaryLabel;
    private final int kind;

    public StatusBannerRow(Quality quality, String primaryLabel, String secondaryLabel, String tertiaryLabel, int kind) {
        this.quality = quality;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object rowScope, Composer composer, Integer changed) {
        // The masked value 16 means no argument changed and no redraw was forced, so composition
        // skips to the end of the group; any other value draws the row again.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // A null or UNKNOWN quality shows no badge, so the row can start with a label.
        if (quality != null && quality != Quality.UNKNOWN) {
            PlayerUtils5.QualityBadge(quality, null, composer, 0);
        }
        // The labels come in the order primary, secondary, tertiary. A null or blank label such as
        // "  " is left out, so with all three blank only the badge shows.
        for (String label : new String[]{primaryLabel, secondaryLabel, tertiaryLabel}) {
            if (label != null && !StringsKt.isBlank(label)) {
                PlayerUtils5.LabelText(label, null, 0L, 0L, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
