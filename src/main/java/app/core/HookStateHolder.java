package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The state a StateSetterLambda writes: the current HookState (null until one is set) and the listeners that kind 0
 * hands each new state to.
 */
public final class HookStateHolder {
    public final MutableState current = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
