/*
 * An immutable holder pairing a RemoteResultCallback route and a ScreenSpec with an integer index.
 * It defines no equality of its own.
 */
package app.core;

public final class NavigationEntry {
    public final app.core.RemoteResultCallback route;
    public final int index;
    public final app.core.ScreenSpec screen;
    
    public NavigationEntry(app.core.RemoteResultCallback route, int index, app.core.ScreenSpec screen) {
        super();
        this.route = route;
        this.index = index;
        this.screen = screen;
    }
}
