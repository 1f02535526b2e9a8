// Stands in for the shrunk integer pair that ConfigHolder.mapTouchPoint returns (a = x, b = y).
package app.core;

public final class IntOffsetPair {
    public final int a;
    public final int b;

    public IntOffsetPair(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
