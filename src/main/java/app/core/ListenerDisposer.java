package app.core;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * The handle StateSetterLambda returns when it registers a listener on a HookStateHolder: disposing it takes that
 * listener off the holder again.
 */
public final class ListenerDisposer implements DisposableHandle {
    public final int kind;
    public final HookStateHolder holder;
    public final Function1 listener;

    public ListenerDisposer(int kind, HookStateHolder holder, Function1 listener) {
        this.kind = kind;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        this.holder.listeners.remove(this.listener);
    }
}
