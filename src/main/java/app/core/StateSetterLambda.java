/*
 * One-argument callback whose behavior is picked by type. Type 0 stores a HookState into the
 * holder's current value and then passes it to the callback, and each step is skipped when its
 * target is null. Any other type adds the callback to the holder's listeners.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateSetterLambda implements Function1 {
    public final int type;
    public final HookStateHolder state;
    public final Function1 callback;

    public StateSetterLambda(HookStateHolder state, Function1 callback, int type) {
        this.type = type;
        this.state = state;
        this.callback = callback;
    }

    /** ContentScreen's six text fields' setters (kinds 13-18): that form is built by no file. */
    public StateSetterLambda(MutableValue value, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object invoke(Object obj) {
        // Fields are copied to locals once, so both branches work on the same holder and callback.
        int i = this.type;
        Function1 listener = this.callback;
        HookStateHolder holder = this.state;
        switch (i) {
            case 0:
                HookState hookState = (HookState) obj;

                if (holder != null) {
                    // The value is set before the callback runs, so the callback already sees the
                    // updated holder.
                    holder.current.setValue(hookState);
                }
                if (listener != null) {
                    listener.invoke(hookState);
                }
                // The type-0 path always returns Unit, whether or not either step ran.
                return Unit.INSTANCE;
            default:
                // Registers the listener and returns the handle that removes it again.
                holder.listeners.add(listener);
                // The disposer gets the same holder and listener, so disposing it targets exactly
                // this registration.
                return new ListenerDisposer(2, holder, listener);
        }
    }
}
