/*
 * Adapts an ActionDispatcher and an action into a two-argument function that a composer calls. The
 * function forwards the action and the composer to dispatch, together with a fixed flag value.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class DispatchAction2 implements Function2 {
    public final int mode;
    public final ActionDispatcher dispatcher;
    public final Function0 action;

    public DispatchAction2(ActionDispatcher actionDispatcher, Function0 action, int i, int i2) {
        this.mode = i2;
        this.dispatcher = actionDispatcher;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        ActionDispatcher actionDispatcher = this.dispatcher;
        // Both branches do the same work. The second argument must be a non-null Integer: it is
        // unboxed before dispatch runs, and a null would throw NullPointerException.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                actionDispatcher.dispatch(action, composer, PlayerAppHelpers.interleaveBits(7));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                actionDispatcher.dispatch(action, composer2, PlayerAppHelpers.interleaveBits(7));
                return unit;
        }
    }
}
