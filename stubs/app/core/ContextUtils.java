// Stands in for Kotlin's CoroutineContext.plus under a shrunk name: the two contexts joined, the
// right one's elements replacing the left one's of the same key.
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static CoroutineContext combine(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}
