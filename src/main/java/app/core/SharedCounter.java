/*
 * One shared instance whose count is a plain int starting at zero.
 */
package app.core;

public final class SharedCounter {

    public int count = 0;

    public static final SharedCounter INSTANCE = new SharedCounter();
}
