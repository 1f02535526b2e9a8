package app.core;

import android.app.Application;

/** Supplies the application's singleton component, as the Hilt application base's supplier does. */
public final class ComponentSupplier implements dagger.hilt.android.internal.managers.ComponentSupplier {
    private final Application application;

    public ComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new AppComponentImpl(application);
    }
}
