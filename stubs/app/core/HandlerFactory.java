// Stands in for the shrunk default factory of a composition local (`staticCompositionLocalOf { ... }`), as in
// `new hi2(1, new HandlerFactory(0))`: case 0 is the default of a local that must be provided before it is read.
package app.core;

import kotlin.jvm.functions.Function0;

public final class HandlerFactory implements Function0<Object> {
    public final int type;

    public HandlerFactory(int type) {
        this.type = type;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal not present (HandlerFactory " + type + ")");
    }
}
