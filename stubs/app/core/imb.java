// Stands in for a shrunk bag (Kotlin comparisons and Compose helpers under one name): j = compareBy(a, b), the
// comparator by the first selector, then the second.
package app.core;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class imb {
    private imb() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparator j(Function1 first, Function1 second) {
        return ComparisonsKt.compareBy(new Function1[] {first, second});
    }
}
