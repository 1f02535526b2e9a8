/*
 * Keeps every argument of one progressIndicator call and makes that call again when it is invoked
 * with a composer. The changed flags get bit 0 set and pass through ChangedFlags.update.
 * defaultMask is passed on as it was first given.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** PlayerSettingsKt2.progressIndicator's restart lambda (kind 0 of its merged class): composes it again with the same values. */
public final class ProgressUpdate implements Function2<Composer, Integer, Unit> {
    private final int value;
    private final ValueRange range;
    private final int step;
    private final ValueListener onValueChange;
    private final String label;
    private final int changed;
    private final int defaultMask;
    private final int kind;

    public ProgressUpdate(int value, ValueRange range, int step, ValueListener onValueChange, String label, int changed, int defaultMask, int kind) {
        this.value = value;
        this.range = range;
        this.step = step;
        this.onValueChange = onValueChange;
        this.label = label;
        this.changed = changed;
        this.defaultMask = defaultMask;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // For example, a changed value of 0x30 goes in as 0x31. The Integer the runtime passes is
        // ignored.
        PlayerSettingsKt2.progressIndicator(value, range, step, onValueChange, label, composer, ChangedFlags.update(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
