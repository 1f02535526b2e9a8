// Stands in for a shrunk bag of time-unit failures (kotlin.time's illegal unit for a conversion).
package app.core;

public final class TimeErrors {
    private TimeErrors() {
    }

    public static void illegalUnit(Object unit, String message) {
        throw new IllegalArgumentException(message + unit);
    }
}
