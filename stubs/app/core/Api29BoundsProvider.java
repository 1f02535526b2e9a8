// Stands in for a shrunk bag of library statics under this R8 name; DEFAULT_POLICY is Compose's
// structuralEqualityPolicy() (StateFactory's default mutation policy). Other files read other members of it.
package app.core;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class Api29BoundsProvider {
    public static final SnapshotMutationPolicy DEFAULT_POLICY = SnapshotStateKt.structuralEqualityPolicy();

    private Api29BoundsProvider() {
    }
}
