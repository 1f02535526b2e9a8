// Stands in for a shrunk media3 holder of its defaults object (az1), which the player code only reads.
package app.core;

public final class ob7 {
    public static final az1 a = new az1();

    private ob7() {}
}
