/*
 * Holds the arguments of one PlayerSettingsKt2.audioSection call so Compose can run that call
 * again. invoke replays the stored visibility, player, back action and listener with the composer
 * it is given, and ignores the integer argument.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.media3.common.Player;

/** PlayerSettingsKt2.audioSection's restart lambda: composes it again with the same values. */
public final class AudioSectionUpdate implements Function2<Composer, Integer, Unit> {
    private final boolean visible;
    private final Player player;
    private final Function0 onBack;
    private final ValueListener listener;
    private final int changed;
    private final int defaultMask;

    public AudioSectionUpdate(boolean visible, Player player, Function0 onBack, ValueListener listener, int changed, int defaultMask) {
        this.visible = visible;
        this.player = player;
        this.onBack = onBack;
        this.listener = listener;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * The stored changed flags get their lowest bit set before ChangedFlags.update forms the
     * rerun's flags. defaultMask passes through untouched, so every rerun leaves the same
     * parameters at their defaults.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        PlayerSettingsKt2.audioSection(visible, player, onBack, listener, composer, ChangedFlags.update(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
