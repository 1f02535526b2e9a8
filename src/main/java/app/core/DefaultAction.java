package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The player overlay's default callbacks (PlaybackSettings.SettingsSheet: kinds 19 auto-play toggle, 20 zoom toggle,
 * 21 speed-boost end, when the caller gives none): they do nothing.
 */
public final class DefaultAction implements Function0 {
    private final int kind;

    public DefaultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
