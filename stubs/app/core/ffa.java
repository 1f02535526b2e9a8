// Stands in for the shrunk name of kotlinx.coroutines' system-properties holder as getLongProperty reads it:
// a = the number of available processors.
package app.core;

public final class ffa {
    private ffa() {
    }

    public static final int a = Runtime.getRuntime().availableProcessors();
}
