package app.core;

import dagger.internal.Provider;

/** A provider of the application Context as the shipped view-model graph types it (PersonDependencies' first dependency, a ServiceFactoryBase binding). */
public interface ContextProvider extends Provider {
}
