package app.core;

/**
 * Checked exception with no fields or constructors of its own.
 */
public final class AppException extends Exception {
}
