package app.core;

/**
 * Takes a SessionParseException and returns an untyped result.
 */
public interface SuspendAction {
    Object apply(SessionParseException exception);
}
