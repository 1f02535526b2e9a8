// Stands in for androidx.collection's shrunk SparseArrayCompat helpers that IntSparseMap calls: the
// DELETED marker of a removed slot, and the compaction (gc) that drops such slots.
package app.core;

public final class FontRequestDispatcher {
    public static final Object DELETED = new Object();

    private FontRequestDispatcher() {
    }

    /** animateColorAsState(target).value, as a packed colour. */
    public static long animateColor(long target, androidx.compose.runtime.Composer composer, int changed) {
        return ColorAnimations.animate(target, composer);
    }

    /** CardDefaults.cardColors(containerColor), as the shrunk screens call it through this bag. */
    public static androidx.compose.material3.CardColors cardColors(long containerColor, androidx.compose.runtime.Composer composer, int changed) {
        return ComposableLambdas.cardColors(containerColor, composer);
    }

    /** EpgSyncJob kind 0's scoped run, built by no file. */
    public static Object runScoped(Object block) {
        throw new UnsupportedOperationException();
    }

    /** Moves the live entries to the front, in order, and clears the dirty flag. */
    public static void refresh(IntSparseMap map) {
        int n = map.size;
        int o = 0;
        int[] keys = map.keys;
        Object[] values = map.values;
        for (int i = 0; i < n; i++) {
            Object value = values[i];
            if (value != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = value;
                    values[i] = null;
                }
                o++;
            }
        }
        map.dirty = false;
        map.size = o;
    }
}
