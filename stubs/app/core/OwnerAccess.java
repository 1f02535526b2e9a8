// Stands in for another shrunk name of the bag hiltViewModel() reads (see OwnerExtras): the owner its factory is keyed
// on, and viewModel()'s default creation extras.
package app.core;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class OwnerAccess {
    private OwnerAccess() {
    }

    public static ViewModelStoreOwner extrasOf(ViewModelStoreOwner owner) {
        return OwnerExtras.extrasKey(owner);
    }

    public static CreationExtras factoryOf(ViewModelStoreOwner owner) {
        return OwnerExtras.defaultExtras(owner);
    }
}
