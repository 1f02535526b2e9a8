// Stands in for a shrunk Compose runtime bag: a new int state.
package app.core;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class z05 {
    private z05() {}

    public static MutableIntState f(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }
}
