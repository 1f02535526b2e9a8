/*
 * Holds a constant base time of zero, and the clock reading in the static block is discarded.
 */
package app.core;

public abstract class BaseTimeHolder {
    public static final int baseTime;

    static {
        baseTime = 0;
        System.currentTimeMillis();
    }

}
