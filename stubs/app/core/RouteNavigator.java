// Stands in for navigation's Navigator as NavController's navigate lambda (SwitchedLambda's default kind) calls it:
// navigate(destination, args, navOptions, navigatorExtras) answers the destination navigated to, or null.
package app.core;

import android.os.Bundle;

public abstract class RouteNavigator {
    public abstract Destination navigate(Destination destination, Bundle args, NavigationOptions navOptions, EmptyExtras navigatorExtras);
}
