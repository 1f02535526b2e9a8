// Stands in for the shrunk Compose graphics name of the path fill types (PathFillType as its int value).
package app.core;

public final class k7b {
    private k7b() {}

    /** PathFillType.NonZero. */
    public static final int a = 0;
}
