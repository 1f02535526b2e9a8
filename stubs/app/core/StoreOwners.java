// Stands in for a shrunk lifecycle-viewmodel-compose name: LocalViewModelStoreOwner.current (as dr4 reads it).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwners {
    private StoreOwners() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        return dr4.a(composer);
    }
}
