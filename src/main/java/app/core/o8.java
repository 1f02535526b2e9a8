package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of a one-argument composable with the caller's flags; the kind picks it (10: EpgUiKt.showLabel). */
public final class o8 implements Function2<Composer, Integer, Unit> {
    private final Object argument;
    private final int changed;
    private final int kind;

    public o8(Object argument, int changed, int kind) {
        this.argument = argument;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        int restartFlags = kt4.T(changed | 1);
        switch (kind) {
            case 10 -> EpgUiKt.showLabel((String) argument, composer, restartFlags);
            default -> throw new IllegalStateException("restart kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
