// Stands in for a shrunk Kotlin name of the shared empty list.
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class bm2 {
    private bm2() {}

    public static final List a = CollectionsKt.emptyList();
}
