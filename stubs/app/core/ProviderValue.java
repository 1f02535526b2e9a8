// Stands in for a shrunk Compose lambda class, `new ProviderValue(kind)`: the default-value factory of a
// composition local (compositionLocalOf { ... }). Kind 18 is ThemeColors.typography's; no file reads that local
// without providing it, so its default is the runtime's "not provided" failure.
package app.core;

import kotlin.jvm.functions.Function0;

public final class ProviderValue implements Function0<Object> {
    public final int kind;

    public ProviderValue(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal not provided (default " + kind + ")");
    }
}
