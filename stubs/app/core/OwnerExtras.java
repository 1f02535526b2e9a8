// Stands in for the shrunk bag hiltViewModel() reads in its compiled form (as PlayerUtils calls it): the owner its
// factory is keyed on, and viewModel()'s default creation extras (wt4 under the other files' name).
package app.core;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class OwnerExtras {
    private OwnerExtras() {
    }

    public static ViewModelStoreOwner extrasKey(ViewModelStoreOwner owner) {
        return wt4.C(owner);
    }

    public static CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        return wt4.B(owner);
    }
}
