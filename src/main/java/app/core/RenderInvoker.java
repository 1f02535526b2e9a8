package app.core;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Two-argument invoker that passes the captured slot, state and callback on to
 * {@link CursorUtil#bind}; every mode does the same.
 */
public final class RenderInvoker implements Function2 {

    public final int mode;
    public final Function0 slot;
    public final Modifier state;
    public final SettingsViewModel callback;
    public final int changed;

    public RenderInvoker(
            Function0 slot,
            Modifier state,
            SettingsViewModel callback,
            int changed,
            int mode
    ) {
        this.mode = mode;
        this.slot = slot;
        this.state = state;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer or the cast throws ClassCastException; p2 is never read.
        Composer composer = (Composer) p1;

        switch (mode) {

            case 0:
                CursorUtil.bind(slot, state, callback, composer,
                        PlayerAppHelpers.interleaveBits(changed | 1));
                break;

            default:
                CursorUtil.bind(slot, state, callback, composer,
                        PlayerAppHelpers.interleaveBits(changed | 1));
                break;
        }

        // Always returns m2b.a, whatever the mode or arguments.
        return Unit.INSTANCE;
    }
}
