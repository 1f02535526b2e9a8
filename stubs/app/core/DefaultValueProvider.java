// Stands in for Compose runtime's LazyValueHolder under the name StateFactory uses: a composition local's default,
// computed from its factory on first read.
package app.core;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements LocalValueProvider {
    private final Function0 factory;
    private Object value;
    private boolean computed;

    public DefaultValueProvider(Function0 factory) {
        this.factory = factory;
    }

    @Override
    public synchronized Object readValue() {
        if (!computed) {
            value = factory.invoke();
            computed = true;
        }
        return value;
    }
}
