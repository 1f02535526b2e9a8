// Stands in for another shrunk name of foundation's RoundedCornerShape(dp) (see CornerShapes): hands on to it.
package app.core;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedCornerShape rounded(float radius) {
        return CornerShapes.rounded(radius);
    }

    public static RoundedCornerShape of(float radius) {
        return rounded(radius);
    }
}
