/*
 * Wraps a worker provider factory so that each provider it creates is paired with a context.
 * getDelegate exposes the wrapped factory, and createProvider wraps a fresh provider from it in a
 * ContextProvider.
 */
package app.core;

import android.content.Context;

public final class WorkerWrapper extends ForwardingProviderFactory {

    public final WorkerProviderFactory workerFactory;
    /**
     * Set from outside after construction; createProvider reads it at call time, so a provider
     * made before it is set gets null.
     */
    public Context context;

    static {
        // Instantiates the default initializer once; any failure is ignored.
        Class<? extends ProviderInitializer> cls;
        try {
            cls = ProviderFactoryDefaults.class.asSubclass(ProviderInitializer.class);
        } catch (ClassCastException e) {
            cls = null;
        }
        if (cls != null) {
            try {
                ProviderInitializer initializer = cls.getConstructor().newInstance();
                initializer.getClass();
            } catch (Exception ignored) {
                // ignored
            }
        }
    }

    public WorkerWrapper(WorkerProviderFactory workerFactory) {
        this.workerFactory = workerFactory;
    }

    @Override
    public final ProviderFactory getDelegate() {
        return workerFactory;
    }

    @Override
    public final Provider createProvider() {
        return new ContextProvider(workerFactory.createProvider(), context);
    }

}
