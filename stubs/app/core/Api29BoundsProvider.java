// Stands in for a shrunk bag of library statics under this R8 name; DEFAULT_POLICY is Compose's
// structuralEqualityPolicy() (StateFactory's default mutation policy). Other files read other members of it.
package app.core;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;

public final class Api29BoundsProvider {
    public static final SnapshotMutationPolicy DEFAULT_POLICY = SnapshotStateKt.structuralEqualityPolicy();
    // A preferences DataStore's replacement value after a CorruptionException (DispatchFunction 13): empty preferences.
    public static final Preferences SessionCallDuration = PreferencesFactory.createEmpty();

    private Api29BoundsProvider() {
    }
}
