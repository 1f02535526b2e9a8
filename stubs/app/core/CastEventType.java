// Stands in for the Cast SDK's analytics event types (play-services-cast-framework is not served).
package app.core;

public enum CastEventType {
    CAF_EXPANDED_CONTROLLER_WITH_LIVE_CONTENT
}
