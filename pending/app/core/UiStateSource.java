package app.core;

/**
 * Combines ValueSource and StreamSink into one type without adding members.
 */
public interface UiStateSource extends ValueSource, StreamSink {
}
