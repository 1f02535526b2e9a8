package app.core;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small initialisers and handlers that capture nothing (a lambda bag; kind picks the branch): 22 consumes a
 * click (does nothing, so the click doesn't reach what lies behind); 23, 24 and 25 make the downloads screen's
 * saved states (category, chosen series, scroll target), each empty (null) at first.
 */
public final class pq4 implements Function0 {
    public final int kind;

    public pq4(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 23:
            case 24:
            case 25:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return Unit.INSTANCE;
        }
    }
}
