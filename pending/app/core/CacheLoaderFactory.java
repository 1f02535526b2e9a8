package app.core;

public final class CacheLoaderFactory implements ViewModelFactory {

    @Override
    public final CloseableViewModel create(StoreOwner storeOwner, CreationScope creationScope) {
        // Both arguments are ignored, and every call returns a new LinkedStateStore.
        return new LinkedStateStore();
    }
}
