package app.core;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A holder of a Hilt component (the application, an activity, its component holders). Hilt's own
 * lookups (EntryPoints, EntryPointAccessors, hiltViewModel) read it through generatedComponent().
 */
public interface ComponentSource extends GeneratedComponentManager<Object> {
    Object component();

    @Override
    default Object generatedComponent() {
        return component();
    }
}
