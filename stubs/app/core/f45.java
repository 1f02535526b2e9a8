// Stands in for a shrunk Compose runtime bag: a new mutable state (structural equality) and a state list
// copied from a collection.
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.Collection;

public final class f45 {
    private f45() {}

    public static MutableState Z(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static SnapshotStateList t0(Collection values) {
        return SnapshotStateKt.toMutableStateList(values);
    }
}
