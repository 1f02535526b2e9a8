// Stands in for a shrunk facade of Compose UI graphics' RectHelper_androidKt, as the callers name it.
package app.core;

import android.graphics.RectF;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;

public final class ComposeHelpers_androidKt {
    private ComposeHelpers_androidKt() {
    }

    public static RectF toAndroidRectF(Rect rect) {
        return RectHelper_androidKt.toAndroidRectF(rect);
    }
}
