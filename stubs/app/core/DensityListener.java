// Stand-in for a shrunk library listener told of density changes (FrameCallback's base).
package app.core;

public interface DensityListener {
    void onDensityChange();
}
