// Stands in for a shrunk Compose runtime step: closing three nested groups at once, each a layout node (true)
// or a replace group (false).
package app.core;

import androidx.compose.runtime.Composer;

public final class ts7 {
    private ts7() {}

    public static void x(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    private static void end(Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
