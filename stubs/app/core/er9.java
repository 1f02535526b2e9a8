// Stands in for Kotlin's internal kotlin.collections.EmptySet under its shrunk name: `a` is the one empty set
// that emptySet() hands out, which callers compare by identity.
package app.core;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class er9 {
    public static final Set a = SetsKt.emptySet();

    private er9() {
    }
}
