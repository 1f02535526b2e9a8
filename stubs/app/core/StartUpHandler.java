// Stands in for the RevenueCat paywall web view's start-up handler (revenuecatui internals, not served), as
// TaskRunner case 26 calls it.
package app.core;

public interface StartUpHandler {
    void handle(StartUpEvent event);
}
