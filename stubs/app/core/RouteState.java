// Stands in for the NavHost copy's remembered holder (a fresh one per call of LambdaDispatcher2 0).
package app.core;

public final class RouteState {
    public Object value;
}
