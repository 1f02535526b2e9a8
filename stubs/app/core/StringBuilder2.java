// Stands in for the shrunk name of hilt-navigation-compose's createHiltViewModelFactory (as hiltViewModel() calls
// it): the remembered Hilt factory for a view model store owner.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class StringBuilder2 {
    private StringBuilder2() {
    }

    public static ViewModelProvider.Factory rememberParams(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
