// The global search route's content of the navigation graph (ActionDispatcher3 kind 2), handing on to DispatchRoutes.
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SearchContent implements Function4 {
    public final NavigationHost host;
    public final ValueSupplier playlist;
    public final MutableValue target;

    public SearchContent(NavigationHost host, ValueSupplier playlist, MutableValue target, int kind) {
        this.host = host;
        this.playlist = playlist;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        DispatchRoutes.search(host, playlist, target, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
