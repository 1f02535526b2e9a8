// Stands in for the shrunk reader of lifecycle-viewmodel-compose's LocalViewModelStoreOwner: the owner in the
// composition, or null when none is provided.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class CompositionLocalsHelper {
    private CompositionLocalsHelper() {
    }

    public static ViewModelStoreOwner currentOwner(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
    }
}
