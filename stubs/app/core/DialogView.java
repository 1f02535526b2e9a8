// Stands in for androidx.mediarouter's MediaRouter as the chooser dialog holds it: keeps route callbacks; no routes.
package app.core;

/**
 * Stands in for androidx.mediarouter's MediaRouter as the route chooser dialog holds it: route
 * callbacks are added for a selector and removed again. No routes exist here.
 */
public final class DialogView {
    public final java.util.List<Object> callbacks = new java.util.ArrayList<>();

    public void addCallback(RouteSelector selector, Object callback, int flags) {
        callbacks.add(callback);
    }

    public void removeCallback(Object callback) {
        callbacks.remove(callback);
    }
}
