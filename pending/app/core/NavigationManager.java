// Stands in for navigation's NavControllerImpl (NavigationHost's navigator): a real NavHostController the copy's members hand on to.
package app.core;

import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

public final class NavigationManager extends NavHostController {
    public final ServiceConfig providers;
    public final ServiceConfig serviceConfig;
    public final BackStackDeque backStack;
    public final BackStackDeque entries;

    public NavigationManager(NavigationHost host, Function0 onBackStackChanged) {
        super(host.context);
        providers = serviceConfig = new ServiceConfig(getNavigatorProvider());
        backStack = entries = new BackStackDeque(this);
        addOnDestinationChangedListener((controller, destination, arguments) -> onBackStackChanged.invoke());
    }

    public NavDestination currentDestination() {
        return getCurrentDestination();
    }

    /** The real popBackStack has dispatched the change already. */
    public void dispatchChanged() {
    }
}
