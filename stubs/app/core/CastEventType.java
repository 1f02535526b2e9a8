// Stands in for the Cast SDK's analytics event types (the Cast SDK is served; no cast device here).
package app.core;

public enum CastEventType {
    CAF_EXPANDED_CONTROLLER_WITH_LIVE_CONTENT
}
