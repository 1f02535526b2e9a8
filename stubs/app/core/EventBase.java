// Stands in for a shrunk bag of Compose UI names: RectangleShape, and Modifier.onSizeChanged (the callback gets the
// new IntSize, boxed).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import kotlin.jvm.functions.Function1;

public final class EventBase {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape(), defaultShape = RECTANGLE;

    private EventBase() {
    }

    @SuppressWarnings("unchecked")
    public static Modifier onSizeChanged(Modifier modifier, Function1 onSizeChanged) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }
}
