// Stands in for a shrunk holder of lifecycle-runtime-compose's LocalLifecycleOwner as PipUtils reads it (current), and
// lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current as PlayerUtils calls it (current(composer)).
package app.core;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

public final class OwnerLocals {
    public static final ProvidableCompositionLocal current = LocalLifecycleOwnerKt.getLocalLifecycleOwner();

    public static androidx.lifecycle.ViewModelStoreOwner current(androidx.compose.runtime.Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }

    private OwnerLocals() {
    }
}
