// Stands in for Compose's Snapshot as the shrunk calls hand it out: e() = its read observer.
package app.core;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

public final class SnapshotHandle {
    public final Snapshot snapshot;

    public SnapshotHandle(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public Function1<Object, kotlin.Unit> e() {
        return snapshot.getReadObserver();
    }
}
