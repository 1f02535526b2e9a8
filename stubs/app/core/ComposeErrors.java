// Stands in for Compose runtime's shrunk error helper (composeImmediateRuntimeError), as ConfigHolder calls it.
package app.core;

public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static void a(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
