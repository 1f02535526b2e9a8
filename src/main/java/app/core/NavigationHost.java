/*
 * Wraps a NavigationManager for one Context. The constructor finds the enclosing Activity,
 * registers two providers on the navigator and sets up back handling. The methods forward
 * navigation requests to the manager or inspect its back stack.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import kotlin.sequences.Sequence;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;

public final class NavigationHost {
    public boolean enabled;
    public final Context context;
    public final NavigationManager navigator;
    public final NavigationHolder linkHandler;
    public final Activity activity;
    public final BackHandlerImpl backHandler;
    public final boolean handlesBack;

    public NavigationHost(Context context) {
        context.getClass();
        this.context = context;
        this.navigator = new NavigationManager(this, new NavigationTask(this, 13));
        NavigationHolder holder = new NavigationHolder();
        holder.context = context;
        this.linkHandler = holder;
        // Walks the context chain produced with MultiCaseMapper(26), starting at context itself,
        // and keeps the first Activity it finds. activity is null if no Activity is found.
        Iterator it = SequencesKt.generateSequence(context, new MultiCaseMapper(26)).iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (!((Context) next instanceof Activity));
        this.activity = (Activity) next;
        int flags = 0 ^ 2;
        this.backHandler = new BackHandlerImpl(this, 2);
        this.handlesBack = true;
        ServiceConfig providers = this.navigator.providers;
        providers.register(new WrappedRegistry(providers));
        this.navigator.providers.register(new CallbackBox(this.context));
        NavigationTask graphTask = new NavigationTask(this, 14);
        LazyKt.lazy(graphTask);
    }

    /**
     * Same as navigate with null options. Both host and route must be non-null.
     */
    public static void navigateTo(NavigationHost host, String str) {
        host.getClass();
        str.getClass();
        host.navigator.navigate(str, (NavOptions) null);
    }

    /**
     * Skips the top entry, then returns the nearest earlier entry whose destination is not a
     * NavGraph, or null. A stack of [graph, A, B] gives A, and [graph, A] gives null because the
     * graph entry is passed over.
     */
    public final NavBackStackEntry previousEntry() {
        Iterator it = CollectionsKt.reversed(this.navigator.backStack).iterator();
        if (it.hasNext()) {
            it.next();
        }
        Iterator it2 = ((Sequence) SequencesKt.asSequence(it)).iterator();
        while (true) {
            Object entry;
            if (it2.hasNext()) {
                entry = it2.next();
                if (((NavBackStackEntry) entry).getDestination() instanceof NavGraph) {
                    continue;
                }
            } else {
                entry = null;
            }
            return (NavBackStackEntry) entry;
        }
    }

    public final void navigate(String str, Function1 builder) {
        str.getClass();
        NavigationManager manager = this.navigator;
        manager.getClass();
        // Builds the NavOptions from the builder lambda before handing the route to the manager.
        manager.navigate(str, NavOptionsBuilderKt.navOptions(builder));
    }

    /**
     * Does nothing on an empty stack. Otherwise it pops by the current destination's id with true
     * and false, and calls dispatchChanged only when the pop reports success.
     */
    public final void popBackStack() {
        NavigationManager manager = this.navigator;
        if (!manager.backStack.isEmpty()) {
            NavDestination current = manager.currentDestination();
            current.getClass();
            if (manager.popBackStack(current.getId(), true, false)) {
                manager.dispatchChanged();
            }
        }
    }
}
