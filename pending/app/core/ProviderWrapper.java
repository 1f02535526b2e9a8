/*
 * Wraps a value so that get() either returns it unchanged (kind 2, the only kind `of` builds) or,
 * for kinds 0 and 1, reads a wrapped z08 and builds a new SessionSerializer or
 * ActivityLifecycleObserver from its value on every call.
 */
package app.core;

public final class ProviderWrapper implements z08 {
    public final int kind;
    public final Object provider;

    public ProviderWrapper(Object obj, int i) {
        this.kind = i;
        this.provider = obj;
    }

    public static ProviderWrapper of(Object obj) {
        if (obj != null) {
            return new ProviderWrapper(obj, 2);
        }
        // A null instance is passed to v51.f and the factory then returns null.
        v51.f("instance cannot be null");
        return null;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new SessionSerializer((SessionFactory) ((z08) this.provider).get());
            case 1:
                return new ActivityLifecycleObserver((LifecycleDependency) ((z08) this.provider).get());
            default:
                return this.provider;
        }
    }
}
