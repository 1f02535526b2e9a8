/*
 * Captures the arguments of one trackItem call and passes them back in the same order each time it
 * is invoked with a Composer.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** PlayerSettingsKt2.trackItem's restart lambda: composes it again with the same values. */
public final class TrackItemUpdate implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final String subtitle;
    private final boolean selected;
    private final boolean supported;
    private final Function0 onClick;
    private final int changed;
    private final int defaultMask;

    /**
     * The arguments follow trackItem's parameter order. The two Strings, and likewise the two
     * booleans, share a type, so swapping either pair would compile silently and show the wrong
     * text or state.
     */
    public TrackItemUpdate(String title, String subtitle, boolean selected, boolean supported, Function0 onClick, int changed, int defaultMask) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.supported = supported;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The stored changed mask goes through ChangedFlags.update with its lowest bit set.
        // defaultMask passes through unchanged, and the Integer argument is ignored.
        PlayerSettingsKt2.trackItem(title, subtitle, selected, supported, onClick, composer, ChangedFlags.update(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
