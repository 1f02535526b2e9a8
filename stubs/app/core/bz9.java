// Stands in for a shrunk Compose runtime step: a state derived from other states.
package app.core;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class bz9 {
    private bz9() {}

    public static State b(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }
}
