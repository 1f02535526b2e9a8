// Stands in for Kotlin's error(message) under a shrunk name (vx.l): throws IllegalStateException.
package app.core;

public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        vx.l(message);
    }
}
