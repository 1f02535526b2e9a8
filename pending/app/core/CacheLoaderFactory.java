package app.core;

import androidx.lifecycle.ViewModel;

public final class CacheLoaderFactory implements ViewModelFactory {

    @Override
    public final ViewModel create(StoreOwner storeOwner, CreationScope creationScope) {
        // Both arguments are ignored, and every call returns a new LinkedStateStore.
        return new LinkedStateStore();
    }
}
