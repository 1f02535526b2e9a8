package app.core;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

/**
 * The component that lives as long as an activity's view models (Hilt's ActivityRetainedC): the
 * singleton component above it and the one retained lifecycle, told when the retaining view model
 * is cleared.
 */
public final class RetainedComponent implements ActivityRetainedComponent, GeneratedComponent, RetainedLifecycleEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppComponent root;
    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
    public final Provider<RetainedLifecycleImpl> lifecycleProvider = () -> lifecycle;

    public RetainedComponent(AppComponent root) {
        this.root = root;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }
}
