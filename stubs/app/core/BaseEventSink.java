// Stands in for a shrunk library event-sink interface that PlayerEventSink extends: it has no members.
package app.core;

/** Stand-in for the shrunk base event-sink interface (library internal); it adds no members. */
public interface BaseEventSink {
}
