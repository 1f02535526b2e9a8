// Stands in for the ProvidedValue of the Compose version that StateFactory copies (its CompositionLocal): the
// fields it reads directly (the served runtime's ProvidedValue keeps them private and has a seven-argument
// constructor). Other files use the served androidx.compose.runtime.ProvidedValue by import.
package app.core;

import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.functions.Function1;

public final class ProvidedValue {
    public final StateFactory compositionLocal;
    public final Object rawValue;
    public final boolean explicitNull;
    public final SnapshotMutationPolicy mutationPolicy;
    public final Function1 compute;
    public final boolean isDynamic;

    public ProvidedValue(StateFactory compositionLocal, Object value, boolean explicitNull,
            SnapshotMutationPolicy mutationPolicy, Function1 compute, boolean isDynamic) {
        this.compositionLocal = compositionLocal;
        this.rawValue = value;
        this.explicitNull = explicitNull;
        this.mutationPolicy = mutationPolicy;
        this.compute = compute;
        this.isDynamic = isDynamic;
    }

    public Object getEffectiveValue() {
        if (explicitNull) {
            return null;
        }
        if (rawValue == null) {
            throw new IllegalStateException("Unexpected form of a provided value");
        }
        return rawValue;
    }
}
