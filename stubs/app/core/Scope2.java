// Stands in for the shrunk static helpers that add items to Compose's LazyListScope (the calls that its
// default-argument bridges make): the mask leaves the key out (bit 1 for item, bit 2 for items) and the content type.
package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class Scope2 {
    private Scope2() {}

    public static void item(LazyListScope scope, Object key, Object content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, (Function3) content);
    }

    public static void item$default(LazyListScope scope, Object key, Object content, int mask) {
        item(scope, key, content, mask);
    }

    public static void addItem(LazyListScope scope, Object key, Object content, int mask) {
        item(scope, key, content, mask);
    }

    public static void items(LazyListScope scope, int count, Object key, Object content, int mask) {
        scope.items(count, (mask & 2) != 0 ? null : (Function1) key, (Function1) index -> null, (Function4) content);
    }

    public static void items$default(LazyListScope scope, int count, Object key, Object content, int mask) {
        items(scope, count, key, content, mask);
    }

    public static void addItems(LazyListScope scope, int count, Object key, Object content, int mask) {
        items(scope, count, key, content, mask);
    }
}
