// Stands in for another shrunk name of hiltViewModel()'s remembered view model factory for an owner (see ScopeUtils).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ExtrasFactory {
    private ExtrasFactory() {
    }

    public static ViewModelProvider.Factory defaultExtras(ViewModelStoreOwner owner, Composer composer) {
        return ScopeUtils.rememberScope(owner, composer);
    }
}
