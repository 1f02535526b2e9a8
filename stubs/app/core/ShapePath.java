// Stands in for Compose's Path (ui-graphics) as the decompiled canvas interface (CanvasOps) names it.
package app.core;

public interface ShapePath {
}
