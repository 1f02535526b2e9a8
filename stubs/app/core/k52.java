// Stands in for Compose runtime's internal DerivedSnapshotState under its shrunk name: a state computed by the
// calculation and kept current by the real runtime's derivedStateOf.
package app.core;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class k52 implements State, ValueSupplier {
    private final State state;

    public k52(Function0 calculation, SnapshotMutationPolicy policy) {
        this.state = policy == null ? SnapshotStateKt.derivedStateOf(calculation) : SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
