// Stands in for Compose ui's PointerInputChange as the decompiled copies of PointerEvent.kt in PlayerUtils read it:
// its packed positions, pressed states and pointer type as fields (the real class exposes them through getters whose
// JVM names Java can't call), and the consumed flag.
package app.core;

public class PointerChange {
    public long position;
    public long previousPosition;
    public boolean pressed;
    public boolean previousPressed;
    /** PointerType: 0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser. */
    public int type;
    private boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
