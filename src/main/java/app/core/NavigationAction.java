/*
 * Defers one navigation step as a no-argument function: the constructor stores a NavigationHost
 * and an integer code, and invoke maps that code to a back-stack pop or to a route, then returns
 * Unit. Codes 9, 12, 17–20 and 25–27 open "global_search" and code 16 opens the profile picker in
 * manage mode, all through the static navigateTo; codes 10, 13, 14 and 15 go through navigate with
 * a DnNode built from a per-code number. Every other code, including any value outside 0–28, pops
 * the back stack.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NavigationAction implements Function0 {
    /**
     * No range check is made on the code, since unknown values fall to the default pop.
     */
    public final int destination;
    public final NavigationHost navigator;

    public NavigationAction(NavigationHost navigationHost, int i) {
        this.destination = i;
        this.navigator = navigationHost;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavigationHost navigationHost = this.navigator;
        switch (this.destination) {
            case 0:
                navigationHost.popBackStack();
                break;
            case 1:
                navigationHost.popBackStack();
                break;
            case 2:
                navigationHost.popBackStack();
                break;
            case 3:
                navigationHost.popBackStack();
                break;
            case 4:
                navigationHost.popBackStack();
                break;
            case 5:
                navigationHost.popBackStack();
                break;
            case 6:
                navigationHost.popBackStack();
                break;
            case 7:
                navigationHost.popBackStack();
                break;
            case 8:
                navigationHost.popBackStack();
                break;
            case 9:
                NavigationHost.navigateTo(navigationHost, "global_search");
                break;
            case 10:
                // Manage mode is off here, in contrast to code 16.
                navigationHost.navigate("profilePicker?manage=false", new DnNode(8));
                break;
            case 11:
                navigationHost.popBackStack();
                break;
            case 12:
                NavigationHost.navigateTo(navigationHost, "global_search");
                break;
            case 13:
                navigationHost.navigate("login", new DnNode(5));
                break;
            case 14:
                // Codes 14 and 15 differ only in the splash route's trailing boolean and the
                // DnNode number.
                navigationHost.navigate("splash/false", new DnNode(1));
                break;
            case 15:
                navigationHost.navigate("splash/true", new DnNode(10));
                break;
            case 16:
                NavigationHost.navigateTo(navigationHost, "profilePicker?manage=true");
                break;
            case 17:
                NavigationHost.navigateTo(navigationHost, "global_search");
                break;
            case 18:
                NavigationHost.navigateTo(navigationHost, "global_search");
                break;
            case 19:
                NavigationHost.navigateTo(navigationHost, "global_search");
                break;
            case 20:
                NavigationHost.navigateTo(navigationHost, "global_search");
                break;
            case 21:
                navigationHost.popBackStack();
                break;
            case 22:
                navigationHost.popBackStack();
                break;
            case 23:
                navigationHost.popBackStack();
                break;
            case 24:
                navigationHost.popBackStack();
                break;
            case 25:
                NavigationHost.navigateTo(navigationHost, "global_search");
                break;
            case 26:
                NavigationHost.navigateTo(navigationHost, "global_search");
                break;
            case 27:
                NavigationHost.navigateTo(navigationHost, "global_search");
                break;
            case 28:
                navigationHost.popBackStack();
                break;
            // Catches every code not listed above, so a new code needs its own case or it pops the
            // back stack.
            default:
                navigationHost.popBackStack();
                break;
        }
        return unit;
    }
}
