// Stands in for foundation's CircleShape under the shrunk name ComposeScreenLambda reads (CornerShapes.CIRCLE's shape).
package app.core;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class CircleShapes {
    public static final RoundedCornerShape circle = CornerShapes.CIRCLE;

    private CircleShapes() {
    }
}
