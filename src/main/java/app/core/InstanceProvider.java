/*
 * Wraps one non-null object so it can serve as both a Dagger Factory and a Lazy. get returns that
 * same object on every call, and of sends null to Preconditions2.fail.
 */
package app.core;

import dagger.internal.Factory;
import dagger.Lazy;

public final class InstanceProvider implements Factory, Lazy {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public static InstanceProvider of(Object t) {
        if (t != null) {
            return new InstanceProvider(t);
        }
        Preconditions2.fail("instance cannot be null");
        return null;
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
