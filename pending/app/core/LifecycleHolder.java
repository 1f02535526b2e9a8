package app.core;

/**
 * Exposes the lifecycle handle given at construction. The field is final, so it is never replaced.
 */
public final class LifecycleHolder implements HasLifecycle {
    public final LifecycleHandle lifecycle;

    public LifecycleHolder(LifecycleHandle lifecycleHandle) {
        this.lifecycle = lifecycleHandle;
    }

    @Override
    public final LifecycleHandle getLifecycle() {
        return this.lifecycle;
    }
}
