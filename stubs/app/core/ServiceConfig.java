// Stands in for navigation's NavigatorProvider under the NavigationHost copy's name: register hands on to the real provider.
package app.core;

import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;

public final class ServiceConfig {
    public final NavigatorProvider provider;

    public ServiceConfig(NavigatorProvider provider) {
        this.provider = provider;
    }

    public Navigator register(Navigator navigator) {
        return provider.addNavigator(navigator);
    }
}
