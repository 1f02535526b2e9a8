// Stands in for navigation's NavGraphNavigator as the NavigationHost copy builds it (over its ServiceConfig): the real one.
package app.core;

import androidx.navigation.NavGraphNavigator;
import androidx.navigation.Navigator;

@Navigator.Name("navigation")
public final class WrappedRegistry extends NavGraphNavigator {
    public WrappedRegistry(ServiceConfig providers) {
        super(providers.provider);
    }
}
