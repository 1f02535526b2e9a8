// Stands in for Compose runtime's shrunk Snapshot.Companion calls, as ConfigHolder.buildItems uses them: r() = the
// thread's current snapshot, I = makeCurrentNonObservable, L = restoreNonObservable (handing on to the real runtime).
package app.core;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

public final class SnapshotCalls {
    private SnapshotCalls() {
    }

    public static SnapshotHandle r() {
        Snapshot current = Snapshot.Companion.getCurrentThreadSnapshot();
        return current == null ? null : new SnapshotHandle(current);
    }

    public static Snapshot I(SnapshotHandle handle) {
        return Snapshot.Companion.makeCurrentNonObservable(handle == null ? null : handle.snapshot);
    }

    public static void L(SnapshotHandle handle, Snapshot nonObservable, Function1<Object, kotlin.Unit> observer) {
        Snapshot.Companion.restoreNonObservable(handle == null ? null : handle.snapshot, nonObservable, observer);
    }
}
