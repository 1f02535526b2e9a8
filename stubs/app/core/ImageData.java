// Stands in for Compose's ImageBitmap (ui-graphics) as the decompiled canvas interface (CanvasOps) names it.
package app.core;

public interface ImageData {
}
