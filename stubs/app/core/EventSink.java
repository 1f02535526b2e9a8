// Stand-in for the measurement SDK's event listener type (the listener slot AnalyticsManager keeps).
package app.core;

public interface EventSink {
}
