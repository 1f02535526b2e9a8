// Stands in for the shrunk bag of Compose's packed layout constraints (androidx.compose.ui.unit.ConstraintsKt):
// create(minWidth, maxWidth, minHeight, maxHeight, defaultMask) is Constraints(...) with Kotlin's default mask.
package app.core;

import androidx.compose.ui.unit.ConstraintsKt;

public final class Constraints {
    private Constraints() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaultMask) {
        // Kotlin's defaults: no lower bound, no upper bound (Constraints.Infinity).
        return ConstraintsKt.Constraints((defaultMask & 1) != 0 ? 0 : minWidth,
                (defaultMask & 2) != 0 ? Integer.MAX_VALUE : maxWidth,
                (defaultMask & 4) != 0 ? 0 : minHeight,
                (defaultMask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }
    private static java.lang.reflect.Method offsetMethod;

    /** Constraints.offset(horizontal, vertical), handed on to ConstraintsKt.offset (JVM name offset-NN6Ew-U, which Java can't call). */
    public static long offset(int horizontal, long constraints, int vertical) {
        try {
            if (offsetMethod == null) {
                offsetMethod = ConstraintsKt.class.getMethod("offset-NN6Ew-U", long.class, int.class, int.class);
            }
            return (Long) offsetMethod.invoke(null, constraints, horizontal, vertical);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("offset", e);
        }
    }
}
