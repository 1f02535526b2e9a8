// Stands in for a shrunk bag (Kotlin comparisons and Compose helpers under one name): j = compareBy(a, b), the
// comparator by the first selector, then the second; d = a settings row's busy spinner.
package app.core;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class imb {
    private imb() {}

    /** A settings row's trailing busy spinner (the devices page while it refreshes). */
    public static final e91 d = SettingsRows.busy;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparator j(Function1 first, Function1 second) {
        return ComparisonsKt.compareBy(new Function1[] {first, second});
    }
}
