// Stands in for foundation's clickable modifier under the shrunk name the settings lambdas call it by (enabled,
// label, onClick, and a defaults mask), handing on to ComposeHelpers.clickable.
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String label, Function0<Unit> onClick, int mask) {
        return ComposeHelpers.clickable(modifier, enabled, label, onClick, mask);
    }

    /** buildList's end: the list builder made read-only. */
    public static java.util.AbstractList buildList(java.util.List builder) {
        return (java.util.AbstractList) kotlin.collections.CollectionsKt.build(builder);
    }
}
