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

    /** onBackStackChanged (the copy's back-callback update) is not called: NavHost handles back itself. */
    public NavigationManager(NavigationHost host, Function0 onBackStackChanged) {
        super(host.context);
        providers = serviceConfig = new ServiceConfig(getNavigatorProvider());
        backStack = entries = new BackStackDeque(this);
    }

    public NavDestination currentDestination() {
        return getCurrentDestination();
    }

    /** The real popBackStack has dispatched the change already. */
    public void dispatchChanged() {
    }
}
