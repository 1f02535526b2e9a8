// Stands in for a shrunk bag of hiltViewModel()'s helpers (wt4 under other names): the owner passed on to the
// factory, and viewModel()'s default creation extras of the owner.
package app.core;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class StoreOwnerUtils {
    private StoreOwnerUtils() {
    }

    public static ViewModelStoreOwner extrasOf(ViewModelStoreOwner owner) {
        return wt4.C(owner);
    }

    public static CreationExtras factoryOf(ViewModelStoreOwner owner) {
        return wt4.B(owner);
    }
}
