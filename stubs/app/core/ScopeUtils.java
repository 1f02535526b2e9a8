// Stands in for hilt-navigation-compose's createHiltViewModelFactory in its compiled form (as PlayerUtils calls it),
// handing on to oh0.S0 (the same call under the other files' name).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ScopeUtils {
    private ScopeUtils() {
    }

    public static ViewModelProvider.Factory rememberScope(ViewModelStoreOwner owner, Composer composer) {
        return oh0.S0(owner, composer);
    }
}
