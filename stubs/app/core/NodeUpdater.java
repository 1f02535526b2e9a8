// Stands in for Compose's node Updater under another shrunk name (see NodeUpdates), and for the node setters
// that the callers hold under this name (NodeSetter is one).
package app.core;

import androidx.compose.runtime.Composer;

public interface NodeUpdater {
    static void set(Object value, Composer composer, Object setter) { NodeUpdates.set(value, composer, setter); }
    static void setCompositeKeyHash(Object hash, Composer composer, Object setter) { NodeUpdates.set(hash, composer, setter); }
    static void init(Composer composer, Object block) { NodeUpdates.reconcile(composer, block); }
    static void apply(Composer composer, Object block) { NodeUpdates.reconcile(composer, block); }
    static void run(Composer composer, Object block) { NodeUpdates.reconcile(composer, block); }
    static void reconcile(Composer composer, Object block) { NodeUpdates.reconcile(composer, block); }
    static void check(Composer composer, Object block) { NodeUpdates.reconcile(composer, block); }
}
