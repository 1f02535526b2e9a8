// Stands in for Compose's Paint (ui-graphics) as the decompiled canvas interface (CanvasOps) names it.
package app.core;

public interface DrawPaint {
}
