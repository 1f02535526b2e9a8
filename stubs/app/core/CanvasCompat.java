// Stands in for Compose's Canvas z-order helper from API 29 on (CanvasZHelper), as MediaHelpers.setCanvasReorderBarrier
// calls it: the reorder barrier is Canvas.enableZ, the in-order barrier Canvas.disableZ.
package app.core;

import android.graphics.Canvas;

public final class CanvasCompat {
    private CanvasCompat() {
    }

    public static void setBarrier(Canvas canvas, boolean enable) {
        if (enable) {
            canvas.enableZ();
        } else {
            canvas.disableZ();
        }
    }
}
