// Stands in for the shrunk integer rectangle (left a, top b, right c, bottom d) that ConfigHolder.setBounds copies.
package app.core;

public final class IntBounds {
    public int a;
    public int b;
    public int c;
    public int d;
}
