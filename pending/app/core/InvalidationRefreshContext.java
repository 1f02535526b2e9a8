/*
 * A coroutine context element keyed by the given FontRequestHandler. Every instance equals every
 * other and all share one constant hash, so they are interchangeable as context entries.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class InvalidationRefreshContext extends AbstractCoroutineContextElement {
    public static final SharedResourceFactory pool = new SharedResourceFactory(16);

    public InvalidationRefreshContext(FontRequestHandler fontManager) {
        super(fontManager);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends on type alone, which matches the fixed hashCode below.
        return this == other || (other instanceof InvalidationRefreshContext);
    }

    @Override
    public final int hashCode() {
        return 1115242006;
    }

    @Override
    public final String toString() {
        return "CoroutineName(Room Invalidation Tracker Refresh)";
    }
}
