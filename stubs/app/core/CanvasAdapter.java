// Stands in for compose-ui's AndroidCanvas_androidKt.getNativeCanvas as the decompiled draw code names it.
package app.core;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

public final class CanvasAdapter {
    /** ActionDispatcher2 kind 1 (built by no file: EditorDeadKinds): refuses. */
    public static android.graphics.Canvas toNativeCanvas(CanvasOps canvas) {
        throw new UnsupportedOperationException();
    }

    private CanvasAdapter() {
    }

    public static android.graphics.Canvas toAndroidCanvas(Canvas canvas) {
        return AndroidCanvas_androidKt.getNativeCanvas(canvas);
    }
}
