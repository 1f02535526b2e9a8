/*
 * View model that passes its own clearing on to the retained lifecycle of the component it holds.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class CleanupViewModel extends ViewModel {
    public final RetainedComponent scope;
    public final SavedStateHolder dataSource;

    public CleanupViewModel(RetainedComponent scope, SavedStateHolder dataSource) {
        this.scope = scope;
        this.dataSource = dataSource;
    }

    /**
     * After super.onCleared, it fetches the retained lifecycle entry point from scope through
     * CharClassifier.getEntryPoint and calls dispatchOnCleared on its provided
     * RetainedLifecycleImpl.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        ((RetainedLifecycleImpl) ((RetainedComponent) (RetainedLifecycleEntryPoint) CharClassifier.getEntryPoint(this.scope, RetainedLifecycleEntryPoint.class)).lifecycleProvider.get()).dispatchOnCleared();
    }
}
