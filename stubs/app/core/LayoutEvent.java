// Stands in for Compose ui's GraphicsLayerScope as the copied Placeable's default layer block receives it (ignored).
package app.core;

public interface LayoutEvent {
}
