package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Static holder of shared default singletons. defaultPolicy returns the same instance on every
 * call.
 */
public abstract class Defaults2 {
    public static final DispatcherHolder2 defaultOptions = DispatcherHolder2.INSTANCE;

    public static final ModeHolder defaultMode = ModeHolder.INSTANCE;

    public static final CoroutineDispatcher defaultPolicy() {
        return CoroutineDispatcher.INSTANCE;
    }
}
