// Stands in for media3's Assertions.checkArgument(condition, message) under the shrunk name and order (j).
package app.core;

public final class BoxChecks {
    private BoxChecks() {
    }

    public static void j(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }
}
