// Stands in for a shrunk holder of lifecycle-runtime-compose's LocalLifecycleOwner as PipUtils reads it (current).
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

public final class OwnerLocals {
    public static final ProvidableCompositionLocal current = LocalLifecycleOwnerKt.getLocalLifecycleOwner();

    private OwnerLocals() {
    }
}
