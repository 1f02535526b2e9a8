// Stands in for a shrunk bag: the interaction source remembered in the current slot (foundation) and a new
// vector path (Compose UI); C = Kotlin's Iterable.contains.
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.runtime.Composer;

public final class bl1 {
    private bl1() {}

    /** A new interaction source, stored in the slot whose remembered value the caller found empty. */
    public static MutableInteractionSource o(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** A new path that starts at (x, y). */
    public static mf7 p(float x, float y) {
        mf7 path = new mf7();
        path.i(x, y);
        return path;
    }

    /** The ordinal of a proto enum value that the shrinker unboxed to its ordinal + 1 (Tink's switch maps, a2d). */
    public static int E(int value) {
        return value - 1;
    }

    /** The outlined join of a number and its suffix ("42" and "%"). */
    public static String g(int value, String suffix) {
        return value + suffix;
    }

    /** A node's key-hash update as Updater.set expands it: remember value, then apply block with it to the node. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void v(int value, Composer composer, int applied, kotlin.jvm.functions.Function2 block) {
        composer.updateRememberedValue(value);
        composer.apply(applied, block);
    }

    /** Kotlin's CollectionsKt.contains(items, element) (IptvSyncRoutine: a playlist id among the active ids). */
    public static boolean C(Object element, Iterable<?> items) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }
}
