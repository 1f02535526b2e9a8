// Stands in for a shrunk Compose bag of outlined steps: closing three nested groups at once, each a layout node
// (true) or a replace group (false), closing vector-path steps, and a string concatenation (Kotlin).
package app.core;

import androidx.compose.runtime.Composer;

public final class ts7 {
    private ts7() {}

    public static String o(String a, String b) {
        return a + b;
    }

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

    /** A line to (x, y), dy down, and the path closed. */
    public static void y(mf7 path, float x, float y, float dy) {
        path.g(x, y);
        path.r(dy);
        path.b();
    }

    /** Lines to (x1, y1) and (x2, y2), and the path closed. */
    public static void z(mf7 path, float x1, float y1, float x2, float y2) {
        path.g(x1, y1);
        path.g(x2, y2);
        path.b();
    }
}
