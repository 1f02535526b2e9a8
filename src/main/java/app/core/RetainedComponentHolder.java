package app.core;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.velrator.iptvtitan.mobile.MobileMainActivity;

/**
 * Finds the retained component of an activity (Hilt's ActivityRetainedComponentManager): it lives
 * in the CleanupViewModel of the activity's view-model store, made by ViewModelFactory kind 0.
 */
public final class RetainedComponentHolder implements ComponentSource {
    public final ViewModelStoreOwner owner;
    public final MobileMainActivity activity;

    public RetainedComponentHolder(MobileMainActivity activity) {
        this.owner = activity;
        this.activity = activity;
    }

    @Override
    public Object component() {
        return new ViewModelProvider(owner, new ViewModelFactory(activity, 0)).get(CleanupViewModel.class).scope;
    }
}
