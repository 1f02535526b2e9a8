// Stands in for Kotlin's SetBuilder (kotlin.collections.builders, internal), the set that buildSet { } fills:
// insertion-ordered, as CollectionUtils.newSet() hands it to the decompiled callers.
package app.core;

import java.util.LinkedHashSet;

public final class CollectingSet<E> extends LinkedHashSet<E> {
}
