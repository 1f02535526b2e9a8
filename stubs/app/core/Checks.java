// Stand-in for a shrunk static bag of precondition checks (Guava/gRPC Preconditions.checkState): hands on to
// Guava's Preconditions (notEmpty: Play services' checkNotEmpty).
package app.core;

import com.google.common.base.Preconditions;

public final class Checks {
    private Checks() {}

    public static void checkState(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /** Play services' Preconditions.checkNotEmpty (IllegalArgumentException when it fails). */
    public static String notEmpty(String value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value);
    }

    public static void require(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }
}
