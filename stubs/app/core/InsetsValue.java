// Stand-in for a shrunk library inset/padding value (DefaultConstants.zeroInsets).
package app.core;

public final class InsetsValue {
    public final float horizontal;
    public final float vertical;

    public InsetsValue(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
