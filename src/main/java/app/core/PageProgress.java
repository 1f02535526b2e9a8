/*
 * Plain mutable holder of an index, a total and a float fraction.
 */
package app.core;

public final class PageProgress {
    public int index;
    public int total;
    public float fraction;
}
