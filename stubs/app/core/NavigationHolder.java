// Stands in for navigation's NavContext (the NavigationHost copy's linkHandler): the context it holds.
package app.core;

import android.content.Context;

public final class NavigationHolder {
    public Context context;
}
