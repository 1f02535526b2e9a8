/*
 * Holds the arguments of one ToggleContent call and makes that call again with the Composer it is
 * invoked with.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of PlayerUtils5.ToggleContent with the caller's flags. */
public final class ToggleContentRestart implements Function2<Composer, Integer, Unit> {
    private final boolean enabled;
    private final Function2 content;
    private final int changed;

    public ToggleContentRestart(boolean enabled, Function2 content, int changed) {
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The stored changed mask gets its lowest bit set before it goes through kt4.T. The
        // Integer handed to invoke is not used.
        PlayerUtils5.ToggleContent(enabled, content, composer, kt4.T(changed | 1));
        return Unit.INSTANCE;
    }
}
