// Stands in for the RevenueCat paywall web view's start-up result (revenuecatui internals, not served): a marker.
package app.core;

public interface StartUpResult {
}
