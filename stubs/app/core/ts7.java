// Stands in for a shrunk Compose bag of outlined steps: closing three nested groups at once, each a layout node
// (true) or a replace group (false), closing vector-path steps, and string and hash-code steps (Kotlin data classes).
package app.core;

import androidx.compose.runtime.Composer;

public final class ts7 {
    private ts7() {}

    /** A data class's hash step: (hash + the text's hash, 0 for null) times the factor. */
    public static int e(int hash, int factor, String text) {
        return (hash + (text == null ? 0 : text.hashCode())) * factor;
    }

    public static String o(String a, String b) {
        return a + b;
    }

    /** [prefix] then [value]. */
    public static String l(int value, String prefix) {
        return prefix + value;
    }

    /** Appends [a], [value] and [b] to [builder]. */
    public static void v(StringBuilder builder, String a, long value, String b) {
        builder.append(a).append(value).append(b);
    }

    /** One step of a data class's hash code: ([hash] + the flag's hash) times [multiplier]. */
    public static int f(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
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
