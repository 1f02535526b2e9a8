// Stands in for a providable composition local as the multiscreen warning holds one in a variable of this name (the
// theme's typography and colours): the real ProvidableCompositionLocal, which hi2 extends through LocalKey.
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public abstract class ResourceKey<T> extends ProvidableCompositionLocal<T> {
    protected ResourceKey(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
