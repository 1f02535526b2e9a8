// Stands in for a shrunk helper of the compiled layouts: closes several groups in a row, each a node (true) or a
// replace group (false), as the composer wrapper's end(isNode) does.
package app.core;

import androidx.compose.runtime.Composer;

public final class GroupEnds {
    private GroupEnds() {
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        jh3 c = jh3.of(composer);
        c.end(first);
        c.end(second);
        c.end(third);
    }

    public static void endNested(Composer composer, boolean first, boolean second, boolean third) {
        endGroups(composer, first, second, third);
    }

    public static void endAll(Composer composer, boolean first, boolean second, boolean third) {
        endGroups(composer, first, second, third);
    }
}
