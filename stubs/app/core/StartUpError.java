// Stands in for the RevenueCat paywall web view's start-up error (revenuecatui internals, not served): a marker.
package app.core;

public interface StartUpError {
}
