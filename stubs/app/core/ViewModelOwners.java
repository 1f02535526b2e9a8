// Stands in for another shrunk name of lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current (see OwnerLocals).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwners {
    private ViewModelOwners() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        return OwnerLocals.current(composer);
    }

    public static ViewModelStoreOwner extrasOf(ViewModelStoreOwner owner) {
        return StoreOwnerUtils.extrasOf(owner);
    }

    public static androidx.lifecycle.viewmodel.CreationExtras factoryOf(ViewModelStoreOwner owner) {
        return StoreOwnerUtils.factoryOf(owner);
    }
}
