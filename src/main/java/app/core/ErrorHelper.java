package app.core;

/** The error a `when` over a closed set throws when it meets a value it has no branch for. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static IllegalStateException unexpectedValue(Object value) {
        return new IllegalStateException("Unexpected value: " + value);
    }
}
