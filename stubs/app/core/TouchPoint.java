// Stands in for the shrunk integer point that ConfigHolder.mapTouchPoint maps (a = x, b = y).
package app.core;

public final class TouchPoint {
    public final int a;
    public final int b;

    public TouchPoint(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
