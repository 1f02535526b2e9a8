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
    /** Constraints.offset(horizontal, vertical): the bounds moved by the given px, the minimums at least 0, an infinite maximum kept. */
    public static long offset(int horizontal, long constraints, int vertical) {
        int maxWidth = SizeUtils.maxWidth(constraints), maxHeight = SizeUtils.maxHeight(constraints);
        return ConstraintsKt.Constraints(Math.max(0, SizeUtils.minWidth(constraints) + horizontal),
                maxWidth == Integer.MAX_VALUE ? maxWidth : Math.max(0, maxWidth + horizontal),
                Math.max(0, SizeUtils.minHeight(constraints) + vertical),
                maxHeight == Integer.MAX_VALUE ? maxHeight : Math.max(0, maxHeight + vertical));
    }
}
