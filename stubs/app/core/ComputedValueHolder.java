// Stands in for Compose runtime's ComputedValueHolder as StateFactory reads it: a provided value computed by
// `compute` (its argument, the accessor scope, is not modelled here: the copy's callers pass none).
package app.core;

import kotlin.jvm.functions.Function1;

public final class ComputedValueHolder implements LocalValueProvider {
    public final Function1 compute;

    public ComputedValueHolder(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public Object readValue() {
        return compute.invoke(null);
    }
}
