/*
 * Holds the arguments of one SettingsOptionRow call so that Compose can replay it: invoke passes
 * the same title, subtitle, selection, click handler and defaults to the composer it is given.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** PlaybackSettings.SettingsOptionRow's restart lambda (kind 1 of its merged class): composes it again with the same values and defaults. */
public final class OptionRowRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final String subtitle;
    private final boolean selected;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;
    private final int kind;

    public OptionRowRestart(String title, String subtitle, boolean selected, Function0 onClick, int changed, int defaults, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The low bit is set on the saved changed mask before the call, and the Integer argument
        // from the recompose scope is not used.
        PlaybackSettings.SettingsOptionRow(title, subtitle, selected, onClick, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
