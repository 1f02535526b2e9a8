package app.core;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks over a state holder, by kind. Kind 19 is the paged section's DisposableEffect (MediaCardsKt.LoadableSection):
 * its result releases nothing when the section leaves (what the section's state held to release is in no file).
 * Kinds 6 and 7 (PlaybackSettings) hand the choice on to a callback and close the sheet that offered it: 6 the external
 * player picker, 7 the item sheet. Kinds 21 and 22 (SearchScreenContent, no argument): the search field took focus, the
 * filter panel opens or closes. The other kinds (SettingsLambda) are not written yet.
 */
public final class StateCallback implements Function1<Object, Object>, kotlin.jvm.functions.Function0<Object> {
    private final Object state;
    private final int kind;
    private final Function1 callback;

    public StateCallback(Object state, int kind) {
        this.state = state;
        this.kind = kind;
        this.callback = null;
    }

    /** Kinds 6 and 7: the choice goes to callback, then the sheet's visibility state turns false. */
    public StateCallback(Function1 callback, MutableValue sheetVisible, int kind) {
        this.state = sheetVisible;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 6 || kind == 7) {
            callback.invoke(arg);
            ((MutableValue) state).setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 19) {
            return (DisposableEffectResult) () -> { };
        }
        throw new IllegalStateException("StateCallback kind " + kind + " is not written");
    }

    @Override
    public Object invoke() {
        MutableValue flag = (MutableValue) state;
        flag.setValue(kind == 21 ? Boolean.TRUE : !Boolean.TRUE.equals(flag.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
