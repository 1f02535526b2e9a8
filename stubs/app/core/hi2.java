// Stands in for the shrunk Compose runtime name of a providable composition local, made in the compiled
// form `new hi2(mode, defaultFactory)`: mode 0 is compositionLocalOf (dynamic, structural equality), mode 1
// staticCompositionLocalOf.
package app.core;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.ComputedValueHolder;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ValueHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class hi2<T> extends LocalKey<T> {
    private final boolean dynamic;
    private final ComputedValueHolder<T> computed;

    public hi2(int mode, Function0<? extends T> defaultFactory) {
        super(defaultFactory);
        this.dynamic = mode == 0;
        this.computed = null;
    }

    /** A static local whose default is computed from other locals when read (compositionLocalWithComputedDefaultOf). */
    hi2(Function1<? super CompositionLocalAccessorScope, ? extends T> defaultComputation) {
        super(() -> {
            throw new IllegalStateException("computed default");
        });
        this.dynamic = false;
        this.computed = new ComputedValueHolder<>(defaultComputation);
    }

    @Override
    public ValueHolder<T> getDefaultValueHolder$runtime() {
        return computed != null ? computed : super.getDefaultValueHolder$runtime();
    }

    @Override
    public ProvidedValue<T> defaultProvidedValue$runtime(T value) {
        return new ProvidedValue<>(this, value, value == null, dynamic ? SnapshotStateKt.structuralEqualityPolicy() : null,
                null, null, dynamic);
    }

    /** This local provided with value (provides). */
    public ProvidedValue<T> a(T value) {
        return provides(value);
    }
}
