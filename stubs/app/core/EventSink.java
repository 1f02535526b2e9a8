// Stand-in for the measurement SDK's event listener type (the listener slot AnalyticsManager keeps); forward is what
// EventForwarder implements.
package app.core;

public interface EventSink {
    void forward(EventPayload payload, int index);
}
