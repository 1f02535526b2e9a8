// Stands in for a shrunk bag of Kotlin throw helpers; here the failure of single() on an empty array.
package app.core;

import java.util.NoSuchElementException;

public final class SeekMode {
    private SeekMode() {
    }

    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
