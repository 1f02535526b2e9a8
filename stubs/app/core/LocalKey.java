// Stands in for a providable composition local as the media cards hold one in a variable of this name (the theme's
// typography local, an hi2): the real ProvidableCompositionLocal (through ResourceKey), which hi2 extends through this class.
package app.core;

import kotlin.jvm.functions.Function0;

public abstract class LocalKey<T> extends ResourceKey<T> {
    protected LocalKey(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
