// Stands in for Compose runtime's LazyValueHolder under the name StateFactory uses: a composition local's default,
// computed from its factory on first read (handed on to Kotlin's lazy, as LazyValueHolder does).
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements LocalValueProvider {
    private final Lazy value;

    public DefaultValueProvider(Function0 factory) {
        this.value = LazyKt.lazy(factory);
    }

    @Override
    public Object readValue() {
        return value.getValue();
    }
}
