/*
 * A zero-argument action whose behavior is picked by kind and applied to a navigation host. Most
 * kinds pop the back stack, some navigate to a fixed route, and kind 13 recomputes whether back
 * handling is enabled. Any other kind builds a NavInflater from the host's context and navigator
 * provider. Every branch returns Unit except that last one, which returns the inflater.
 */
package app.core;

import android.content.Context;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
public final class NavigationTask implements Function0 {
    /**
     * Any value outside 0 to 13 takes the default branch, which builds an inflater.
     */
    public final int kind;
    public final NavigationHost navigator;

    public NavigationTask(NavigationHost navigationHost, int i) {
        this.kind = i;
        this.navigator = navigationHost;
    }

    @Override // app.core.Action
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        NavigationHost navigationHost = this.navigator;
        switch (i) {
            case 0:
                navigationHost.popBackStack();
                return unit;
            case 1:
                navigationHost.popBackStack();
                return unit;
            case 2:
                navigationHost.popBackStack();
                return unit;
            case 3:
                // The route comes from ContentType2.target rather than from a literal.
                NavigationHost.navigateTo(navigationHost, ContentType2.target.route);
                return unit;
            case 4:
                navigationHost.popBackStack();
                return unit;
            case 5:
                navigationHost.popBackStack();
                return unit;
            case 6:
                navigationHost.popBackStack();
                return unit;
            case 7:
                navigationHost.popBackStack();
                return unit;
            case 8:
                NavigationHost.navigateTo(navigationHost, "global_search");
                return unit;
            case 9:
                navigationHost.navigate("splash/false", new RouteOptions(7));
                return unit;
            case 10:
                navigationHost.navigate("profilePicker?manage=false", new RouteOptions(2));
                return unit;
            case 11:
                navigationHost.popBackStack();
                return unit;
            case 12:
                navigationHost.popBackStack();
                return unit;
            case 13:
                // Back handling is enabled only when more than one non-graph entry is on the stack.
                boolean enabled = false;
                // When the host does not handle back, enabled stays false and the stack is not
                // scanned.
                if (navigationHost.handlesBack) {
                    BackStackDeque entries = navigationHost.navigator.entries;
                    int count;
                    if (entries != null && entries.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator iterator = entries.iterator();
                        count = 0;
                        // Entries whose destination is a NavGraph are skipped. Example: a graph
                        // plus two screens counts 2 and enables back, while a graph plus one
                        // screen counts 1.
                        while (iterator.hasNext()) {
                            // The "< 0" test catches int overflow of the count and throws through
                            // throwCountOverflow.
                            if (!(((NavBackStackEntry) iterator.next()).getDestination() instanceof NavGraph) && ++count < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    if (count > 1) {
                        enabled = true;
                    }
                }
                // The value is passed on even when false, so this call can also turn back handling
                // off.
                navigationHost.backHandler.apply(enabled);
                return unit;
            default:
                Context context = navigationHost.context;
                ServiceConfig serviceConfig = navigationHost.navigator.serviceConfig;
                // These getClass calls throw NullPointerException early when the context or the
                // service config is null.
                context.getClass();
                serviceConfig.getClass();
                return new NavInflater(context, serviceConfig.provider);
        }
    }
}
