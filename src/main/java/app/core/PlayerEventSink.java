package app.core;

/**
 * Adds no members to BaseEventSink, so it only narrows the type.
 */
public interface PlayerEventSink extends BaseEventSink {
}
