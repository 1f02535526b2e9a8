/*
 * Recomposes one of three PlayerSettingsKt2 option lists again, picked by kind: 0 aspect ratio, 1
 * subtitles, any other value audio. Each invoke hands on the same session, back callback and
 * stored flags, and ignores its integer argument.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambdas of PlayerSettingsKt2's cast option lists, by kind (0 aspect ratio, 1 subtitles, 2 audio): composes it again with the same values. */
public final class CastUpdateBlock implements Function2<Composer, Integer, Unit> {
    private final CastSessionManager session;
    private final Function0 onBack;
    private final int changed;
    private final int kind;

    public CastUpdateBlock(CastSessionManager session, Function0 onBack, int changed, int kind) {
        this.session = session;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 1 is set on the stored flags before ChangedFlags.update derives the flags passed on.
        int flags = ChangedFlags.update(changed | 1);
        switch (kind) {
            case 0: PlayerSettingsKt2.aspectRatioOptions(session, onBack, composer, flags); break;
            case 1: PlayerSettingsKt2.subtitleOptions(session, onBack, composer, flags); break;
            // Any kind but 0 or 1 lands here, so both 2 and 7 open the audio list.
            default: PlayerSettingsKt2.audioOptions(session, onBack, composer, flags); break;
        }
        return Unit.INSTANCE;
    }
}
