// Stands in for hilt-navigation-compose's createHiltViewModelFactory under a shrunk name (oh0.S0): the Hilt
// factory that hiltViewModel() uses for the owner.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ExtrasHelpers {
    private ExtrasHelpers() {
    }

    public static ViewModelProvider.Factory rememberExtras(ViewModelStoreOwner owner, Composer composer) {
        return oh0.S0(owner, composer);
    }
}
