// Stands in for the shrunk Kotlin stdlib `error(message)` (kotlin.PreconditionsKt).
package app.core;

public final class StateErrors {
    private StateErrors() {
    }

    public static Void raise(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
