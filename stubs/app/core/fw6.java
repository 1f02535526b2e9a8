// Stands in for Compose's graphics-layer modifier node under its shrunk name (ActionTask2 kind 22 copies its outline
// update): s0 the shared layer scope, e0 shape, h0 clip, g0 outline bounds, f0 rounded bounds, i0 updated once, P the
// coordinator whose layer is invalidated (G). The real node keeps these private.
package app.core;

public abstract class fw6 {
    public static fi8 s0;

    public Object e0;
    public boolean h0;
    public androidx.compose.ui.geometry.Rect g0;
    public androidx.compose.ui.geometry.Rect f0;
    public boolean i0;
    public Invalidator P;

    public interface Invalidator {
        void G();
    }
}
