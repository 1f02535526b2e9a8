/*
 * Base for composition-local style providers. It keeps a default provider built from a function,
 * makes ProvidedValue entries, and on each provide either reuses the current holder or builds a
 * new dynamic, computed or static one.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class StateFactory {
    /**
     * Compose's mutableStateOf under this shrunk name, as the player screens call it (another class R8 gave this name):
     * a snapshot state that is also the project's MutableValue.
     */
    public static ValueState mutableStateOf(Object value) {
        return new ValueState(value);
    }

    /** The same, under the name PlayerUtils' remembered slots call (first commit). */
    public static ValueState mutableValueOf(Object value) {
        return new ValueState(value);
    }

    public final DefaultValueProvider stateHolder;

    /**
     * The function is wrapped as the default provider that getStateHolder returns.
     */
    public StateFactory(Function0 action) {
        this.stateHolder = new DefaultValueProvider(action);
    }

    public abstract ProvidedValue createState(Object obj);

    public LocalValueProvider getStateHolder() {
        return this.stateHolder;
    }

    public final ProvidedValue createFromCallback(Function1 function1) {
        return new ProvidedValue(this, null, false, null, function1, false);
    }

    /**
     * Reuses the existing holder when it matches the entry. A dynamic holder given a dynamic entry
     * has its state set to the new value. A static holder is kept when the entry has a value and
     * the values are equal. A computed holder is kept when it holds the same compute function by
     * reference. For example, a static holder of "a" with a static entry "a" is returned as is,
     * while "b" yields a new StaticValueHolder.
     */
    public final LocalValueProvider resolveState(ProvidedValue providedValue, LocalValueProvider localValueProvider) {
        LocalValueProvider reused = null;
        boolean isDynamicHolder = localValueProvider instanceof DynamicValueHolder;
        if (!isDynamicHolder) {
            if (!(localValueProvider instanceof StaticValueHolder)) {
                if (localValueProvider instanceof ComputedValueHolder) {
                    ComputedValueHolder computedHolder = (ComputedValueHolder) localValueProvider;
                    if (providedValue.compute == computedHolder.compute) {
                        reused = computedHolder;
                    }
                }
            } else if (providedValue.explicitNull || providedValue.rawValue != null) {
                if (!providedValue.isDynamic) {
                    Object value = providedValue.getEffectiveValue();
                    StaticValueHolder staticHolder = (StaticValueHolder) localValueProvider;
                    if (Intrinsics.areEqual(value, staticHolder.value)) {
                        reused = staticHolder;
                    }
                }
            }
        } else if (providedValue.isDynamic) {
            DynamicValueHolder dynamicHolder = (DynamicValueHolder) localValueProvider;
            dynamicHolder.state.setValue(providedValue.getEffectiveValue());
            reused = dynamicHolder;
        }
        if (reused != null) {
            return reused;
        }
        // Otherwise a new holder is made. Dynamic entries get snapshot state seeded with the raw
        // value, using the default policy when none is given. An entry with a compute function
        // gets a computed holder, and anything else gets a static holder.
        if (providedValue.isDynamic) {
            Object obj = providedValue.rawValue;
            SnapshotMutationPolicy mutationPolicy = providedValue.mutationPolicy;
            if (mutationPolicy == null) {
                mutationPolicy = Api29BoundsProvider.DEFAULT_POLICY;
            }
            return new DynamicValueHolder(SnapshotStateKt.mutableStateOf(obj, mutationPolicy));
        }
        Function1 function1 = providedValue.compute;
        if (function1 != null) {
            return new ComputedValueHolder(function1);
        }
        return new StaticValueHolder(providedValue.getEffectiveValue());
    }
}
