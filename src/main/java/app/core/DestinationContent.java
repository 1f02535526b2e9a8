// The home, replay, movies and series tabs' contents of the navigation graph (ActionDispatcher3 kind 2, kinds 0 to 3), handing on to DispatchRoutes.
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class DestinationContent implements Function4 {
    public final NavigationHost host;
    public final Function1 callback;
    public final int kind;

    public DestinationContent(NavigationHost host, Function1 callback, int kind) {
        this.host = host;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        TypedEntry tab = kind == 0 ? DownloadsDestination.DOWNLOADS : kind == 1 ? ContentType2.LIVE : kind == 2 ? MoviesDestination.MOVIES : SeriesDestination.SERIES;
        DispatchRoutes.tab(host, tab, callback, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
