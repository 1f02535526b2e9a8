// Stands in for androidx.mediarouter's MediaRouter.RouteInfo as the shrunk code names it (the cast route chooser
// orders routes by name, ItemComparator kind 2); mediarouter isn't served.
package app.core;

public class ProgressEvent {
    public String title;
}
