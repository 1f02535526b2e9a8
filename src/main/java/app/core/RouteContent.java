// The splash, TV and playlist routes' contents of the navigation graph (ActionDispatcher3 kind 2), handing on to DispatchRoutes (the TV route with the channel target the splash or search set).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A navigation-graph content lambda taking (scope, back-stack entry, composer, changed flags),
 * where one class serves three routes picked by kind.
 */
public final class RouteContent implements Function4 {
    /**
     * 0 shows the splash, 2 the TV route, and any other value the account tab; the three public
     * constructors set it to 0, the caller's value and 1.
     */
    public final int kind;
    public final NavigationHost host;
    public final List routes;
    public final ValueSupplier supplier;
    public final Function1 callback;
    public final MutableValue pending;
    public final MutableValue target;

    public RouteContent(MutableValue pending, NavigationHost host, List routes, MutableValue target) {
        this(0, host, routes, null, null, pending, target);
    }

    /**
     * The caller's kind decides the route, so passing 2 gives the TV route; tvState is kept in the
     * supplier field.
     */
    public RouteContent(NavigationHost host, Function1 callback, MutableValue target, MutableValue tvState, int kind) {
        this(kind, host, null, tvState, callback, null, target);
    }

    public RouteContent(ValueSupplier supplier, NavigationHost host, Function1 callback, MutableValue target) {
        this(1, host, null, supplier, callback, null, target);
    }

    /**
     * Fields a route does not use stay null.
     */
    private RouteContent(int kind, NavigationHost host, List routes, ValueSupplier supplier, Function1 callback, MutableValue pending, MutableValue target) {
        this.kind = kind;
        this.host = host;
        this.routes = routes;
        this.supplier = supplier;
        this.callback = callback;
        this.pending = pending;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Only the splash route reads the back-stack entry; the scope and the incoming changed
        // flags are not passed on, and 0 goes instead.
        if (kind == 0) {
            DispatchRoutes.splash((NavBackStackEntry) entry, host, routes, pending, target, (Composer) composer, 0);
        } else if (kind == 2) {
            DispatchRoutes.tv(host, callback, target, (Composer) composer, 0);
        } else {
            // Every kind other than 0 and 2 ends here, including the 1 set by the supplier
            // constructor.
            DispatchRoutes.tab(host, AccountDestination.ACCOUNT, callback, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
