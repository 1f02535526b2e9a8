// Stands in for the result of Compose runtime's composition-trace lookup as AppUtils2.execute reads it (the name
// ResultHolder there; another class holds that name): whether the trace was already handled, and its frames.
package app.core;

import java.util.List;

public final class TraceResult {
    public final boolean handled;
    public final List items;

    public TraceResult(boolean handled, List items) {
        this.handled = handled;
        this.items = items;
    }

    @Override
    public String toString() {
        return "Composition stack: " + items;
    }
}
