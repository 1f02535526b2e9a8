package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.media3.common.Player;

/** PlayerSettingsKt2.subtitleSection's restart lambda: composes it again with the same values. */
public final class SubtitleSectionUpdate implements Function2<Composer, Integer, Unit> {
    private final boolean visible;
    private final Player player;
    private final Function0 onBack;
    private final Function0 action;
    private final ValueListener listener;
    private final int changed;
    private final int defaultMask;

    public SubtitleSectionUpdate(boolean visible, Player player, Function0 onBack, Function0 action, ValueListener listener, int changed, int defaultMask) {
        this.visible = visible;
        this.player = player;
        this.onBack = onBack;
        this.action = action;
        this.listener = listener;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        PlayerSettingsKt2.subtitleSection(visible, player, onBack, action, listener, composer, ChangedFlags.update(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
