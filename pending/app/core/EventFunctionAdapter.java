/*
 * Wraps a one-argument Kotlin function as a Compose modifier node that is also an EventHandler,
 * passing every handled event straight to that function.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier.Node;

public final class EventFunctionAdapter extends Node implements EventHandler {

    public final Function1 function;

    public EventFunctionAdapter(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final void handle(Event e) {
        this.function.invoke(e);
    }
}
