package app.core;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks over a state holder, by kind. Kind 19 is the paged section's DisposableEffect (MediaCardsKt.LoadableSection):
 * its result releases nothing when the section leaves (what the section's state held to release is in no file).
 * The other kinds (PlaybackSettings, SearchScreenContent, SettingsLambda) are not written yet.
 */
public final class StateCallback implements Function1<Object, Object> {
    private final Object state;
    private final int kind;

    public StateCallback(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 19) {
            return (DisposableEffectResult) () -> { };
        }
        throw new IllegalStateException("StateCallback kind " + kind + " is not written");
    }
}
