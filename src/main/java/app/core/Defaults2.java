package app.core;

/**
 * Static holder of shared default singletons. defaultPolicy returns the same instance on every
 * call.
 */
public abstract class Defaults2 {
    public static final DispatcherHolder2 defaultOptions = DispatcherHolder2.INSTANCE;

    public static final ModeHolder defaultMode = ModeHolder.INSTANCE;

    public static final IoDispatcher2 defaultPolicy() {
        return IoDispatcher2.INSTANCE;
    }
}
