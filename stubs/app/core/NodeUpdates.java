// Stands in for a shrunk name of Compose's node Updater (whose JVM names set-impl ... Java can't call), as
// Updater does under another name: each member hands on to MathUtils. NodeUpdater and Updaters are its other names.
package app.core;

import androidx.compose.runtime.Composer;

public class NodeUpdates {
    protected NodeUpdates() {
    }

    public static void set(Object value, Composer composer, Object setter) { MathUtils.set(value, composer, setter); }
    public static void update(Object value, Composer composer, Object setter) { MathUtils.set(value, composer, setter); }
    public static void setCompositeKeyHash(Object hash, Composer composer, Object setter) { MathUtils.set(hash, composer, setter); }

    /** The key hash set, then the node step that follows it. */
    public static void setKeyAndInit(Object hash, Composer composer, Object setter, Composer composer2, Object block) {
        MathUtils.s(hash, composer, setter, composer2, block);
    }
    public static void setKeyHash(Object hash, Composer c, Object setter, Composer c2, Object block) { setKeyAndInit(hash, c, setter, c2, block); }
    public static void updateHash(Object hash, Composer c, Object setter, Composer c2, Object block) { setKeyAndInit(hash, c, setter, c2, block); }
    public static void setKeyHashAndInit(Object hash, Composer c, Object setter, Composer c2, Object block) { setKeyAndInit(hash, c, setter, c2, block); }

    public static void reconcile(Composer composer, Object block) { MathUtils.reconcile(composer, block); }
    public static void init(Composer composer, Object block) { MathUtils.reconcile(composer, block); }
    public static void apply(Composer composer, Object block) { MathUtils.reconcile(composer, block); }
    public static void update(Composer composer, Object block) { MathUtils.reconcile(composer, block); }
    public static void run(Composer composer, Object block) { MathUtils.reconcile(composer, block); }
    public static void check(Composer composer, Object block) { MathUtils.reconcile(composer, block); }
}
