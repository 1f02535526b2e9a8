// Stands in for the shrunk call of Kotlin's joinToString with defaults (its synthetic joinToString$default isn't
// visible to javac): a set bit of mask takes the default (bit 0 separator ", ", bit 5 transform none); prefix,
// postfix, limit and truncation are always the defaults at these call sites.
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(Iterable items, CharSequence separator, Function1 transform, int mask) {
        CharSequence sep = (mask & 1) != 0 ? ", " : separator;
        Function1 fn = (mask & 32) != 0 ? null : transform;
        return CollectionsKt.joinToString(items, sep, "", "", -1, "...", fn);
    }
}
