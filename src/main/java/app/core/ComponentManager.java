package app.core;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/** The application's component manager (Hilt's ApplicationComponentManager): builds the component once, on first use. */
public final class ComponentManager implements ComponentSource {
    private final ComponentSupplier supplier;
    private volatile Object component;

    public ComponentManager(ComponentSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object component() {
        if (component == null) {
            synchronized (this) {
                if (component == null) component = supplier.get();
            }
        }
        return component;
    }
}
