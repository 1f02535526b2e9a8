// Stands in for androidx.mediarouter's MediaRouteSelector: empty; no cast context ever hands one out.
package app.core;

/**
 * Stands in for androidx.mediarouter's MediaRouteSelector (mediarouter is not in the build): which
 * routes a route dialog lists. The cast context that would hand one out is never available here.
 */
public final class RouteSelector {
}
