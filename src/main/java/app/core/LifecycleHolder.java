/*
 * Adapts a bare Lifecycle into a LifecycleOwner by returning the lifecycle given at construction.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public final class LifecycleHolder implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public LifecycleHolder(Lifecycle lifecycleHandle) {
        this.lifecycle = lifecycleHandle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
