// Stands in for Compose's PointerInputChange as the decompiled gesture helpers read it (public fields; Java can't
// call its value-class getters): pressed now and before, and the positions as packed Offsets.
package app.core;

public final class TouchChange {
    public final boolean pressed;
    public final boolean previousPressed;
    public final long position;
    public final long previousPosition;

    public TouchChange(boolean pressed, boolean previousPressed, long position, long previousPosition) {
        this.pressed = pressed;
        this.previousPressed = previousPressed;
        this.position = position;
        this.previousPosition = previousPosition;
    }
}
