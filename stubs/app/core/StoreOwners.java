// Stands in for a shrunk lifecycle-viewmodel-compose name: LocalViewModelStoreOwner.current.
package app.core;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Reads the real composition local's current owner.
 */
public final class StoreOwners {
    private StoreOwners() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
